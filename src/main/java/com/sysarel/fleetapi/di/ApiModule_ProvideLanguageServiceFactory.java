/*
 * Produces LanguageService for injection. get pulls a Retrofit from retrofitProvider and hands it,
 * with the stored ApiModule, to the static provideLanguageService, which calls the module's own
 * method. No instance is kept between calls.
 */
package com.sysarel.fleetapi.di;

import com.sysarel.fleetapi.service.LanguageService;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideLanguageServiceFactory implements Factory<LanguageService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideLanguageServiceFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LanguageService get() {
    return provideLanguageService(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideLanguageServiceFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideLanguageServiceFactory(module, retrofitProvider);
  }

  /**
   * Static, so code that already holds a module and a Retrofit can skip the Provider. A null
   * result fails with NullPointerException.
   */
  public static LanguageService provideLanguageService(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideLanguageService(retrofit));
  }
}
