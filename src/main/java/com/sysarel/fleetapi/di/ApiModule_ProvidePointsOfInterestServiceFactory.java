/*
 * Exposes PointsOfInterestService to injection. The stored ApiModule is asked for it through
 * providePointsOfInterestService, given the Retrofit that retrofitProvider returns when get runs.
 * No result is remembered, so each get call produces the value through the module again.
 */
package com.sysarel.fleetapi.di;

import com.sysarel.fleetapi.service.PointsOfInterestService;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvidePointsOfInterestServiceFactory implements Factory<PointsOfInterestService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidePointsOfInterestServiceFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PointsOfInterestService get() {
    return providePointsOfInterestService(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidePointsOfInterestServiceFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidePointsOfInterestServiceFactory(module, retrofitProvider);
  }

  /**
   * Callers that already have a module and a Retrofit can call this directly. A null return is
   * rejected with NullPointerException.
   */
  public static PointsOfInterestService providePointsOfInterestService(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providePointsOfInterestService(retrofit));
  }
}
