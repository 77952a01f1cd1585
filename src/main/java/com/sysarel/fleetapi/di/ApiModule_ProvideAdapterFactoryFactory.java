/*
 * Supplies the CallAdapter.Factory of ApiModule.provideAdapterFactory, asking the module again at
 * every get() since it holds no instance itself.
 */
package com.sysarel.fleetapi.di;

import retrofit2.CallAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ProvideAdapterFactoryFactory implements Factory<CallAdapter.Factory> {
  private final ApiModule module;

  public ApiModule_ProvideAdapterFactoryFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public CallAdapter.Factory get() {
    return provideAdapterFactory(module);
  }

  public static ApiModule_ProvideAdapterFactoryFactory create(ApiModule module) {
    return new ApiModule_ProvideAdapterFactoryFactory(module);
  }

  /**
   * Throws if the module returns null instead of passing null on.
   */
  public static CallAdapter.Factory provideAdapterFactory(ApiModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAdapterFactory());
  }
}
