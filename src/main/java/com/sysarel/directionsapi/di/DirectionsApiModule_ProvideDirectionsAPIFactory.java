/*
 * Supplies DirectionsAPI by taking a context from its provider and passing it to the module
 * method, through a static helper that throws on a null result. The object built this way then
 * injects its own repository during construction.
 */
package com.sysarel.directionsapi.di;

import android.content.Context;
import com.sysarel.directionsapi.api.DirectionsAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DirectionsApiModule_ProvideDirectionsAPIFactory implements Factory<DirectionsAPI> {
  private final DirectionsApiModule module;

  private final Provider<Context> contextProvider;

  public DirectionsApiModule_ProvideDirectionsAPIFactory(DirectionsApiModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DirectionsAPI get() {
    // The context is pulled when get runs, not when the factory is built, so creating the factory
    // needs no context.
    return provideDirectionsAPI(module, contextProvider.get());
  }

  public static DirectionsApiModule_ProvideDirectionsAPIFactory create(DirectionsApiModule module, Provider<Context> contextProvider) {
    return new DirectionsApiModule_ProvideDirectionsAPIFactory(module, contextProvider);
  }

  public static DirectionsAPI provideDirectionsAPI(DirectionsApiModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideDirectionsAPI(context));
  }
}
