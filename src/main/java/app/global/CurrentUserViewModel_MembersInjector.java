/*
 * Fills fourteen dependency fields of an already created CurrentUserViewModel, following Dagger's
 * MembersInjector contract. The providers are stored once, through the constructor or create, and
 * nothing is fetched from them at that point. Each injectMembers call asks every provider for a
 * value and writes it into the matching field through a static setter. The static setters can also
 * be called directly to set a single field without holding providers.
 */
package app.global;

import android.content.Context;

import app.ActivityAccessor;
import app.api.ApiAdapter;
import app.banner.map.VerificationHandler;
import app.controller.ReservationController;
import app.controller.vehicle.VehicleController;
import app.tracking.AnalyticsWrapper;

import com.sysarel.businesscomponents.configuration.CustomerConfiguration;
import com.sysarel.businesscomponents.configuration.FleetLocalConfig;
import com.sysarel.fleetapi.api.FleetAPI;
import com.sysarel.lib_logger.WunderLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class CurrentUserViewModel_MembersInjector
    implements MembersInjector<CurrentUserViewModel> {
  /**
   * Each provider field is final and is read only inside injectMembers, so it is asked for a value
   * once per injection, not once per injector.
   */
  private final Provider<UserDataProvider> userDataProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ApiAdapter> apiProvider;

  private final Provider<EventBus> busProvider;

  private final Provider<VehicleController> vehicleControllerProvider;

  private final Provider<FleetLocalConfig> localConfigProvider;

  private final Provider<CustomerConfiguration> remoteConfigProvider;

  private final Provider<ActivityAccessor> activityAccessorProvider;

  private final Provider<LocationDataProvider> locationDataProvider;

  private final Provider<AnalyticsWrapper> analyticsProvider;

  private final Provider<ReservationController> reservationControllerProvider;

  private final Provider<WunderLogger> logProvider;

  private final Provider<VerificationHandler> verificationHandlerProvider;

  private final Provider<FleetAPI> fleetAPIProvider;

  /**
   * Only stores the references in parameter order. No provider is called here, so providers whose
   * objects cannot be built yet can still be passed in.
   */
  public CurrentUserViewModel_MembersInjector(
      Provider<UserDataProvider> userDataProvider,
      Provider<Context> contextProvider,
      Provider<ApiAdapter> apiProvider,
      Provider<EventBus> busProvider,
      Provider<VehicleController> vehicleControllerProvider,
      Provider<FleetLocalConfig> localConfigProvider,
      Provider<CustomerConfiguration> remoteConfigProvider,
      Provider<ActivityAccessor> activityAccessorProvider,
      Provider<LocationDataProvider> locationDataProvider,
      Provider<AnalyticsWrapper> analyticsProvider,
      Provider<ReservationController> reservationControllerProvider,
      Provider<WunderLogger> logProvider,
      Provider<VerificationHandler> verificationHandlerProvider,
      Provider<FleetAPI> fleetAPIProvider) {
    this.userDataProvider = userDataProvider;
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.busProvider = busProvider;
    this.vehicleControllerProvider = vehicleControllerProvider;
    this.localConfigProvider = localConfigProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.activityAccessorProvider = activityAccessorProvider;
    this.locationDataProvider = locationDataProvider;
    this.analyticsProvider = analyticsProvider;
    this.reservationControllerProvider = reservationControllerProvider;
    this.logProvider = logProvider;
    this.verificationHandlerProvider = verificationHandlerProvider;
    this.fleetAPIProvider = fleetAPIProvider;
  }

  /**
   * Takes the same parameters in the same order as the constructor and returns the result typed as
   * the MembersInjector interface.
   */
  public static MembersInjector<CurrentUserViewModel> create(
      Provider<UserDataProvider> userDataProvider,
      Provider<Context> contextProvider,
      Provider<ApiAdapter> apiProvider,
      Provider<EventBus> busProvider,
      Provider<VehicleController> vehicleControllerProvider,
      Provider<FleetLocalConfig> localConfigProvider,
      Provider<CustomerConfiguration> remoteConfigProvider,
      Provider<ActivityAccessor> activityAccessorProvider,
      Provider<LocationDataProvider> locationDataProvider,
      Provider<AnalyticsWrapper> analyticsProvider,
      Provider<ReservationController> reservationControllerProvider,
      Provider<WunderLogger> logProvider,
      Provider<VerificationHandler> verificationHandlerProvider,
      Provider<FleetAPI> fleetAPIProvider) {
    return new CurrentUserViewModel_MembersInjector(
        userDataProvider,
        contextProvider,
        apiProvider,
        busProvider,
        vehicleControllerProvider,
        localConfigProvider,
        remoteConfigProvider,
        activityAccessorProvider,
        locationDataProvider,
        analyticsProvider,
        reservationControllerProvider,
        logProvider,
        verificationHandlerProvider,
        fleetAPIProvider);
  }

  /**
   * Calls get() on every provider on each call, so whether the view model shares objects with
   * other classes depends on each provider's scope. Injecting the same instance twice overwrites
   * all fourteen fields. If a get() throws, the fields already set keep their new values and the
   * remaining fields keep their old ones.
   */
  @Override
  public void injectMembers(CurrentUserViewModel instance) {
    // Providers are queried in field order, starting with the user data provider and ending with
    // the fleet API. Any provider with side effects observes this sequence.
    injectUserDataProvider(instance, userDataProvider.get());
    injectContext(instance, contextProvider.get());
    injectApi(instance, apiProvider.get());
    injectBus(instance, busProvider.get());
    injectVehicleController(instance, vehicleControllerProvider.get());
    injectLocalConfig(instance, localConfigProvider.get());
    injectRemoteConfig(instance, remoteConfigProvider.get());
    injectActivityAccessor(instance, activityAccessorProvider.get());
    injectLocationDataProvider(instance, locationDataProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectReservationController(instance, reservationControllerProvider.get());
    injectLog(instance, logProvider.get());
    injectVerificationHandler(instance, verificationHandlerProvider.get());
    injectFleetAPI(instance, fleetAPIProvider.get());
  }

  /**
   * The setters write straight into the target's fields, so those fields must be reachable from
   * this package. The setters do no checks, and a null argument leaves the field null.
   */
  public static void injectUserDataProvider(
      CurrentUserViewModel instance,
      UserDataProvider userDataProvider) {
    instance.userDataProvider = userDataProvider;
  }

  /**
   * Same direct-write pattern as above. The Context is stored exactly as the provider returns it.
   */
  public static void injectContext(CurrentUserViewModel instance, Context context) {
    instance.context = context;
  }

  public static void injectApi(CurrentUserViewModel instance, ApiAdapter api) {
    instance.api = api;
  }

  public static void injectBus(CurrentUserViewModel instance, EventBus bus) {
    instance.bus = bus;
  }

  public static void injectVehicleController(
      CurrentUserViewModel instance,
      VehicleController vehicleController) {
    instance.vehicleController = vehicleController;
  }

  public static void injectLocalConfig(
      CurrentUserViewModel instance,
      FleetLocalConfig localConfig) {
    instance.localConfig = localConfig;
  }

  public static void injectRemoteConfig(
      CurrentUserViewModel instance,
      CustomerConfiguration remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }

  public static void injectActivityAccessor(
      CurrentUserViewModel instance,
      ActivityAccessor activityAccessor) {
    instance.activityAccessor = activityAccessor;
  }

  public static void injectLocationDataProvider(
      CurrentUserViewModel instance,
      LocationDataProvider locationDataProvider) {
    instance.locationDataProvider = locationDataProvider;
  }

  public static void injectAnalytics(
      CurrentUserViewModel instance,
      AnalyticsWrapper analytics) {
    instance.analytics = analytics;
  }

  public static void injectReservationController(
      CurrentUserViewModel instance,
      ReservationController reservationController) {
    instance.reservationController = reservationController;
  }

  /**
   * Stores the logger under the field name log, which differs from the provider's name
   * logProvider.
   */
  public static void injectLog(CurrentUserViewModel instance, WunderLogger log) {
    instance.log = log;
  }

  public static void injectVerificationHandler(
      CurrentUserViewModel instance,
      VerificationHandler verificationHandler) {
    instance.verificationHandler = verificationHandler;
  }

  /**
   * This is the last setter, matching the last call in injectMembers.
   */
  public static void injectFleetAPI(CurrentUserViewModel instance, FleetAPI fleetAPI) {
    instance.fleetAPI = fleetAPI;
  }
}
