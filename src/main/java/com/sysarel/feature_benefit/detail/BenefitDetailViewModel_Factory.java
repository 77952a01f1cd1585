package com.sysarel.feature_benefit.detail;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BenefitDetailViewModel_Factory implements Factory<BenefitDetailViewModel> {
  @Override
  public BenefitDetailViewModel get() {
    return newInstance();
  }

  public static BenefitDetailViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BenefitDetailViewModel newInstance() {
    return new BenefitDetailViewModel();
  }

  private static final class InstanceHolder {
    private static final BenefitDetailViewModel_Factory INSTANCE = new BenefitDetailViewModel_Factory();
  }
}
