/*
 * Declares the method that Hilt_BenefitOverviewFragment calls to fill a BenefitOverviewFragment's
 * injected fields.
 */
package app.fragment.benefit;

public interface BenefitOverviewFragment_GeneratedInjector {
  void injectBenefitOverviewFragment(BenefitOverviewFragment benefitOverviewFragment);
}
