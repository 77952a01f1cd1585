/*
 * Builds a ReservationFlowHandler from ten dependencies, each supplied through its own Provider.
 * The providers are stored by the constructor or by create. Each get call reads every provider
 * once and forwards the ten values, in a fixed order, to newInstance, which calls the
 * ReservationFlowHandler constructor. newInstance can also be called directly with values already
 * in hand, bypassing the providers. Because Dagger's Factory is itself a Provider, this class can
 * be handed anywhere a Provider of ReservationFlowHandler is expected.
 */
package app.renrilia;

import app.ActivityAccessor;
import app.global.CurrentUserViewModel;
import app.global.LocationDataProvider;
import app.global.TextProvider;
import app.handler.TermsOfServiceHandler;
import app.tracking.AnalyticsWrapper;

import com.sysarel.businesscomponents.configuration.CustomerConfiguration;
import com.sysarel.businesscomponents.configuration.FleetLocalConfig;
import com.sysarel.fleetapi.api.FleetAPI;
import com.sysarel.lib_logger.WunderLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReservationFlowHandler_Factory implements Factory<ReservationFlowHandler> {
  /**
   * Each of the ten Provider fields is final and set once in the constructor, and none of them is
   * read until get runs.
   */
  private final Provider<ActivityAccessor> activityAccessorProvider;

  private final Provider<CurrentUserViewModel> currentUserViewModelProvider;

  private final Provider<CustomerConfiguration> customerConfigurationProvider;

  private final Provider<LocationDataProvider> locationDataProvider;

  private final Provider<TermsOfServiceHandler> termsOfServiceHandlerProvider;

  private final Provider<TextProvider> textProvider;

  private final Provider<FleetLocalConfig> localConfigProvider;

  private final Provider<WunderLogger> logProvider;

  private final Provider<AnalyticsWrapper> analyticsProvider;

  private final Provider<FleetAPI> fleetAPIProvider;

  /**
   * Only stores the providers, so building the factory builds none of the dependencies.
   */
  public ReservationFlowHandler_Factory(Provider<ActivityAccessor> activityAccessorProvider,
      Provider<CurrentUserViewModel> currentUserViewModelProvider,
      Provider<CustomerConfiguration> customerConfigurationProvider,
      Provider<LocationDataProvider> locationDataProvider,
      Provider<TermsOfServiceHandler> termsOfServiceHandlerProvider,
      Provider<TextProvider> textProvider, Provider<FleetLocalConfig> localConfigProvider,
      Provider<WunderLogger> logProvider, Provider<AnalyticsWrapper> analyticsProvider,
      Provider<FleetAPI> fleetAPIProvider) {
    this.activityAccessorProvider = activityAccessorProvider;
    this.currentUserViewModelProvider = currentUserViewModelProvider;
    this.customerConfigurationProvider = customerConfigurationProvider;
    this.locationDataProvider = locationDataProvider;
    this.termsOfServiceHandlerProvider = termsOfServiceHandlerProvider;
    this.textProvider = textProvider;
    this.localConfigProvider = localConfigProvider;
    this.logProvider = logProvider;
    this.analyticsProvider = analyticsProvider;
    this.fleetAPIProvider = fleetAPIProvider;
  }

  /**
   * Nothing is cached here: every call reads all ten providers and constructs a new
   * ReservationFlowHandler through newInstance. Whether any dependency instance is shared between
   * handlers depends on the providers passed in.
   */
  @Override
  public ReservationFlowHandler get() {
    // Providers are read left to right; if one throws, the remaining ones are not read and no
    // handler is built.
    return newInstance(activityAccessorProvider.get(), currentUserViewModelProvider.get(), customerConfigurationProvider.get(), locationDataProvider.get(), termsOfServiceHandlerProvider.get(), textProvider.get(), localConfigProvider.get(), logProvider.get(), analyticsProvider.get(), fleetAPIProvider.get());
  }

  /**
   * Static equivalent of the constructor; like it, this only stores the providers, so every lookup
   * is deferred to get.
   */
  public static ReservationFlowHandler_Factory create(
      Provider<ActivityAccessor> activityAccessorProvider,
      Provider<CurrentUserViewModel> currentUserViewModelProvider,
      Provider<CustomerConfiguration> customerConfigurationProvider,
      Provider<LocationDataProvider> locationDataProvider,
      Provider<TermsOfServiceHandler> termsOfServiceHandlerProvider,
      Provider<TextProvider> textProvider, Provider<FleetLocalConfig> localConfigProvider,
      Provider<WunderLogger> logProvider, Provider<AnalyticsWrapper> analyticsProvider,
      Provider<FleetAPI> fleetAPIProvider) {
    return new ReservationFlowHandler_Factory(activityAccessorProvider, currentUserViewModelProvider, customerConfigurationProvider, locationDataProvider, termsOfServiceHandlerProvider, textProvider, localConfigProvider, logProvider, analyticsProvider, fleetAPIProvider);
  }

  /**
   * Takes resolved values in the same parameter order as the ReservationFlowHandler constructor
   * and passes them on unchanged, without null checks.
   */
  public static ReservationFlowHandler newInstance(ActivityAccessor activityAccessor,
      CurrentUserViewModel currentUserViewModel, CustomerConfiguration customerConfiguration,
      LocationDataProvider locationDataProvider,
      TermsOfServiceHandler termsOfServiceHandler, TextProvider textProvider,
      FleetLocalConfig localConfig, WunderLogger log, AnalyticsWrapper analytics,
      FleetAPI fleetAPI) {
    return new ReservationFlowHandler(activityAccessor, currentUserViewModel, customerConfiguration, locationDataProvider, termsOfServiceHandler, textProvider, localConfig, log, analytics, fleetAPI);
  }
}
