/*
 * Base of VideoVerificationCameraFragment that forwards its layout id to BasePanelFragment.
 * inject() hands this instance to the component's injectVideoVerificationCameraFragment on the
 * first call only, because the flag is set before injecting.
 */
package app.fragment.videoverification;

import app.fragment.BasePanelFragment;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_VideoVerificationCameraFragment extends BasePanelFragment {
  private boolean injected = false;

  Hilt_VideoVerificationCameraFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((VideoVerificationCameraFragment_GeneratedInjector) this.generatedComponent()).injectVideoVerificationCameraFragment(UnsafeCasts.<VideoVerificationCameraFragment>unsafeCast(this));
    }
  }
}
