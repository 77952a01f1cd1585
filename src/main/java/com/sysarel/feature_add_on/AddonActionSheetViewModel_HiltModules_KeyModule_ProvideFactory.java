/*
 * Supplies the add-on view model's key string to Dagger through one shared factory: create() hands
 * back the holder's instance, and get() delegates to provide(), which checks KeyModule's value for
 * null.
 */
package com.sysarel.feature_add_on;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddonActionSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AddonActionSheetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from the module method would throw here instead of entering the key set.
    return Preconditions.checkNotNullFromProvides(AddonActionSheetViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class delays building the instance until create() first touches it, with JVM class
  // initialization making that step thread-safe.
  private static final class InstanceHolder {
    private static final AddonActionSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddonActionSheetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
