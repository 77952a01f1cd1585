/*
 * Supplies the repository. get first pulls a DirectionsService from its provider and then passes
 * it to the module method, and the static helper throws if the module returns null.
 */
package com.sysarel.directionsapi.di;

import com.sysarel.directionsapi.repository.DirectionsRepository;
import com.sysarel.directionsapi.service.DirectionsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DirectionsApiModule_ProvideDirectionsRepositoryFactory implements Factory<DirectionsRepository> {
  private final DirectionsApiModule module;

  private final Provider<DirectionsService> directionsServiceProvider;

  public DirectionsApiModule_ProvideDirectionsRepositoryFactory(DirectionsApiModule module, Provider<DirectionsService> directionsServiceProvider) {
    this.module = module;
    this.directionsServiceProvider = directionsServiceProvider;
  }

  @Override
  public DirectionsRepository get() {
    // The service is obtained before the module method runs, so a failure while building the
    // service surfaces here before any repository is made.
    return provideDirectionsRepository(module, directionsServiceProvider.get());
  }

  public static DirectionsApiModule_ProvideDirectionsRepositoryFactory create(DirectionsApiModule module, Provider<DirectionsService> directionsServiceProvider) {
    return new DirectionsApiModule_ProvideDirectionsRepositoryFactory(module, directionsServiceProvider);
  }

  /**
   * Works without a factory instance whenever a service is already at hand.
   */
  public static DirectionsRepository provideDirectionsRepository(DirectionsApiModule instance, DirectionsService directionsService) {
    return Preconditions.checkNotNullFromProvides(instance.provideDirectionsRepository(directionsService));
  }
}
