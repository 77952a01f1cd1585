/*
 * Assigns PayfortAPI's payment field: injectMembers takes a PayfortRepository from the provider on
 * each call, and injectPayment stores it directly, so a second call replaces the first repository.
 */
package com.sysarel.paymentapi.api;

import com.sysarel.paymentapi.repository.PayfortRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayfortAPI_MembersInjector implements MembersInjector<PayfortAPI> {
  private final Provider<PayfortRepository> paymentProvider;

  public PayfortAPI_MembersInjector(Provider<PayfortRepository> paymentProvider) {
    this.paymentProvider = paymentProvider;
  }

  public static MembersInjector<PayfortAPI> create(Provider<PayfortRepository> paymentProvider) {
    return new PayfortAPI_MembersInjector(paymentProvider);
  }

  @Override
  public void injectMembers(PayfortAPI instance) {
    injectPayment(instance, paymentProvider.get());
  }

  /**
   * Static, so the field can be set without a MembersInjector instance.
   */
  public static void injectPayment(PayfortAPI instance, PayfortRepository payment) {
    instance.payment = payment;
  }
}
