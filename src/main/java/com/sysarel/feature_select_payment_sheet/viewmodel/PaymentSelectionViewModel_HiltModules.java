/*
 * Adds PaymentSelectionViewModel to Hilt's view model multibindings. BindsModule maps its fully
 * qualified class name to the instance as a ViewModel, and KeyModule contributes that name to a
 * set of strings.
 */
package com.sysarel.feature_select_payment_sheet.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PaymentSelectionViewModel_HiltModules {
  private PaymentSelectionViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key includes the viewmodel subpackage, so it must match the string in KeyModule.provide
     * exactly.
     */
    @Binds
    @IntoMap
    @StringKey("com.sysarel.feature_select_payment_sheet.viewmodel.PaymentSelectionViewModel")
    public abstract ViewModel binds(PaymentSelectionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.sysarel.feature_select_payment_sheet.viewmodel.PaymentSelectionViewModel";
    }
  }
}
