/*
 * Supplies the directions base URL by calling the module method through a static helper, which
 * throws on a null result.
 */
package com.sysarel.directionsapi.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DirectionsApiModule_ProvideBaseUrlFactory implements Factory<String> {
  private final DirectionsApiModule module;

  public DirectionsApiModule_ProvideBaseUrlFactory(DirectionsApiModule module) {
    this.module = module;
  }

  /**
   * Each get calls the module method again, with no caching.
   */
  @Override
  public String get() {
    return provideBaseUrl(module);
  }

  public static DirectionsApiModule_ProvideBaseUrlFactory create(DirectionsApiModule module) {
    return new DirectionsApiModule_ProvideBaseUrlFactory(module);
  }

  public static String provideBaseUrl(DirectionsApiModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBaseUrl());
  }
}
