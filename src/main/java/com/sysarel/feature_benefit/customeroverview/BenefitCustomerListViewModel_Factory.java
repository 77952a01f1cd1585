/*
 * Creates BenefitCustomerListViewModel for injection. It takes no dependencies, so create hands
 * out one shared factory from a lazily built holder, and each get() returns a new view model.
 */
package com.sysarel.feature_benefit.customeroverview;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BenefitCustomerListViewModel_Factory implements Factory<BenefitCustomerListViewModel> {
  @Override
  public BenefitCustomerListViewModel get() {
    return newInstance();
  }

  public static BenefitCustomerListViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BenefitCustomerListViewModel newInstance() {
    return new BenefitCustomerListViewModel();
  }

  private static final class InstanceHolder {
    private static final BenefitCustomerListViewModel_Factory INSTANCE = new BenefitCustomerListViewModel_Factory();
  }
}
