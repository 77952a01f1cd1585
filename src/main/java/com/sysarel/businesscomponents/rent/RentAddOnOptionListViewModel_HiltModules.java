/*
 * Registers RentAddOnOptionListViewModel with Hilt's view model lookup through two Dagger modules.
 * KeyModule adds the class's fully qualified name to a set of strings, and BindsModule puts the
 * view model into a map of ViewModel under that same name.
 */
package com.sysarel.businesscomponents.rent;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RentAddOnOptionListViewModel_HiltModules {
  /**
   * Private constructors keep the holder and its modules from being instantiated; Dagger uses only
   * their annotated methods.
   */
  private RentAddOnOptionListViewModel_HiltModules() {}

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      return "com.sysarel.businesscomponents.rent.RentAddOnOptionListViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("com.sysarel.businesscomponents.rent.RentAddOnOptionListViewModel")
    public abstract ViewModel binds(RentAddOnOptionListViewModel vm);
  }
}
