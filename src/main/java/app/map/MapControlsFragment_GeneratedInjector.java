/*
 * Declares the hook that injects MapControlsFragment's dependencies.
 */
package app.map;

public interface MapControlsFragment_GeneratedInjector {
  void injectMapControlsFragment(MapControlsFragment mapControlsFragment);
}
