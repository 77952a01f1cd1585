/*
 * Creates a TermsOfServiceViewModel for Dagger by asking the stored FleetAPI provider for an
 * instance on each get() and passing it to the constructor.
 */
package com.sysarel.feature_terms_of_service;

import com.sysarel.fleetapi.api.FleetAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TermsOfServiceViewModel_Factory implements Factory<TermsOfServiceViewModel> {
  private final Provider<FleetAPI> apiProvider;

  public TermsOfServiceViewModel_Factory(Provider<FleetAPI> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public TermsOfServiceViewModel get() {
    // Every call builds a new view model; whether it shares its FleetAPI with other view models
    // depends on how that provider is scoped.
    return newInstance(apiProvider.get());
  }

  public static TermsOfServiceViewModel_Factory create(Provider<FleetAPI> apiProvider) {
    return new TermsOfServiceViewModel_Factory(apiProvider);
  }

  public static TermsOfServiceViewModel newInstance(FleetAPI api) {
    return new TermsOfServiceViewModel(api);
  }
}
