/*
 * Wraps KeyModule.provide as a Dagger Factory of String. get and provide both return the view
 * model's name after checkNotNullFromProvides, so a null from the module fails at once instead of
 * entering the key set. create hands out one shared instance that InstanceHolder builds on first
 * use.
 */
package com.sysarel.businesscomponents.rent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RentAddOnOptionListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RentAddOnOptionListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RentAddOnOptionListViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RentAddOnOptionListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RentAddOnOptionListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
