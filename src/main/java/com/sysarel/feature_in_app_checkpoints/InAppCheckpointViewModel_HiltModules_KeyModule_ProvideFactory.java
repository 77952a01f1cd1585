/*
 * Provides the checkpoint view model's key string as a Factory. create returns one shared instance
 * from a lazily built holder class, and each get() calls KeyModule.provide again.
 */
package com.sysarel.feature_in_app_checkpoints;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InAppCheckpointViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InAppCheckpointViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws right away if the module method returns null.
    return Preconditions.checkNotNullFromProvides(InAppCheckpointViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final InAppCheckpointViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InAppCheckpointViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
