/*
 * Supplies the view model's key string from KeyModule.provide as a Factory. create returns one
 * shared instance that a holder class builds lazily, and each get() calls provide again.
 */
package com.sysarel.feature_benefit.bottomsheet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BenefitBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BenefitBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws at once if the module method returns null, instead of passing null on.
    return Preconditions.checkNotNullFromProvides(BenefitBottomSheetViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BenefitBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BenefitBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
