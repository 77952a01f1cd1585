/*
 * Registers UiKitViewModel for Hilt's view model lookup: KeyModule adds the class name to a string
 * set, and BindsModule puts the view model into a ViewModel map under that same name.
 */
package com.sysarel.uikit;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UiKitViewModel_HiltModules {
  /**
   * Has no instances; the class only groups the two modules.
   */
  private UiKitViewModel_HiltModules() {}

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      return "com.sysarel.uikit.UiKitViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("com.sysarel.uikit.UiKitViewModel")
    public abstract ViewModel binds(UiKitViewModel vm);
  }
}
