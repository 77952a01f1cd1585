/*
 * Creates BenefitOverviewListViewModel for injection. It has no dependencies, so create returns
 * one shared factory from a lazily built holder, and each get() builds a new view model.
 */
package com.sysarel.feature_benefit.overview;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BenefitOverviewListViewModel_Factory implements Factory<BenefitOverviewListViewModel> {
  @Override
  public BenefitOverviewListViewModel get() {
    return newInstance();
  }

  public static BenefitOverviewListViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BenefitOverviewListViewModel newInstance() {
    return new BenefitOverviewListViewModel();
  }

  private static final class InstanceHolder {
    private static final BenefitOverviewListViewModel_Factory INSTANCE = new BenefitOverviewListViewModel_Factory();
  }
}
