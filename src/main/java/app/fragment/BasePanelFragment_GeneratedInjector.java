/*
 * Lets Hilt_BasePanelFragment.inject hand a BasePanelFragment to its component for injection.
 */
package app.fragment;

public interface BasePanelFragment_GeneratedInjector {
  void injectBasePanelFragment(BasePanelFragment basePanelFragment);
}
