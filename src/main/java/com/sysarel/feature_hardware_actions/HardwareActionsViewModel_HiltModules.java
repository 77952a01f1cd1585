/*
 * Hooks HardwareActionsViewModel into Hilt's view-model multibindings: KeyModule places the fully
 * qualified class name in a string set, and BindsModule binds the view model into a ViewModel map
 * keyed by that name.
 */
package com.sysarel.feature_hardware_actions;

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
      return "com.sysarel.feature_hardware_actions.HardwareActionsViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * Keep this key in step with KeyModule.provide; both spell out the same fully qualified class
     * name.
     */
    @Binds
    @IntoMap
    @StringKey("com.sysarel.feature_hardware_actions.HardwareActionsViewModel")
    public abstract ViewModel binds(HardwareActionsViewModel vm);
  }
}
