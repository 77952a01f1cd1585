/*
 * Two Dagger modules register BenefitOverviewListViewModel. KeyModule adds its class name to a
 * multibound set of string keys, and BindsModule binds the view model into a multibound ViewModel
 * map under that same string.
 */
package com.sysarel.feature_benefit.overview;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BenefitOverviewListViewModel_HiltModules {
  private BenefitOverviewListViewModel_HiltModules() {}

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      return "com.sysarel.feature_benefit.overview.BenefitOverviewListViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * The key must match the KeyModule string exactly, or the set and the map refer to different
     * names.
     */
    @Binds
    @IntoMap
    @StringKey("com.sysarel.feature_benefit.overview.BenefitOverviewListViewModel")
    public abstract ViewModel binds(BenefitOverviewListViewModel vm);
  }
}
