/*
 * Provides the detail view model's key string as a Factory. create returns one shared instance
 * from a lazily built holder class, and each get() calls KeyModule.provide anew.
 */
package com.sysarel.feature_benefit.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BenefitDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BenefitDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws immediately if the module method returns null.
    return Preconditions.checkNotNullFromProvides(BenefitDetailViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BenefitDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BenefitDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
