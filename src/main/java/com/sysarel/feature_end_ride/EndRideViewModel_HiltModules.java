/*
 * Declares Hilt bindings for EndRideViewModel: KeyModule contributes the view model's class name
 * into a string set, while BindsModule binds the view model into a ViewModel map under that same
 * key.
 */
package com.sysarel.feature_end_ride;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EndRideViewModel_HiltModules {
  private EndRideViewModel_HiltModules() {}

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      return "com.sysarel.feature_end_ride.EndRideViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * This StringKey must stay identical to the string returned by KeyModule.provide above.
     */
    @Binds
    @IntoMap
    @StringKey("com.sysarel.feature_end_ride.EndRideViewModel")
    public abstract ViewModel binds(EndRideViewModel vm);
  }
}
