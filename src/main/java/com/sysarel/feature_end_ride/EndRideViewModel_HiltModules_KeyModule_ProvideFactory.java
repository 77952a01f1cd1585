/*
 * Exposes the end-ride view model's key string as a Dagger Factory, reusing one lazily created
 * instance from create() and routing get() through provide(), which rejects a null module result.
 */
package com.sysarel.feature_end_ride;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EndRideViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EndRideViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EndRideViewModel_HiltModules.KeyModule.provide());
  }

  // Loading this nested class on first use builds the single instance lazily and without explicit
  // locking.
  private static final class InstanceHolder {
    private static final EndRideViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EndRideViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
