/*
 * Base of VideoVerificationFragment that forwards its layout id to BasePanelFragment. inject()
 * hands this instance to the component's injectVideoVerificationFragment only on the first call,
 * because the flag is set before injecting.
 */
package app.fragment.videoverification;

import app.fragment.BasePanelFragment;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_VideoVerificationFragment extends BasePanelFragment {
  private boolean injected = false;

  Hilt_VideoVerificationFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((VideoVerificationFragment_GeneratedInjector) this.generatedComponent()).injectVideoVerificationFragment(UnsafeCasts.<VideoVerificationFragment>unsafeCast(this));
    }
  }
}
