/*
 * Builds AfterRentalPictureRepository instances for the Factory interface, taking their
 * AfterRentalPictureService from an injected provider.
 */
package com.sysarel.fleetapi.repository;

import com.sysarel.fleetapi.service.AfterRentalPictureService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AfterRentalPictureRepository_Factory implements Factory<AfterRentalPictureRepository> {
  private final Provider<AfterRentalPictureService> afterRentalPictureServiceProvider;

  public AfterRentalPictureRepository_Factory(
      Provider<AfterRentalPictureService> afterRentalPictureServiceProvider) {
    this.afterRentalPictureServiceProvider = afterRentalPictureServiceProvider;
  }

  @Override
  public AfterRentalPictureRepository get() {
    // The service is resolved and a new repository is constructed on every call, so any sharing of
    // the service depends on the provider.
    return newInstance(afterRentalPictureServiceProvider.get());
  }

  public static AfterRentalPictureRepository_Factory create(
      Provider<AfterRentalPictureService> afterRentalPictureServiceProvider) {
    return new AfterRentalPictureRepository_Factory(afterRentalPictureServiceProvider);
  }

  public static AfterRentalPictureRepository newInstance(
      AfterRentalPictureService afterRentalPictureService) {
    // Static path for callers that already hold a service; it does not use the provider.
    return new AfterRentalPictureRepository(afterRentalPictureService);
  }
}
