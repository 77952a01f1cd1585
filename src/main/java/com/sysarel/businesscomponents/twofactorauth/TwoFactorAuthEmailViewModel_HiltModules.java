/*
 * Registers TwoFactorAuthEmailViewModel with Hilt's view model lookup in two halves. KeyModule
 * adds the class name to a set of keys, and BindsModule binds the injected instance into a
 * ViewModel map under that same name. Both strings must match for the lookup to pair key and
 * instance.
 */
package com.sysarel.businesscomponents.twofactorauth;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TwoFactorAuthEmailViewModel_HiltModules {
  private TwoFactorAuthEmailViewModel_HiltModules() {}

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      return "com.sysarel.businesscomponents.twofactorauth.TwoFactorAuthEmailViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("com.sysarel.businesscomponents.twofactorauth.TwoFactorAuthEmailViewModel")
    public abstract ViewModel binds(TwoFactorAuthEmailViewModel vm);
  }
}
