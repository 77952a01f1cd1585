/*
 * Supplies PayfortService: each get() takes the Retrofit from its provider and has the module call
 * retrofit.create, which returns a proxy that implements the interface. The non-null check throws
 * if the module returns null, and this factory caches nothing.
 */
package com.sysarel.paymentapi.di;

import com.sysarel.paymentapi.service.PayfortService;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PayfortModule_ProvidePayfortServiceFactory implements Factory<PayfortService> {
  private final PayfortModule module;

  private final Provider<Retrofit> retrofitProvider;

  public PayfortModule_ProvidePayfortServiceFactory(PayfortModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PayfortService get() {
    return providePayfortService(module, retrofitProvider.get());
  }

  public static PayfortModule_ProvidePayfortServiceFactory create(PayfortModule module, Provider<Retrofit> retrofitProvider) {
    return new PayfortModule_ProvidePayfortServiceFactory(module, retrofitProvider);
  }

  /**
   * Static, so a caller that has already resolved the Retrofit can pass it in directly.
   */
  public static PayfortService providePayfortService(PayfortModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providePayfortService(retrofit));
  }
}
