/*
 * Creates ReservationTimePickerViewModel objects for Dagger. The factory stores providers for
 * FleetAPI, CustomerConfiguration and UiKit. get() resolves all three and hands them to
 * newInstance, which calls the view model constructor. create() is the static way to build the
 * factory, and newInstance allows construction from dependencies that are already resolved.
 */
package com.sysarel.feature_reservation_time_picker;

import com.sysarel.businesscomponents.configuration.CustomerConfiguration;
import com.sysarel.fleetapi.api.FleetAPI;
import com.sysarel.uikit.UiKit;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReservationTimePickerViewModel_Factory implements Factory<ReservationTimePickerViewModel> {
  private final Provider<FleetAPI> apiProvider;

  private final Provider<CustomerConfiguration> remoteConfigProvider;

  private final Provider<UiKit> uiKitProvider;

  public ReservationTimePickerViewModel_Factory(Provider<FleetAPI> apiProvider,
      Provider<CustomerConfiguration> remoteConfigProvider, Provider<UiKit> uiKitProvider) {
    this.apiProvider = apiProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.uiKitProvider = uiKitProvider;
  }

  @Override
  public ReservationTimePickerViewModel get() {
    // The arguments follow the constructor order: API first, then remote configuration, then UI
    // kit. This order differs from the helmet-check factory, so reordering them here would not
    // compile against the constructor.
    return newInstance(apiProvider.get(), remoteConfigProvider.get(), uiKitProvider.get());
  }

  public static ReservationTimePickerViewModel_Factory create(Provider<FleetAPI> apiProvider,
      Provider<CustomerConfiguration> remoteConfigProvider, Provider<UiKit> uiKitProvider) {
    return new ReservationTimePickerViewModel_Factory(apiProvider, remoteConfigProvider, uiKitProvider);
  }

  public static ReservationTimePickerViewModel newInstance(FleetAPI api,
      CustomerConfiguration remoteConfig, UiKit uiKit) {
    return new ReservationTimePickerViewModel(api, remoteConfig, uiKit);
  }
}
