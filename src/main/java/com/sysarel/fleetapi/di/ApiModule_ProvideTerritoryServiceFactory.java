/*
 * Supplies TerritoryService through ApiModule.provideTerritoryService, which receives a Retrofit
 * resolved from retrofitProvider on each get call. Because nothing is cached here, two get calls
 * mean two Retrofit requests and two module calls.
 */
package com.sysarel.fleetapi.di;

import com.sysarel.fleetapi.service.TerritoryService;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideTerritoryServiceFactory implements Factory<TerritoryService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideTerritoryServiceFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TerritoryService get() {
    return provideTerritoryService(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideTerritoryServiceFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideTerritoryServiceFactory(module, retrofitProvider);
  }

  public static TerritoryService provideTerritoryService(ApiModule instance, Retrofit retrofit) {
    // Static path for callers holding a module and a Retrofit. The result must be non-null, or a
    // NullPointerException is thrown.
    return Preconditions.checkNotNullFromProvides(instance.provideTerritoryService(retrofit));
  }
}
