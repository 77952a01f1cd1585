/*
 * Provides MobileService by delegating to ApiModule.provideMobileService with a Retrofit obtained
 * from its provider. The factory holds only the module and that provider and stores no
 * MobileService, so repeated get calls return whatever the module method returns each time.
 */
package com.sysarel.fleetapi.di;

import com.sysarel.fleetapi.service.MobileService;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideMobileServiceFactory implements Factory<MobileService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideMobileServiceFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MobileService get() {
    // The Retrofit lookup is deferred to this point rather than done in the constructor.
    return provideMobileService(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideMobileServiceFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideMobileServiceFactory(module, retrofitProvider);
  }

  public static MobileService provideMobileService(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideMobileService(retrofit));
  }
}
