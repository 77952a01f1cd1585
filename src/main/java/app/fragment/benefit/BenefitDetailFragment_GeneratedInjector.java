/*
 * Declares the method that Hilt_BenefitDetailFragment calls to fill a BenefitDetailFragment's
 * injected fields.
 */
package app.fragment.benefit;

public interface BenefitDetailFragment_GeneratedInjector {
  void injectBenefitDetailFragment(BenefitDetailFragment benefitDetailFragment);
}
