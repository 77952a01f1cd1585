/*
 * Injects an IntroFragment through IntroFragment_GeneratedInjector, overriding the parent's
 * inject().
 */
package app.fragment;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_IntroFragment extends BasePanelFragment {
  private boolean injected = false;

  Hilt_IntroFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    // Set-then-call flag: only the first inject() call injects.
    if (!injected) {
      injected = true;
      ((IntroFragment_GeneratedInjector) this.generatedComponent()).injectIntroFragment(UnsafeCasts.<IntroFragment>unsafeCast(this));
    }
  }
}
