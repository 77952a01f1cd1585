package app.map;

/**
 * Entry point through which a component fills the injected fields of a MapWidgetSearchNavigation.
 */
public interface MapWidgetSearchNavigation_GeneratedInjector {
  void injectMapWidgetSearchNavigation(MapWidgetSearchNavigation mapWidgetSearchNavigation);
}
