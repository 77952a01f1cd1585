/*
 * Exposes TerritoriesViewModel's KeyModule.provide as a Dagger Factory of String. get and provide
 * both check the name with checkNotNullFromProvides, so a null fails right away. create returns a
 * single shared instance, built lazily by InstanceHolder.
 */
package com.sysarel.businesscomponents.territories.vm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TerritoriesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TerritoriesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TerritoriesViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TerritoriesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TerritoriesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
