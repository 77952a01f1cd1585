/*
 * Gives Dagger, through one shared Factory<String>, the fully qualified TermsOfServiceViewModel
 * class name that KeyModule contributes to the key set.
 */
package com.sysarel.feature_terms_of_service;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TermsOfServiceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TermsOfServiceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide() ever returns null, so null never enters the key set.
    return Preconditions.checkNotNullFromProvides(TermsOfServiceViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: the JVM creates INSTANCE once, the first time create() reads it.
   */
  private static final class InstanceHolder {
    private static final TermsOfServiceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TermsOfServiceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
