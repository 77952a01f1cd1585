/*
 * Supplies the directions service. get pulls the named Retrofit from its provider and hands it to
 * the module, which creates the service proxy from it, and a null result throws.
 */
package com.sysarel.directionsapi.di;

import com.sysarel.directionsapi.service.DirectionsService;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DirectionsApiModule_ProvideDirectionsServiceFactory implements Factory<DirectionsService> {
  private final DirectionsApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public DirectionsApiModule_ProvideDirectionsServiceFactory(DirectionsApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DirectionsService get() {
    // Each get asks for Retrofit and calls create again, so without outside caching every call
    // yields a new proxy.
    return provideDirectionsService(module, retrofitProvider.get());
  }

  public static DirectionsApiModule_ProvideDirectionsServiceFactory create(DirectionsApiModule module, Provider<Retrofit> retrofitProvider) {
    return new DirectionsApiModule_ProvideDirectionsServiceFactory(module, retrofitProvider);
  }

  /**
   * Builds the service from whatever Retrofit is passed in directly.
   */
  public static DirectionsService provideDirectionsService(DirectionsApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideDirectionsService(retrofit));
  }
}
