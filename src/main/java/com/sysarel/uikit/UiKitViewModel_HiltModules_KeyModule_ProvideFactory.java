/*
 * Supplies the UiKitViewModel key string: create() returns the one factory held by InstanceHolder,
 * and get() and provide() return KeyModule's string after a check that throws on null.
 */
package com.sysarel.uikit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UiKitViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UiKitViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(UiKitViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final UiKitViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UiKitViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
