/*
 * Wraps KeyModule.provide as a Dagger Factory of String that returns
 * ReservationTimePickerViewModel's class name and rejects a null value.
 */
package com.sysarel.feature_reservation_time_picker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReservationTimePickerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ReservationTimePickerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // A single lazily created instance serves every caller, which works because the factory keeps
    // no fields.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Delegates to the module and throws if the @Provides method returns null.
    return Preconditions.checkNotNullFromProvides(ReservationTimePickerViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ReservationTimePickerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReservationTimePickerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
