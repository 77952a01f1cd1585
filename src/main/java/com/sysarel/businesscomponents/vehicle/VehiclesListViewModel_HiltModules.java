/*
 * Registers VehiclesListViewModel with Hilt's view model lookup. KeyModule adds the class name to
 * a set of keys, and BindsModule binds the injected instance into a ViewModel map under that same
 * name. The two strings must match for key and instance to pair.
 */
package com.sysarel.businesscomponents.vehicle;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class VehiclesListViewModel_HiltModules {
  private VehiclesListViewModel_HiltModules() {}

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      return "com.sysarel.businesscomponents.vehicle.VehiclesListViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("com.sysarel.businesscomponents.vehicle.VehiclesListViewModel")
    public abstract ViewModel binds(VehiclesListViewModel vm);
  }
}
