/*
 * Registers AddonActionSheetViewModel with Hilt's view-model multibindings: KeyModule adds its
 * class name to a set of strings, and BindsModule maps that same name to the view model, exposed
 * as a ViewModel.
 */
package com.sysarel.feature_add_on;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AddonActionSheetViewModel_HiltModules {
  private AddonActionSheetViewModel_HiltModules() {}

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      return "com.sysarel.feature_add_on.AddonActionSheetViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * The map key repeats the string KeyModule.provide returns, so both bindings name the view
     * model identically.
     */
    @Binds
    @IntoMap
    @StringKey("com.sysarel.feature_add_on.AddonActionSheetViewModel")
    public abstract ViewModel binds(AddonActionSheetViewModel vm);
  }
}
