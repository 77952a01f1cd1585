/*
 * Delivers RentService by handing a Retrofit from retrofitProvider to ApiModule.provideRentService
 * each time get runs. The two fields are final and set once, and no RentService is kept between
 * calls.
 */
package com.sysarel.fleetapi.di;

import com.sysarel.fleetapi.service.RentService;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideRentServiceFactory implements Factory<RentService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideRentServiceFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RentService get() {
    return provideRentService(module, retrofitProvider.get());
  }

  /**
   * Static form of the constructor.
   */
  public static ApiModule_ProvideRentServiceFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideRentServiceFactory(module, retrofitProvider);
  }

  public static RentService provideRentService(ApiModule instance, Retrofit retrofit) {
    // Guards the binding against null: a null RentService throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRentService(retrofit));
  }
}
