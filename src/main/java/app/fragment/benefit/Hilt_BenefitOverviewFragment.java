/*
 * Base class of BenefitOverviewFragment; it passes the layout id on to BasePanelFragment and
 * injects its fields once.
 */
package app.fragment.benefit;

import app.fragment.BasePanelFragment;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BenefitOverviewFragment extends BasePanelFragment {
  private boolean injected = false;

  Hilt_BenefitOverviewFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    // Any call after the first skips injection because the flag is already set, so the fields are
    // filled only once.
    if (!injected) {
      injected = true;
      ((BenefitOverviewFragment_GeneratedInjector) this.generatedComponent()).injectBenefitOverviewFragment(UnsafeCasts.<BenefitOverviewFragment>unsafeCast(this));
    }
  }
}
