/*
 * Two Dagger modules register BenefitBottomSheetViewModel. KeyModule adds its class name to a
 * multibound set of string keys, and BindsModule puts the view model into a multibound ViewModel
 * map under that same string.
 */
package com.sysarel.feature_benefit.bottomsheet;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BenefitBottomSheetViewModel_HiltModules {
  private BenefitBottomSheetViewModel_HiltModules() {}

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      return "com.sysarel.feature_benefit.bottomsheet.BenefitBottomSheetViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * This key must match the string in KeyModule exactly, or the entry in the map and the key in
     * the set name different things.
     */
    @Binds
    @IntoMap
    @StringKey("com.sysarel.feature_benefit.bottomsheet.BenefitBottomSheetViewModel")
    public abstract ViewModel binds(BenefitBottomSheetViewModel vm);
  }
}
