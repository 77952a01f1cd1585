/*
 * Produces PromotionCodeService by calling ApiModule.providePromotionCodeService with a Retrofit
 * obtained lazily from retrofitProvider. The constructor and create only store references, so
 * nothing upstream is built until get is first called, and each later call repeats the lookup.
 */
package com.sysarel.fleetapi.di;

import com.sysarel.fleetapi.service.PromotionCodeService;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvidePromotionCodeServiceFactory implements Factory<PromotionCodeService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidePromotionCodeServiceFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PromotionCodeService get() {
    // Each call asks retrofitProvider again.
    return providePromotionCodeService(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidePromotionCodeServiceFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidePromotionCodeServiceFactory(module, retrofitProvider);
  }

  public static PromotionCodeService providePromotionCodeService(ApiModule instance, Retrofit retrofit) {
    // A null from the module becomes a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.providePromotionCodeService(retrofit));
  }
}
