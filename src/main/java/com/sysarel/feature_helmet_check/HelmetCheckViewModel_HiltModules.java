/*
 * Registers HelmetCheckViewModel with Hilt's view model multibindings. BindsModule puts it into a
 * map of ViewModel entries under its fully qualified class name, and KeyModule adds that same name
 * to a set of strings.
 */
package com.sysarel.feature_helmet_check;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HelmetCheckViewModel_HiltModules {
  private HelmetCheckViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key is the same string that KeyModule.provide returns, so the map entry and the set
     * entry name the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.sysarel.feature_helmet_check.HelmetCheckViewModel")
    public abstract ViewModel binds(HelmetCheckViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.sysarel.feature_helmet_check.HelmetCheckViewModel";
    }
  }
}
