/*
 * Fills a MainActivity's dependency fields through Dagger's MembersInjector contract. The 23
 * javax.inject Provider references are handed in once, through the constructor or the static
 * create factory, and kept for the injector's lifetime. Each injectMembers call asks every
 * Provider for a value with get() and passes it to a matching static inject method, which writes
 * it straight into one field of the activity. The static inject methods can also be called on
 * their own to set a single field without building the injector.
 */
package app;

import android.content.SharedPreferences;

import app.banner.map.VerificationHandler;
import app.controller.ServiceNotificationHandler;
import app.controller.vehicle.VehicleController;
import app.features.WebFeature;
import app.global.CurrentUserViewModel;
import app.global.DeeplinkManager;
import app.global.LocationDataProvider;
import app.global.UserDataProvider;
import app.handler.TrackingDataHandler;
import app.handler.TrackingHandler;
import app.pushnotification.PushNotificationWrapper;
import app.tracking.AnalyticsWrapper;
import app.tracking.TrackingManager;

import com.sysarel.businesscomponents.configuration.CustomerConfiguration;
import com.sysarel.businesscomponents.payment.paymentmethods.paypal.PayPalHandler;
import com.sysarel.common.statusbar.StatusBarHandler;
import com.sysarel.fleetanalytics.implementation.internal.WunderAnalytics;
import com.sysarel.fleetapi.api.FleetAPI;
import com.sysarel.lib_logger.WunderLogger;
import com.sysarel.uikit.UiKit;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds no state besides the providers, so one instance can inject any number of MainActivity
 * objects. Each call reads fresh values from the providers; whether those are new objects or
 * shared ones depends on how each binding is scoped where the providers come from.
 */
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Each Provider field is read only inside injectMembers, and the instance it yields goes into
   * the activity field of the same base name, so busProvider feeds bus.
   */
  private final Provider<EventBus> busProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<AnalyticsWrapper> analyticsProvider;

  private final Provider<PushNotificationWrapper> pushNotificationProvider;

  private final Provider<ActivityAccessor> activityAccessorProvider;

  private final Provider<WebFeature> webFeatureProvider;

  private final Provider<CurrentUserViewModel> userViewModelProvider;

  /**
   * The provider of LocationDataProvider is named locationProvider here and fills the activity
   * field also named locationProvider, so the same name means the supplier in this class and the
   * received value in the activity.
   */
  private final Provider<LocationDataProvider> locationProvider;

  private final Provider<DeeplinkManager> deeplinkManagerProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Supplies a CustomerConfiguration that lands in the activity's remoteConfig field, not in a
   * field named after its type.
   */
  private final Provider<CustomerConfiguration> remoteConfigProvider;

  private final Provider<VehicleController> vehicleControllerProvider;

  private final Provider<ServiceNotificationHandler> serviceNotificationHandlerProvider;

  private final Provider<PayPalHandler> payPalHandlerProvider;

  /**
   * Breaks the naming pattern: this field is the Provider itself, and its value is written to the
   * activity field userDataProvider.
   */
  private final Provider<UserDataProvider> userDataProvider;

  private final Provider<FleetAPI> fleetAPIProvider;

  private final Provider<UiKit> uiKitProvider;

  private final Provider<TrackingHandler> trackingHandlerProvider;

  private final Provider<WunderLogger> loggerProvider;

  private final Provider<VerificationHandler> verificationHandlerProvider;

  private final Provider<WunderAnalytics> wunderAnalyticsProvider;

  private final Provider<TrackingDataHandler> trackingDataHandlerProvider;

  private final Provider<StatusBarHandler> statusBarHandlerProvider;

  /**
   * Takes the providers in the same order as the fields and as injectMembers uses them. Every
   * Provider type differs, so passing arguments in the wrong order fails to compile rather than
   * wiring a wrong value.
   */
  public MainActivity_MembersInjector(Provider<EventBus> busProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<AnalyticsWrapper> analyticsProvider,
      Provider<PushNotificationWrapper> pushNotificationProvider,
      Provider<ActivityAccessor> activityAccessorProvider,
      Provider<WebFeature> webFeatureProvider,
      Provider<CurrentUserViewModel> userViewModelProvider,
      Provider<LocationDataProvider> locationProvider,
      Provider<DeeplinkManager> deeplinkManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CustomerConfiguration> remoteConfigProvider,
      Provider<VehicleController> vehicleControllerProvider,
      Provider<ServiceNotificationHandler> serviceNotificationHandlerProvider,
      Provider<PayPalHandler> payPalHandlerProvider,
      Provider<UserDataProvider> userDataProvider,
      Provider<FleetAPI> fleetAPIProvider,
      Provider<UiKit> uiKitProvider,
      Provider<TrackingHandler> trackingHandlerProvider,
      Provider<WunderLogger> loggerProvider,
      Provider<VerificationHandler> verificationHandlerProvider,
      Provider<WunderAnalytics> wunderAnalyticsProvider,
      Provider<TrackingDataHandler> trackingDataHandlerProvider,
      Provider<StatusBarHandler> statusBarHandlerProvider) {
    // Stores each provider as given, with no null check; a null provider surfaces only later, as a
    // NullPointerException when injectMembers calls get() on it.
    this.busProvider = busProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.pushNotificationProvider = pushNotificationProvider;
    this.activityAccessorProvider = activityAccessorProvider;
    this.webFeatureProvider = webFeatureProvider;
    this.userViewModelProvider = userViewModelProvider;
    this.locationProvider = locationProvider;
    this.deeplinkManagerProvider = deeplinkManagerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.vehicleControllerProvider = vehicleControllerProvider;
    this.serviceNotificationHandlerProvider = serviceNotificationHandlerProvider;
    this.payPalHandlerProvider = payPalHandlerProvider;
    this.userDataProvider = userDataProvider;
    this.fleetAPIProvider = fleetAPIProvider;
    this.uiKitProvider = uiKitProvider;
    this.trackingHandlerProvider = trackingHandlerProvider;
    this.loggerProvider = loggerProvider;
    this.verificationHandlerProvider = verificationHandlerProvider;
    this.wunderAnalyticsProvider = wunderAnalyticsProvider;
    this.trackingDataHandlerProvider = trackingDataHandlerProvider;
    this.statusBarHandlerProvider = statusBarHandlerProvider;
  }

  /**
   * Static factory that only forwards to the constructor, returning the result typed as the
   * MembersInjector interface so callers need not name this class.
   */
  public static MembersInjector<MainActivity> create(Provider<EventBus> busProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<AnalyticsWrapper> analyticsProvider,
      Provider<PushNotificationWrapper> pushNotificationProvider,
      Provider<ActivityAccessor> activityAccessorProvider,
      Provider<WebFeature> webFeatureProvider,
      Provider<CurrentUserViewModel> userViewModelProvider,
      Provider<LocationDataProvider> locationProvider,
      Provider<DeeplinkManager> deeplinkManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CustomerConfiguration> remoteConfigProvider,
      Provider<VehicleController> vehicleControllerProvider,
      Provider<ServiceNotificationHandler> serviceNotificationHandlerProvider,
      Provider<PayPalHandler> payPalHandlerProvider,
      Provider<UserDataProvider> userDataProvider,
      Provider<FleetAPI> fleetAPIProvider,
      Provider<UiKit> uiKitProvider,
      Provider<TrackingHandler> trackingHandlerProvider,
      Provider<WunderLogger> loggerProvider,
      Provider<VerificationHandler> verificationHandlerProvider,
      Provider<WunderAnalytics> wunderAnalyticsProvider,
      Provider<TrackingDataHandler> trackingDataHandlerProvider,
      Provider<StatusBarHandler> statusBarHandlerProvider) {
    return new MainActivity_MembersInjector(busProvider, trackingManagerProvider, analyticsProvider, pushNotificationProvider, activityAccessorProvider, webFeatureProvider, userViewModelProvider, locationProvider, deeplinkManagerProvider, sharedPreferencesProvider, remoteConfigProvider, vehicleControllerProvider, serviceNotificationHandlerProvider, payPalHandlerProvider, userDataProvider, fleetAPIProvider, uiKitProvider, trackingHandlerProvider, loggerProvider, verificationHandlerProvider, wunderAnalyticsProvider, trackingDataHandlerProvider, statusBarHandlerProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Runs in field declaration order, bus first and statusBarHandler last; if a provider's get()
    // throws, the fields after it keep whatever they held before this call, so the activity can
    // end up partly injected.
    injectBus(instance, busProvider.get());
    injectTrackingManager(instance, trackingManagerProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectPushNotification(instance, pushNotificationProvider.get());
    injectActivityAccessor(instance, activityAccessorProvider.get());
    injectWebFeature(instance, webFeatureProvider.get());
    injectUserViewModel(instance, userViewModelProvider.get());
    injectLocationProvider(instance, locationProvider.get());
    injectDeeplinkManager(instance, deeplinkManagerProvider.get());
    // SharedPreferences comes from the provider like any other dependency; this class does not
    // choose which preferences file it is.
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectRemoteConfig(instance, remoteConfigProvider.get());
    injectVehicleController(instance, vehicleControllerProvider.get());
    injectServiceNotificationHandler(instance, serviceNotificationHandlerProvider.get());
    injectPayPalHandler(instance, payPalHandlerProvider.get());
    injectUserDataProvider(instance, userDataProvider.get());
    injectFleetAPI(instance, fleetAPIProvider.get());
    injectUiKit(instance, uiKitProvider.get());
    injectTrackingHandler(instance, trackingHandlerProvider.get());
    injectLogger(instance, loggerProvider.get());
    injectVerificationHandler(instance, verificationHandlerProvider.get());
    injectWunderAnalytics(instance, wunderAnalyticsProvider.get());
    injectTrackingDataHandler(instance, trackingDataHandlerProvider.get());
    injectStatusBarHandler(instance, statusBarHandlerProvider.get());
  }

  /**
   * Assigns the field directly, which requires MainActivity.bus to be visible from package app,
   * that is, not private; the same holds for each inject method below. No check is made on
   * instance or value, so a null instance throws NullPointerException.
   */
  public static void injectBus(MainActivity instance, EventBus bus) {
    instance.bus = bus;
  }

  public static void injectTrackingManager(MainActivity instance, TrackingManager trackingManager) {
    instance.trackingManager = trackingManager;
  }

  public static void injectAnalytics(MainActivity instance, AnalyticsWrapper analytics) {
    instance.analytics = analytics;
  }

  public static void injectPushNotification(MainActivity instance,
      PushNotificationWrapper pushNotification) {
    instance.pushNotification = pushNotification;
  }

  public static void injectActivityAccessor(MainActivity instance,
      ActivityAccessor activityAccessor) {
    instance.activityAccessor = activityAccessor;
  }

  public static void injectWebFeature(MainActivity instance, WebFeature webFeature) {
    instance.webFeature = webFeature;
  }

  public static void injectUserViewModel(MainActivity instance, CurrentUserViewModel userViewModel) {
    instance.userViewModel = userViewModel;
  }

  public static void injectLocationProvider(MainActivity instance,
      LocationDataProvider locationProvider) {
    // Writes into the activity's locationProvider field; the parameter of the same name here is
    // the LocationDataProvider value, not the injector's Provider field.
    instance.locationProvider = locationProvider;
  }

  public static void injectDeeplinkManager(MainActivity instance,
      DeeplinkManager deeplinkManager) {
    instance.deeplinkManager = deeplinkManager;
  }

  public static void injectSharedPreferences(MainActivity instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectRemoteConfig(MainActivity instance,
      CustomerConfiguration remoteConfig) {
    // The CustomerConfiguration goes into a field named remoteConfig, matching the Provider field
    // remoteConfigProvider rather than the type name.
    instance.remoteConfig = remoteConfig;
  }

  public static void injectVehicleController(MainActivity instance,
      VehicleController vehicleController) {
    instance.vehicleController = vehicleController;
  }

  public static void injectServiceNotificationHandler(MainActivity instance,
      ServiceNotificationHandler serviceNotificationHandler) {
    instance.serviceNotificationHandler = serviceNotificationHandler;
  }

  public static void injectPayPalHandler(MainActivity instance, PayPalHandler payPalHandler) {
    instance.payPalHandler = payPalHandler;
  }

  public static void injectUserDataProvider(MainActivity instance,
      UserDataProvider userDataProvider) {
    // Receives the value obtained from the injector field userDataProvider, which is the Provider,
    // and writes it to the activity field of that same name.
    instance.userDataProvider = userDataProvider;
  }

  public static void injectFleetAPI(MainActivity instance, FleetAPI fleetAPI) {
    instance.fleetAPI = fleetAPI;
  }

  public static void injectUiKit(MainActivity instance, UiKit uiKit) {
    instance.uiKit = uiKit;
  }

  public static void injectTrackingHandler(MainActivity instance,
      TrackingHandler trackingHandler) {
    instance.trackingHandler = trackingHandler;
  }

  /**
   * The WunderLogger value fills the field named logger, paired with loggerProvider.
   */
  public static void injectLogger(MainActivity instance, WunderLogger logger) {
    instance.logger = logger;
  }

  public static void injectVerificationHandler(MainActivity instance,
      VerificationHandler verificationHandler) {
    instance.verificationHandler = verificationHandler;
  }

  public static void injectWunderAnalytics(MainActivity instance, WunderAnalytics wunderAnalytics) {
    instance.wunderAnalytics = wunderAnalytics;
  }

  public static void injectTrackingDataHandler(MainActivity instance,
      TrackingDataHandler trackingDataHandler) {
    instance.trackingDataHandler = trackingDataHandler;
  }

  public static void injectStatusBarHandler(MainActivity instance,
      StatusBarHandler statusBarHandler) {
    // Last assignment made by injectMembers; once it returns, all 23 activity fields have been
    // written in that call, even ones already set, since each setter overwrites the earlier value.
    instance.statusBarHandler = statusBarHandler;
  }
}
