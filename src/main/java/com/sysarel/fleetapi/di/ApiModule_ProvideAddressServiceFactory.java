/*
 * Supplies AddressService by handing the Retrofit from its provider to
 * ApiModule.provideAddressService at each get(); it caches nothing, so any reuse of one instance
 * depends on how it is scoped.
 */
package com.sysarel.fleetapi.di;

import com.sysarel.fleetapi.service.AddressService;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideAddressServiceFactory implements Factory<AddressService> {
  private final ApiModule module;

  /**
   * A Provider, so Retrofit is resolved only when get() runs, not when this factory is made.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideAddressServiceFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AddressService get() {
    return provideAddressService(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideAddressServiceFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideAddressServiceFactory(module, retrofitProvider);
  }

  /**
   * checkNotNullFromProvides throws if the module method returns null.
   */
  public static AddressService provideAddressService(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideAddressService(retrofit));
  }
}
