/*
 * Turns a Retrofit binding into a LocationService by calling ApiModule.provideLocationService with
 * it on every get. The constructor only stores the module and provider, so the order is construct
 * or create first, then call get as often as needed, and each call repeats the work.
 */
package com.sysarel.fleetapi.di;

import com.sysarel.fleetapi.service.LocationService;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideLocationServiceFactory implements Factory<LocationService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideLocationServiceFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LocationService get() {
    return provideLocationService(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideLocationServiceFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideLocationServiceFactory(module, retrofitProvider);
  }

  public static LocationService provideLocationService(ApiModule instance, Retrofit retrofit) {
    // A null result from the module stops here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLocationService(retrofit));
  }
}
