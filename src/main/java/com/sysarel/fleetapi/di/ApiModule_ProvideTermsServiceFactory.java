/*
 * Yields TermsService by calling ApiModule.provideTermsService with a Retrofit taken from
 * retrofitProvider at get time. The two final fields are the factory's whole state, and no
 * TermsService is kept between get calls.
 */
package com.sysarel.fleetapi.di;

import com.sysarel.fleetapi.service.TermsService;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideTermsServiceFactory implements Factory<TermsService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideTermsServiceFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TermsService get() {
    // Retrofit is requested now, so creating the factory triggers no upstream work.
    return provideTermsService(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideTermsServiceFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideTermsServiceFactory(module, retrofitProvider);
  }

  public static TermsService provideTermsService(ApiModule instance, Retrofit retrofit) {
    // A null TermsService is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideTermsService(retrofit));
  }
}
