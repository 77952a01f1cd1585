/*
 * Creates PromotionDetailsViewModel for Dagger. The view model needs no dependencies, so one
 * factory instance from InstanceHolder is shared, while get still builds a new view model on each
 * call.
 */
package com.sysarel.businesscomponents.registration;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PromotionDetailsViewModel_Factory implements Factory<PromotionDetailsViewModel> {
  @Override
  public PromotionDetailsViewModel get() {
    return newInstance();
  }

  public static PromotionDetailsViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PromotionDetailsViewModel newInstance() {
    return new PromotionDetailsViewModel();
  }

  // Initialised on the first call to create, so the shared factory is built lazily and once.
  private static final class InstanceHolder {
    private static final PromotionDetailsViewModel_Factory INSTANCE = new PromotionDetailsViewModel_Factory();
  }
}
