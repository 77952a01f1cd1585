/*
 * Supplies DamageReportService by passing the Retrofit from its provider to
 * ApiModule.provideDamageReportService on every get(); the class holds no instance, so reuse of
 * one proxy depends on the scope wrapped around it.
 */
package com.sysarel.fleetapi.di;

import com.sysarel.fleetapi.service.DamageReportService;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideDamageReportServiceFactory implements Factory<DamageReportService> {
  private final ApiModule module;

  /**
   * A Provider rather than a Retrofit, so Retrofit is resolved at get() and not when the factory
   * is constructed.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideDamageReportServiceFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DamageReportService get() {
    return provideDamageReportService(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideDamageReportServiceFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideDamageReportServiceFactory(module, retrofitProvider);
  }

  /**
   * A null from the module is rejected here with an exception.
   */
  public static DamageReportService provideDamageReportService(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideDamageReportService(retrofit));
  }
}
