/*
 * Supplies PaymentService by forwarding a Retrofit from retrofitProvider to
 * ApiModule.providePaymentService inside get. The factory keeps only the module and provider, so
 * every get call fetches Retrofit and invokes the module method anew.
 */
package com.sysarel.fleetapi.di;

import com.sysarel.fleetapi.service.PaymentService;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvidePaymentServiceFactory implements Factory<PaymentService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidePaymentServiceFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PaymentService get() {
    // Retrofit is requested here, not at construction time.
    return providePaymentService(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidePaymentServiceFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidePaymentServiceFactory(module, retrofitProvider);
  }

  public static PaymentService providePaymentService(ApiModule instance, Retrofit retrofit) {
    // The returned PaymentService is checked, and a null throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePaymentService(retrofit));
  }
}
