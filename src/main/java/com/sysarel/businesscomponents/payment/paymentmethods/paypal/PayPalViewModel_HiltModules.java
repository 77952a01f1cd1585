/*
 * Registers PayPalViewModel with Hilt's view-model lookup. KeyModule adds the class name to a set
 * of strings. BindsModule maps that same name to the view model as a ViewModel.
 */
package com.sysarel.businesscomponents.payment.paymentmethods.paypal;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PayPalViewModel_HiltModules {
  /**
   * The class is a holder for the two modules and is never instantiated.
   */
  private PayPalViewModel_HiltModules() {}

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      // This string must equal the StringKey in BindsModule so that the set entry and the map key
      // refer to one view model.
      return "com.sysarel.businesscomponents.payment.paymentmethods.paypal.PayPalViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("com.sysarel.businesscomponents.payment.paymentmethods.paypal.PayPalViewModel")
    public abstract ViewModel binds(PayPalViewModel vm);
  }
}
