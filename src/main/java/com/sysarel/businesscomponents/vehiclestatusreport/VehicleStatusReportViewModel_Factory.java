/*
 * Supplies VehicleStatusReportViewModel to Dagger. The view model has no dependencies, so one
 * factory instance, created in InstanceHolder on the first create(), is shared. get() still builds
 * a new view model on every call through newInstance.
 */
package com.sysarel.businesscomponents.vehiclestatusreport;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VehicleStatusReportViewModel_Factory implements Factory<VehicleStatusReportViewModel> {
  @Override
  public VehicleStatusReportViewModel get() {
    return newInstance();
  }

  public static VehicleStatusReportViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VehicleStatusReportViewModel newInstance() {
    return new VehicleStatusReportViewModel();
  }

  private static final class InstanceHolder {
    private static final VehicleStatusReportViewModel_Factory INSTANCE = new VehicleStatusReportViewModel_Factory();
  }
}
