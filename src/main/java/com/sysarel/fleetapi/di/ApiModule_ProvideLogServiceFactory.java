/*
 * Yields a LogService from ApiModule.provideLogService, feeding it a Retrofit taken from
 * retrofitProvider at the moment get is called. Each get repeats both the lookup and the module
 * call.
 */
package com.sysarel.fleetapi.di;

import com.sysarel.fleetapi.service.LogService;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideLogServiceFactory implements Factory<LogService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideLogServiceFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LogService get() {
    return provideLogService(module, retrofitProvider.get());
  }

  /**
   * Does the same as the constructor, through a static entry point that takes the module and
   * provider.
   */
  public static ApiModule_ProvideLogServiceFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideLogServiceFactory(module, retrofitProvider);
  }

  public static LogService provideLogService(ApiModule instance, Retrofit retrofit) {
    // The module method must not return null. If it does, a NullPointerException is thrown.
    return Preconditions.checkNotNullFromProvides(instance.provideLogService(retrofit));
  }
}
