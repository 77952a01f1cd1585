/*
 * Exposes KeyModule.provide as a Dagger Factory of the view model's key: get delegates to provide,
 * which rejects a null result with a NullPointerException, and create returns one factory instance
 * built on first use.
 */
package com.sysarel.businesscomponents.bottomsheet;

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
    return Preconditions.checkNotNullFromProvides(HardwareActionsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final HardwareActionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HardwareActionsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
