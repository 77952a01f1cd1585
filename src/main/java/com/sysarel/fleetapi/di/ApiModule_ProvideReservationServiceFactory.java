/*
 * Supplies ReservationService for injection. get asks retrofitProvider for a Retrofit and passes
 * it, with the stored ApiModule, to provideReservationService. The factory holds no state beyond
 * those two references, so every get call repeats both steps and returns whatever the module
 * method returns.
 */
package com.sysarel.fleetapi.di;

import com.sysarel.fleetapi.service.ReservationService;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideReservationServiceFactory implements Factory<ReservationService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideReservationServiceFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ReservationService get() {
    // The lookup is deferred until get runs.
    return provideReservationService(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideReservationServiceFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideReservationServiceFactory(module, retrofitProvider);
  }

  public static ReservationService provideReservationService(ApiModule instance, Retrofit retrofit) {
    // A null from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideReservationService(retrofit));
  }
}
