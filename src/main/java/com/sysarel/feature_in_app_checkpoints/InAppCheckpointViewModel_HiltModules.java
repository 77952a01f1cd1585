/*
 * Two Dagger modules register InAppCheckpointViewModel. KeyModule adds its class name to a
 * multibound set of string keys, and BindsModule binds the view model into a multibound ViewModel
 * map under the same string.
 */
package com.sysarel.feature_in_app_checkpoints;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class InAppCheckpointViewModel_HiltModules {
  private InAppCheckpointViewModel_HiltModules() {}

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      return "com.sysarel.feature_in_app_checkpoints.InAppCheckpointViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * This key must equal the KeyModule string exactly, or the set and the map name different
     * things.
     */
    @Binds
    @IntoMap
    @StringKey("com.sysarel.feature_in_app_checkpoints.InAppCheckpointViewModel")
    public abstract ViewModel binds(InAppCheckpointViewModel vm);
  }
}
