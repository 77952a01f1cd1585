/*
 * Supplies ConfigService by passing the Retrofit from its provider to
 * ApiModule.provideConfigService at each get(); this class keeps no instance, so reuse depends on
 * the scope it is wrapped in.
 */
package com.sysarel.fleetapi.di;

import com.sysarel.fleetapi.service.ConfigService;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideConfigServiceFactory implements Factory<ConfigService> {
  private final ApiModule module;

  /**
   * Held as a Provider so Retrofit is built only when get() first needs it.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideConfigServiceFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ConfigService get() {
    return provideConfigService(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideConfigServiceFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideConfigServiceFactory(module, retrofitProvider);
  }

  /**
   * Throws if the module method returns null, so callers never see null.
   */
  public static ConfigService provideConfigService(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideConfigService(retrofit));
  }
}
