/*
 * Gives Dagger the key string from KeyModule through a Factory, with one shared factory instance
 * for all callers.
 */
package com.sysarel.verification;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VideoVerificationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VideoVerificationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // checkNotNullFromProvides throws NullPointerException if provide returns null, so a null never
  // reaches the set.
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(VideoVerificationViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class is initialised on the first create call, so the single instance is made
  // lazily and exactly once, as JVM class initialisation guarantees.
  private static final class InstanceHolder {
    private static final VideoVerificationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VideoVerificationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
