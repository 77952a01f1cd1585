/*
 * Adapts ApiModule's provideAfterRentalPictureService method to the Factory interface, so that
 * get() returns an AfterRentalPictureService built from a Retrofit instance.
 */
package com.sysarel.fleetapi.di;

import com.sysarel.fleetapi.service.AfterRentalPictureService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideAfterRentalPictureServiceFactory implements Factory<AfterRentalPictureService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideAfterRentalPictureServiceFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AfterRentalPictureService get() {
    // Nothing is cached here: each call resolves Retrofit from its provider and asks the module
    // again.
    return provideAfterRentalPictureService(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideAfterRentalPictureServiceFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    // Static entry point equivalent to the constructor; it stores the providers without resolving
    // them.
    return new ApiModule_ProvideAfterRentalPictureServiceFactory(module, retrofitProvider);
  }

  public static AfterRentalPictureService provideAfterRentalPictureService(ApiModule instance,
      Retrofit retrofit) {
    // Throws instead of passing null on if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAfterRentalPictureService(retrofit));
  }
}
