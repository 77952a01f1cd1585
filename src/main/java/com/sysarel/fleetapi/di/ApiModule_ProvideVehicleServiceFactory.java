/*
 * Exposes VehicleService to Dagger by forwarding a Retrofit from its provider to
 * ApiModule.provideVehicleService. Only the module and provider are stored, so every get resolves
 * Retrofit again and returns whatever the module produces that time.
 */
package com.sysarel.fleetapi.di;

import com.sysarel.fleetapi.service.VehicleService;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideVehicleServiceFactory implements Factory<VehicleService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideVehicleServiceFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VehicleService get() {
    // Retrofit is looked up per call, not at construction.
    return provideVehicleService(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideVehicleServiceFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideVehicleServiceFactory(module, retrofitProvider);
  }

  public static VehicleService provideVehicleService(ApiModule instance, Retrofit retrofit) {
    // A null VehicleService triggers NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideVehicleService(retrofit));
  }
}
