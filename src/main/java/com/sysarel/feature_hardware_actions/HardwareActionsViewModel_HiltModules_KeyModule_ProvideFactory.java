/*
 * Gives Dagger the hardware-actions view model key through a single shared Factory: create()
 * returns the holder's instance, and get() and the static provide() both yield KeyModule's string
 * after a null check.
 */
package com.sysarel.feature_hardware_actions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HardwareActionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HardwareActionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide ever returns null, keeping nulls out of the key set.
    return Preconditions.checkNotNullFromProvides(HardwareActionsViewModel_HiltModules.KeyModule.provide());
  }

  // Instance is built only when create() first loads this holder class.
  private static final class InstanceHolder {
    private static final HardwareActionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HardwareActionsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
