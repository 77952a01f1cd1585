package app.renrilia;

/**
 * Entry point through which a component fills the injected fields of a RenriLiaFragment.
 */
public interface RenriLiaFragment_GeneratedInjector {
  void injectRenriLiaFragment(RenriLiaFragment renriLiaFragment);
}
