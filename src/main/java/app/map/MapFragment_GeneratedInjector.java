package app.map;

/**
 * Entry point through which a component fills the injected fields of a MapFragment.
 */
public interface MapFragment_GeneratedInjector {
  void injectMapFragment(MapFragment mapFragment);
}
