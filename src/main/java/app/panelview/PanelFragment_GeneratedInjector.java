package app.panelview;

/**
 * Entry point through which a component fills the injected fields of a PanelFragment.
 */
public interface PanelFragment_GeneratedInjector {
  void injectPanelFragment(PanelFragment panelFragment);
}
