/*
 * Registers CountryPickerViewModel with Dagger's multibindings: KeyModule adds the view model's
 * fully qualified class name to a set of strings, and BindsModule binds the view model into a
 * ViewModel map under that same string, so each key has its map entry.
 */
package com.sysarel.businesscomponents.countrypicker;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CountryPickerViewModel_HiltModules {
  private CountryPickerViewModel_HiltModules() {}

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      return "com.sysarel.businesscomponents.countrypicker.CountryPickerViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("com.sysarel.businesscomponents.countrypicker.CountryPickerViewModel")
    public abstract ViewModel binds(CountryPickerViewModel vm);
  }
}
