/*
 * Supplies new RentAddOnOptionListViewModel objects to Dagger. get defers to newInstance, and
 * create returns one shared factory.
 */
package com.sysarel.businesscomponents.rent;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RentAddOnOptionListViewModel_Factory implements Factory<RentAddOnOptionListViewModel> {
  @Override
  public RentAddOnOptionListViewModel get() {
    return newInstance();
  }

  public static RentAddOnOptionListViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RentAddOnOptionListViewModel newInstance() {
    return new RentAddOnOptionListViewModel();
  }

  // The holder class is loaded on the first create call, so the shared factory is built lazily and
  // without locking.
  private static final class InstanceHolder {
    private static final RentAddOnOptionListViewModel_Factory INSTANCE = new RentAddOnOptionListViewModel_Factory();
  }
}
