/*
 * Wraps KeyModule.provide as a Dagger Factory of String, so get() and provide() both return the
 * view model's class name.
 */
package com.sysarel.feature_helmet_check;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HelmetCheckViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HelmetCheckViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns one shared, stateless instance, which the JVM creates the first time
    // InstanceHolder is used.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returns null.
    return Preconditions.checkNotNullFromProvides(HelmetCheckViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final HelmetCheckViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HelmetCheckViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
