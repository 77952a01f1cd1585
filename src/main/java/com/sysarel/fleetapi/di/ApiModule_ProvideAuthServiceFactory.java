/*
 * Supplies AuthService by passing the Retrofit from its provider into ApiModule.provideAuthService
 * on every get(); no instance is kept here, so sharing one depends on the scope wrapped around it.
 */
package com.sysarel.fleetapi.di;

import com.sysarel.fleetapi.service.AuthService;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideAuthServiceFactory implements Factory<AuthService> {
  private final ApiModule module;

  /**
   * Resolved lazily at get(), so creating this factory does not build Retrofit.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideAuthServiceFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthService get() {
    return provideAuthService(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideAuthServiceFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideAuthServiceFactory(module, retrofitProvider);
  }

  /**
   * A null from the module becomes an exception here instead of reaching the caller.
   */
  public static AuthService provideAuthService(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthService(retrofit));
  }
}
