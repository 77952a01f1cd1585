/*
 * Registers PromotionDetailsViewModel with Hilt's view-model lookup. KeyModule adds its class name
 * to a set of strings. BindsModule maps that same name to the view model as a ViewModel.
 */
package com.sysarel.businesscomponents.registration;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PromotionDetailsViewModel_HiltModules {
  /**
   * The class only holds the two modules and is never instantiated.
   */
  private PromotionDetailsViewModel_HiltModules() {}

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      // This string must equal the StringKey in BindsModule so the set entry and the map key name
      // one view model.
      return "com.sysarel.businesscomponents.registration.PromotionDetailsViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("com.sysarel.businesscomponents.registration.PromotionDetailsViewModel")
    public abstract ViewModel binds(PromotionDetailsViewModel vm);
  }
}
