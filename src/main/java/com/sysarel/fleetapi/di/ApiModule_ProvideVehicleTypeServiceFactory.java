/*
 * Delivers VehicleTypeService. get fetches Retrofit from retrofitProvider, passes it with the
 * stored ApiModule to provideVehicleTypeService, and returns the module's result once it passes a
 * null check. No value is held between calls, so repeated gets repeat the work.
 */
package com.sysarel.fleetapi.di;

import com.sysarel.fleetapi.service.VehicleTypeService;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideVehicleTypeServiceFactory implements Factory<VehicleTypeService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideVehicleTypeServiceFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VehicleTypeService get() {
    return provideVehicleTypeService(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideVehicleTypeServiceFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideVehicleTypeServiceFactory(module, retrofitProvider);
  }

  public static VehicleTypeService provideVehicleTypeService(ApiModule instance, Retrofit retrofit) {
    // The null check throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideVehicleTypeService(retrofit));
  }
}
