/*
 * Supplies the directions HTTP client by calling the module method through a static helper, which
 * throws if null is returned.
 */
package com.sysarel.directionsapi.di;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DirectionsApiModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final DirectionsApiModule module;

  public DirectionsApiModule_ProvideOkHttpClientFactory(DirectionsApiModule module) {
    this.module = module;
  }

  /**
   * The module builds a new client on each call, so sharing one client relies on a caching
   * provider around this factory.
   */
  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(module);
  }

  public static DirectionsApiModule_ProvideOkHttpClientFactory create(DirectionsApiModule module) {
    return new DirectionsApiModule_ProvideOkHttpClientFactory(module);
  }

  public static OkHttpClient provideOkHttpClient(DirectionsApiModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient());
  }
}
