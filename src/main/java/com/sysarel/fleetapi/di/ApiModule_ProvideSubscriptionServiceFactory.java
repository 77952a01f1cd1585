/*
 * Provides SubscriptionService by feeding a Retrofit from retrofitProvider into
 * ApiModule.provideSubscriptionService whenever get is called. Only the module and provider are
 * stored. The service itself is never cached in this class, so repeated calls repeat the module
 * call.
 */
package com.sysarel.fleetapi.di;

import com.sysarel.fleetapi.service.SubscriptionService;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideSubscriptionServiceFactory implements Factory<SubscriptionService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideSubscriptionServiceFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SubscriptionService get() {
    // Retrofit is fetched on each call.
    return provideSubscriptionService(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideSubscriptionServiceFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideSubscriptionServiceFactory(module, retrofitProvider);
  }

  public static SubscriptionService provideSubscriptionService(ApiModule instance, Retrofit retrofit) {
    // Throws NullPointerException if the module returns null instead of a service.
    return Preconditions.checkNotNullFromProvides(instance.provideSubscriptionService(retrofit));
  }
}
