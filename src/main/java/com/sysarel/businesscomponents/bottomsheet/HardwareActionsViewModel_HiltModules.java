/*
 * Registers HardwareActionsViewModel with Hilt: KeyModule adds the class name to a set of keys,
 * and BindsModule binds the view model into a ViewModel map under that same name, which is how a
 * Hilt factory can look it up.
 */
package com.sysarel.businesscomponents.bottomsheet;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HardwareActionsViewModel_HiltModules {
  private HardwareActionsViewModel_HiltModules() {}

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      return "com.sysarel.businesscomponents.bottomsheet.HardwareActionsViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("com.sysarel.businesscomponents.bottomsheet.HardwareActionsViewModel")
    public abstract ViewModel binds(HardwareActionsViewModel vm);
  }
}
