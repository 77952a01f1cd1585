package app.map;

/**
 * Entry point through which a component fills the injected fields of a MapWidgetLocationCarousel.
 */
public interface MapWidgetLocationCarousel_GeneratedInjector {
  void injectMapWidgetLocationCarousel(MapWidgetLocationCarousel mapWidgetLocationCarousel);
}
