/*
 * Gives Dagger the fully qualified ReservationViewModel class name from KeyModule as a
 * Factory<String>, with a single instance reused by every create() call.
 */
package com.sysarel.feature_vehicle_sheet.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReservationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ReservationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if KeyModule.provide() returns null, so the key set only
    // gets a real string.
    return Preconditions.checkNotNullFromProvides(ReservationViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this nested class lazily and once, on the first read of INSTANCE in
   * create().
   */
  private static final class InstanceHolder {
    private static final ReservationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReservationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
