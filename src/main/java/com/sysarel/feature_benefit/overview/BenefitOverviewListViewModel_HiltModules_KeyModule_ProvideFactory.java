/*
 * Provides the overview list view model's key string as a Factory. create hands out one shared
 * instance from a lazily built holder class, and every get() calls KeyModule.provide again.
 */
package com.sysarel.feature_benefit.overview;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BenefitOverviewListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BenefitOverviewListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws at once if the module method returns null instead of a key.
    return Preconditions.checkNotNullFromProvides(BenefitOverviewListViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BenefitOverviewListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BenefitOverviewListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
