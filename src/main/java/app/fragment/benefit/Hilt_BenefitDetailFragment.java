/*
 * Base class of BenefitDetailFragment; it passes the layout id on to BasePanelFragment and fills
 * the injected fields a single time.
 */
package app.fragment.benefit;

import app.fragment.BasePanelFragment;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BenefitDetailFragment extends BasePanelFragment {
  private boolean injected = false;

  Hilt_BenefitDetailFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    // The flag turns later inject calls into no-ops, so the fields are set only by the first call.
    if (!injected) {
      injected = true;
      ((BenefitDetailFragment_GeneratedInjector) this.generatedComponent()).injectBenefitDetailFragment(UnsafeCasts.<BenefitDetailFragment>unsafeCast(this));
    }
  }
}
