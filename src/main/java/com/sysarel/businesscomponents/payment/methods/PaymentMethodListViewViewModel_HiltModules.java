/*
 * Registers PaymentMethodListViewViewModel with Hilt's view-model lookup. KeyModule adds its class
 * name to a set of strings. BindsModule puts the view model into a map of ViewModel under that
 * same name.
 */
package com.sysarel.businesscomponents.payment.methods;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PaymentMethodListViewViewModel_HiltModules {
  /**
   * The class only holds the two modules and is never instantiated.
   */
  private PaymentMethodListViewViewModel_HiltModules() {}

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      // This string must match the StringKey in BindsModule character for character, since the set
      // entry and the map key name the same view model.
      return "com.sysarel.businesscomponents.payment.methods.PaymentMethodListViewViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("com.sysarel.businesscomponents.payment.methods.PaymentMethodListViewViewModel")
    public abstract ViewModel binds(PaymentMethodListViewViewModel vm);
  }
}
