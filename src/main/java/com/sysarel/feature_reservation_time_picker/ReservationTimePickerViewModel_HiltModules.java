/*
 * Registers ReservationTimePickerViewModel in Hilt's view model multibindings. BindsModule binds
 * it into a ViewModel map keyed by its fully qualified class name, and KeyModule adds the same
 * name to a string set.
 */
package com.sysarel.feature_reservation_time_picker;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ReservationTimePickerViewModel_HiltModules {
  private ReservationTimePickerViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.sysarel.feature_reservation_time_picker.ReservationTimePickerViewModel")
    public abstract ViewModel binds(ReservationTimePickerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.sysarel.feature_reservation_time_picker.ReservationTimePickerViewModel";
    }
  }
}
