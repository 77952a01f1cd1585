/*
 * Creates ReservationViewModel objects for Dagger from four providers (a FleetAPI, a
 * FleetLocalConfig, a CustomerConfiguration and a UiKit); each is resolved on every get() and
 * passed straight to the constructor.
 */
package com.sysarel.feature_vehicle_sheet.viewmodel;

import com.sysarel.businesscomponents.configuration.CustomerConfiguration;
import com.sysarel.businesscomponents.configuration.FleetLocalConfig;
import com.sysarel.fleetapi.api.FleetAPI;
import com.sysarel.uikit.UiKit;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReservationViewModel_Factory implements Factory<ReservationViewModel> {
  private final Provider<FleetAPI> apiProvider;

  private final Provider<FleetLocalConfig> localConfigProvider;

  private final Provider<CustomerConfiguration> customerConfigurationProvider;

  private final Provider<UiKit> uiKitProvider;

  /**
   * Only stores the four providers; none is asked for a value until get(), so the factory can
   * exist before its dependencies can be built.
   */
  public ReservationViewModel_Factory(Provider<FleetAPI> apiProvider,
      Provider<FleetLocalConfig> localConfigProvider,
      Provider<CustomerConfiguration> customerConfigurationProvider,
      Provider<UiKit> uiKitProvider) {
    this.apiProvider = apiProvider;
    this.localConfigProvider = localConfigProvider;
    this.customerConfigurationProvider = customerConfigurationProvider;
    this.uiKitProvider = uiKitProvider;
  }

  @Override
  public ReservationViewModel get() {
    // Arguments follow the constructor's order (api, localConfig, customerConfiguration, uiKit);
    // every call queries all four providers again, so two calls yield two separate view models.
    return newInstance(apiProvider.get(), localConfigProvider.get(), customerConfigurationProvider.get(), uiKitProvider.get());
  }

  public static ReservationViewModel_Factory create(Provider<FleetAPI> apiProvider,
      Provider<FleetLocalConfig> localConfigProvider,
      Provider<CustomerConfiguration> customerConfigurationProvider,
      Provider<UiKit> uiKitProvider) {
    return new ReservationViewModel_Factory(apiProvider, localConfigProvider, customerConfigurationProvider, uiKitProvider);
  }

  /**
   * Builds from values that are already resolved and skips the providers, for callers that hold
   * all four dependencies directly.
   */
  public static ReservationViewModel newInstance(FleetAPI api, FleetLocalConfig localConfig,
      CustomerConfiguration customerConfiguration, UiKit uiKit) {
    return new ReservationViewModel(api, localConfig, customerConfiguration, uiKit);
  }
}
