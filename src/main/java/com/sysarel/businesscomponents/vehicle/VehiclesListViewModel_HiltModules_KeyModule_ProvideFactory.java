/*
 * Supplies KeyModule's key string to Dagger. One instance, made in InstanceHolder on the first
 * create(), is shared. provide() checks the module's value with checkNotNullFromProvides, which
 * throws on null.
 */
package com.sysarel.businesscomponents.vehicle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VehiclesListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VehiclesListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(VehiclesListViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final VehiclesListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VehiclesListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
