/*
 * Supplies the Gson converter factory by calling the module method through a static helper, which
 * throws if the method returns null. create and the constructor only store the module.
 */
package com.sysarel.directionsapi.di;

import retrofit2.converter.gson.GsonConverterFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DirectionsApiModule_ProvideConverterFactory implements Factory<GsonConverterFactory> {
  private final DirectionsApiModule module;

  public DirectionsApiModule_ProvideConverterFactory(DirectionsApiModule module) {
    this.module = module;
  }

  /**
   * The module calls GsonConverterFactory.create each time, so each get returns a new converter
   * factory unless a caller caches it.
   */
  @Override
  public GsonConverterFactory get() {
    return provideConverter(module);
  }

  public static DirectionsApiModule_ProvideConverterFactory create(DirectionsApiModule module) {
    return new DirectionsApiModule_ProvideConverterFactory(module);
  }

  public static GsonConverterFactory provideConverter(DirectionsApiModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideConverter());
  }
}
