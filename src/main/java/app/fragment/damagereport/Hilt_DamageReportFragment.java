/*
 * Base of DamageReportFragment that passes its layout id to BasePanelFragment. inject() runs the
 * component's injectDamageReportFragment on itself only the first time, because the flag is set
 * before the call.
 */
package app.fragment.damagereport;

import app.fragment.BasePanelFragment;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DamageReportFragment extends BasePanelFragment {
  private boolean injected = false;

  Hilt_DamageReportFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((DamageReportFragment_GeneratedInjector) this.generatedComponent()).injectDamageReportFragment(UnsafeCasts.<DamageReportFragment>unsafeCast(this));
    }
  }
}
