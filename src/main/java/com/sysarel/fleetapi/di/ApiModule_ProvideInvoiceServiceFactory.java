/*
 * Supplies InvoiceService to Dagger by passing a Retrofit from its provider into
 * ApiModule.provideInvoiceService. Nothing is cached here: each get call fetches Retrofit again
 * and reruns the module method.
 */
package com.sysarel.fleetapi.di;

import com.sysarel.fleetapi.service.InvoiceService;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideInvoiceServiceFactory implements Factory<InvoiceService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideInvoiceServiceFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public InvoiceService get() {
    // Retrofit is resolved only when get runs, so constructing this factory builds nothing
    // upstream.
    return provideInvoiceService(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideInvoiceServiceFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideInvoiceServiceFactory(module, retrofitProvider);
  }

  public static InvoiceService provideInvoiceService(ApiModule instance, Retrofit retrofit) {
    // A null from the module method throws NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideInvoiceService(retrofit));
  }
}
