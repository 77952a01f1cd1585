/*
 * Registers VehicleStatusReportViewModel with Hilt's view model lookup in two parts. KeyModule
 * adds the class name to a set of keys, and BindsModule binds the injected instance into a
 * ViewModel map under the same name. Both strings must match exactly for the lookup to pair them.
 */
package com.sysarel.businesscomponents.vehiclestatusreport;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class VehicleStatusReportViewModel_HiltModules {
  private VehicleStatusReportViewModel_HiltModules() {}

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      return "com.sysarel.businesscomponents.vehiclestatusreport.VehicleStatusReportViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("com.sysarel.businesscomponents.vehiclestatusreport.VehicleStatusReportViewModel")
    public abstract ViewModel binds(VehicleStatusReportViewModel vm);
  }
}
