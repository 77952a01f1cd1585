/*
 * Registers PaymentViewModel with Hilt's view model lookup. KeyModule adds its class name to a set
 * of strings, and BindsModule puts the view model into a ViewModel map under that same name.
 */
package com.sysarel.payment;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PaymentViewModel_HiltModules {
  private PaymentViewModel_HiltModules() {}

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      return "com.sysarel.payment.PaymentViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * Adds no code of its own: the injected PaymentViewModel itself becomes the map entry, typed
     * as ViewModel.
     */
    @Binds
    @IntoMap
    @StringKey("com.sysarel.payment.PaymentViewModel")
    public abstract ViewModel binds(PaymentViewModel vm);
  }
}
