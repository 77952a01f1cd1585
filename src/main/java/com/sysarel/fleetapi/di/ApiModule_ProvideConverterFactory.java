/*
 * Supplies the GsonConverterFactory of ApiModule.provideConverter, calling the module anew at each
 * get() because nothing is cached here.
 */
package com.sysarel.fleetapi.di;

import retrofit2.converter.gson.GsonConverterFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ProvideConverterFactory implements Factory<GsonConverterFactory> {
  private final ApiModule module;

  public ApiModule_ProvideConverterFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public GsonConverterFactory get() {
    return provideConverter(module);
  }

  public static ApiModule_ProvideConverterFactory create(ApiModule module) {
    return new ApiModule_ProvideConverterFactory(module);
  }

  /**
   * A null return from the module is turned into an exception.
   */
  public static GsonConverterFactory provideConverter(ApiModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideConverter());
  }
}
