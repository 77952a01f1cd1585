/*
 * Injects a LoginFragment through its own injector interface in place of the parent's inject()
 * body.
 */
package app.fragment;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LoginFragment extends BasePanelFragment {
  private boolean injected = false;

  Hilt_LoginFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    // Only the first call injects.
    if (!injected) {
      injected = true;
      ((LoginFragment_GeneratedInjector) this.generatedComponent()).injectLoginFragment(UnsafeCasts.<LoginFragment>unsafeCast(this));
    }
  }
}
