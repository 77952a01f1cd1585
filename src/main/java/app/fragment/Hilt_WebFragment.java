/*
 * Injects a WebFragment through its own injector interface, overriding the parent's inject().
 */
package app.fragment;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_WebFragment extends BasePanelFragment {
  private boolean injected = false;

  Hilt_WebFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    // Only the first call injects.
    if (!injected) {
      injected = true;
      ((WebFragment_GeneratedInjector) this.generatedComponent()).injectWebFragment(UnsafeCasts.<WebFragment>unsafeCast(this));
    }
  }
}
