/*
 * Declares the hook through which a BenefitBottomSheet gets its fields injected.
 */
package com.sysarel.feature_benefit.bottomsheet;

public interface BenefitBottomSheet_GeneratedInjector {
  void injectBenefitBottomSheet(BenefitBottomSheet benefitBottomSheet);
}
