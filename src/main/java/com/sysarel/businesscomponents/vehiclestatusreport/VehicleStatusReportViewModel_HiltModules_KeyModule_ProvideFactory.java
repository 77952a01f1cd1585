/*
 * Hands KeyModule's key string to Dagger. A single instance, created in InstanceHolder the first
 * time create() is called, serves every request. provide() passes the string through
 * checkNotNullFromProvides, which throws if the module returned null.
 */
package com.sysarel.businesscomponents.vehiclestatusreport;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VehicleStatusReportViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VehicleStatusReportViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(VehicleStatusReportViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final VehicleStatusReportViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VehicleStatusReportViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
