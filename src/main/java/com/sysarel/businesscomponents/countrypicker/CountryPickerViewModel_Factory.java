/*
 * Supplies CountryPickerViewModel to Dagger: every get builds a new instance with no arguments,
 * and the class initialisation of InstanceHolder creates, lazily and once, the one factory that
 * create returns.
 */
package com.sysarel.businesscomponents.countrypicker;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CountryPickerViewModel_Factory implements Factory<CountryPickerViewModel> {
  @Override
  public CountryPickerViewModel get() {
    return newInstance();
  }

  public static CountryPickerViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CountryPickerViewModel newInstance() {
    return new CountryPickerViewModel();
  }

  private static final class InstanceHolder {
    private static final CountryPickerViewModel_Factory INSTANCE = new CountryPickerViewModel_Factory();
  }
}
