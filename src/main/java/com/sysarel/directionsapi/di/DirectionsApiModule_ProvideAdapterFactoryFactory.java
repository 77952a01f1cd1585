/*
 * Supplies the module's call adapter factory. get delegates to a static helper, which calls the
 * module method and throws if that method returns null.
 */
package com.sysarel.directionsapi.di;

import retrofit2.CallAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DirectionsApiModule_ProvideAdapterFactoryFactory implements Factory<CallAdapter.Factory> {
  private final DirectionsApiModule module;

  public DirectionsApiModule_ProvideAdapterFactoryFactory(DirectionsApiModule module) {
    this.module = module;
  }

  /**
   * No caching here: each get calls the module method again.
   */
  @Override
  public CallAdapter.Factory get() {
    return provideAdapterFactory(module);
  }

  public static DirectionsApiModule_ProvideAdapterFactoryFactory create(DirectionsApiModule module) {
    return new DirectionsApiModule_ProvideAdapterFactoryFactory(module);
  }

  public static CallAdapter.Factory provideAdapterFactory(DirectionsApiModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAdapterFactory());
  }
}
