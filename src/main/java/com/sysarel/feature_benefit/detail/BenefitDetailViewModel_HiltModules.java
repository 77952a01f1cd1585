/*
 * Two Dagger modules register BenefitDetailViewModel. KeyModule contributes its class name to a
 * multibound set of string keys, and BindsModule maps that same string to the view model in a
 * ViewModel map.
 */
package com.sysarel.feature_benefit.detail;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BenefitDetailViewModel_HiltModules {
  private BenefitDetailViewModel_HiltModules() {}

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      return "com.sysarel.feature_benefit.detail.BenefitDetailViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * This key has to match the KeyModule string exactly for the two entries to line up.
     */
    @Binds
    @IntoMap
    @StringKey("com.sysarel.feature_benefit.detail.BenefitDetailViewModel")
    public abstract ViewModel binds(BenefitDetailViewModel vm);
  }
}
