/*
 * Hands the key string from KeyModule.provide() to Dagger. One shared instance, created in
 * InstanceHolder on the first create(), serves every request. provide() passes the value through
 * checkNotNullFromProvides, which throws if the module returns null.
 */
package com.sysarel.businesscomponents.twofactorauth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TwoFactorAuthEmailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TwoFactorAuthEmailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TwoFactorAuthEmailViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TwoFactorAuthEmailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TwoFactorAuthEmailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
