/*
 * Creates PayPalViewModel for Dagger. The view model needs no dependencies, so a single factory
 * held in InstanceHolder is shared, while get still builds a new view model on each call.
 */
package com.sysarel.businesscomponents.payment.paymentmethods.paypal;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PayPalViewModel_Factory implements Factory<PayPalViewModel> {
  @Override
  public PayPalViewModel get() {
    return newInstance();
  }

  public static PayPalViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PayPalViewModel newInstance() {
    return new PayPalViewModel();
  }

  private static final class InstanceHolder {
    private static final PayPalViewModel_Factory INSTANCE = new PayPalViewModel_Factory();
  }
}
