/*
 * Supplies VideoVerificationService by calling ApiModule.provideVideoVerificationService with a
 * Retrofit resolved from retrofitProvider inside get. Construction stores only the module and
 * provider. Each get call repeats the Retrofit lookup and the module call and keeps no service
 * instance.
 */
package com.sysarel.fleetapi.di;

import com.sysarel.fleetapi.service.VideoVerificationService;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideVideoVerificationServiceFactory implements Factory<VideoVerificationService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideVideoVerificationServiceFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VideoVerificationService get() {
    // Deferring the lookup to here means building the factory does not build Retrofit.
    return provideVideoVerificationService(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideVideoVerificationServiceFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideVideoVerificationServiceFactory(module, retrofitProvider);
  }

  public static VideoVerificationService provideVideoVerificationService(ApiModule instance, Retrofit retrofit) {
    // A null from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideVideoVerificationService(retrofit));
  }
}
