/*
 * Makes SurveyService injectable. get obtains Retrofit from its provider and returns
 * ApiModule.provideSurveyService for it after a null check. Construction does no work, and each
 * get repeats the lookup and the module call.
 */
package com.sysarel.fleetapi.di;

import com.sysarel.fleetapi.service.SurveyService;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideSurveyServiceFactory implements Factory<SurveyService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideSurveyServiceFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SurveyService get() {
    return provideSurveyService(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideSurveyServiceFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideSurveyServiceFactory(module, retrofitProvider);
  }

  public static SurveyService provideSurveyService(ApiModule instance, Retrofit retrofit) {
    // Can be used directly with a module and a Retrofit. A null from the module ends in
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSurveyService(retrofit));
  }
}
