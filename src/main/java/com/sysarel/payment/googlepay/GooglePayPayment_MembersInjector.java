/*
 * Fills GooglePayPayment's log field: injectMembers takes a WunderLogger from the provider on each
 * call and passes it to injectLog, which assigns it directly. Until an injection has run, the
 * lateinit field is unset, and reading it throws.
 */
package com.sysarel.payment.googlepay;

import com.sysarel.lib_logger.WunderLogger;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GooglePayPayment_MembersInjector implements MembersInjector<GooglePayPayment> {
  private final Provider<WunderLogger> logProvider;

  public GooglePayPayment_MembersInjector(Provider<WunderLogger> logProvider) {
    this.logProvider = logProvider;
  }

  public static MembersInjector<GooglePayPayment> create(Provider<WunderLogger> logProvider) {
    return new GooglePayPayment_MembersInjector(logProvider);
  }

  @Override
  public void injectMembers(GooglePayPayment instance) {
    injectLog(instance, logProvider.get());
  }

  // The annotation names the field this method writes, GooglePayPayment.log.
  @InjectedFieldSignature("com.sysarel.payment.googlepay.GooglePayPayment.log")
  public static void injectLog(GooglePayPayment instance, WunderLogger log) {
    instance.log = log;
  }
}
