package app;

import android.content.Context;

import app.api.ApiAdapter;
import app.api.wunder.StripeCardPaymentRegistration;
import app.api.wunder.StripeCardPaymentRegistration_MembersInjector;
import app.banner.map.VerificationHandler;
import app.communication.HttpRequestBuilder;
import app.communication.HttpRequestBuilder_MembersInjector;
import app.communication.WebViewJSInterface;
import app.communication.WebViewJSInterface_MembersInjector;
import app.features.CallFeature;
import app.global.CurrentUserViewModel;
import app.global.CurrentUserViewModel_MembersInjector;
import app.global.DeeplinkManager;
import app.global.LocationDataProvider;
import app.global.TextProvider;
import app.global.UserDataProvider;
import app.handler.HelmetCheckHandler;
import app.handler.HelmetCheckHandler_MembersInjector;
import app.handler.PrivacySettingsHandler;
import app.handler.PrivacySettingsHandler_MembersInjector;
import app.handler.TrackingDataHandler;
import app.handler.support.SupportPromptHandler;
import app.handler.support.SupportPromptHandler_MembersInjector;
import app.map.MapMarker;
import app.map.MapMarkerCar;
import app.map.MapMarkerCar_MembersInjector;
import app.map.MapMarkerCity;
import app.map.MapMarkerCity_MembersInjector;
import app.map.MapMarkerCluster;
import app.map.MapMarkerCluster_MembersInjector;
import app.map.MapMarkerContainerHexGrid;
import app.map.MapMarkerContainerHexGrid_MembersInjector;
import app.map.MapMarkerGraphicProvider;
import app.map.MapMarker_MembersInjector;
import app.model.Reservation;
import app.model.Reservation_MembersInjector;
import app.panelview.PanelControllerMainMenu;
import app.panelview.PanelControllerMainMenu_MembersInjector;
import app.panelview.PanelController_MembersInjector;
import app.pushnotification.PushNotificationWrapper;
import app.tracking.AdjustTracker;
import app.tracking.AdjustTracker_MembersInjector;
import app.tracking.AnalyticsWrapper;
import app.tracking.TrackingManager;
import app.util.camera.CameraX;
import app.util.camera.CameraX_MembersInjector;
import com.sysarel.businesscomponents.configuration.CustomerConfiguration;
import com.sysarel.businesscomponents.configuration.FleetLocalConfig;
import com.sysarel.businesscomponents.util.FleetFormat;
import com.sysarel.directionsapi.api.DirectionsAPI;
import com.sysarel.directionsapi.api.DirectionsAPI_MembersInjector;
import com.sysarel.directionsapi.repository.DirectionsRepository;
import com.sysarel.fleetanalytics.GlideBrazeImageLoader;
import com.sysarel.fleetanalytics.GlideBrazeImageLoader_MembersInjector;
import com.sysarel.fleetapi.api.FleetAPI;
import com.sysarel.fleetapi.api.FleetAPI_MembersInjector;
import com.sysarel.fleetapi.repository.AuthRepository;
import com.sysarel.lib_logger.WunderLogger;
import com.sysarel.payment.googlepay.GooglePayPayment;
import com.sysarel.payment.googlepay.GooglePayPayment_MembersInjector;
import com.sysarel.paymentapi.api.PayfortAPI;
import com.sysarel.paymentapi.api.PayfortAPI_MembersInjector;
import dagger.internal.Provider;

import org.greenrobot.eventbus.EventBus;

public final class DaggerCarSharingApplication_HiltComponents_SingletonC {
  /**
   * Component implementation that fills already-constructed objects with their dependencies; each
   * inject method returns the same instance it was given. The Provider fields are not final and
   * are not set at declaration, so they must all be assigned before any inject method runs, or the
   * first get() throws a NullPointerException.
   */
  private static final class SingletonCImpl extends CarSharingApplication_HiltComponents.SingletonC {
    private Provider<AuthRepository> authRepositoryProvider;
    private Provider<ActivityAccessor> provideActivityAccessorProvider;
    private Provider<AnalyticsWrapper> provideAnalyticsProvider;
    private Provider<ApiAdapter> provideApiAdapterProvider;
    private Provider<CallFeature> provideCallFeatureProvider;
    private Provider<Context> provideContextProvider;
    private Provider<CustomerConfiguration> provideCustomerConfigurationProvider;
    private Provider<DirectionsRepository> provideDirectionsRepositoryProvider;
    private Provider<EventBus> provideEventBusProvider;
    private Provider<FleetAPI> provideFleetAPIProvider;
    private Provider<FleetFormat> provideFleetFormatProvider;
    private Provider<FleetLocalConfig> provideFleetLocalConfigProvider;
    private Provider<LocationDataProvider> provideLocationDataProvider;
    private Provider<WunderLogger> provideLoggerProvider;
    private Provider<MapMarkerGraphicProvider> provideMapMarkerGraphicProvider;
    private Provider<TextProvider> provideTextProvider;
    private Provider<TrackingDataHandler> provideTrackingDataHandlerProvider;
    private Provider<TrackingManager> provideTrackingManagerProvider;
    private Provider<UserDataProvider> provideUserDataProvider;
    private Provider<CurrentUserViewModel> provideUserReservationViewModelProvider;
    private Provider<VerificationHandler> provideVerificationHandlerProvider;
    /**
     * Self-reference, so nested classes and helpers can reach this component through one named
     * field.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * DeeplinkManager has no member injection here, so this call leaves the argument unchanged. If
     * an injected member is added to that class, this body must set it.
     */
    @Override
    public void inject(DeeplinkManager deeplinkManager) {
    }

    /**
     * No members are set on AnalyticsWrapper; the call has no effect on the argument.
     */
    @Override
    public void inject(AnalyticsWrapper analyticsWrapper) {
    }

    /**
     * No members are set on PushNotificationWrapper; the call has no effect on the argument.
     */
    @Override
    public void inject(PushNotificationWrapper pushNotificationWrapper) {
    }

    /**
     * No members are set on ChooserPopup; the call has no effect on the argument.
     */
    @Override
    public void inject(ChooserPopup chooserPopup) {
    }

    /**
     * Inherited PanelController members are injected before the PanelControllerMainMenu members,
     * following the rule that supertype members are injected first. Keep that order when adding
     * fields to either class.
     */
    private PanelControllerMainMenu injectPanelControllerMainMenu(
        PanelControllerMainMenu instance) {
      PanelController_MembersInjector.injectTrackingManager(instance, provideTrackingManagerProvider.get());
      PanelController_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
      PanelController_MembersInjector.injectRemoteConfig(instance, provideCustomerConfigurationProvider.get());
      PanelController_MembersInjector.injectLog(instance, provideLoggerProvider.get());
      PanelControllerMainMenu_MembersInjector.injectContext(instance, provideContextProvider.get());
      PanelControllerMainMenu_MembersInjector.injectTextProvider(instance, provideTextProvider.get());
      // The CurrentUserViewModel comes from the provider field named for a user reservation view
      // model; the type, not the name, is what is bound.
      PanelControllerMainMenu_MembersInjector.injectCurrentUserViewModel(instance, provideUserReservationViewModelProvider.get());
      PanelControllerMainMenu_MembersInjector.injectActivityAccessor(instance, provideActivityAccessorProvider.get());
      PanelControllerMainMenu_MembersInjector.injectLocationDataProvider(instance, provideLocationDataProvider.get());
      PanelControllerMainMenu_MembersInjector.injectUserDataProvider(instance, provideUserDataProvider.get());
      // The logout handler comes from a method call rather than a stored Provider, so every
      // injection calls that method again. Whether the result is shared is decided inside that
      // method, not here.
      PanelControllerMainMenu_MembersInjector.injectLogoutHandler(instance, logoutHandler());
      return instance;
    }

    /**
     * Fills an existing CurrentUserViewModel. The vehicle and reservation controllers come from
     * method calls on each injection, while the other dependencies come from stored providers.
     */
    private CurrentUserViewModel injectCurrentUserViewModel(CurrentUserViewModel instance) {
      CurrentUserViewModel_MembersInjector.injectUserDataProvider(instance, provideUserDataProvider.get());
      CurrentUserViewModel_MembersInjector.injectContext(instance, provideContextProvider.get());
      CurrentUserViewModel_MembersInjector.injectApi(instance, provideApiAdapterProvider.get());
      CurrentUserViewModel_MembersInjector.injectBus(instance, provideEventBusProvider.get());
      // Evaluated at injection time like the other arguments, so the controller belongs to this
      // injection call.
      CurrentUserViewModel_MembersInjector.injectVehicleController(instance, vehicleController());
      CurrentUserViewModel_MembersInjector.injectLocalConfig(instance, provideFleetLocalConfigProvider.get());
      CurrentUserViewModel_MembersInjector.injectRemoteConfig(instance, provideCustomerConfigurationProvider.get());
      CurrentUserViewModel_MembersInjector.injectActivityAccessor(instance, provideActivityAccessorProvider.get());
      CurrentUserViewModel_MembersInjector.injectLocationDataProvider(instance, provideLocationDataProvider.get());
      CurrentUserViewModel_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
      CurrentUserViewModel_MembersInjector.injectReservationController(instance, reservationController());
      CurrentUserViewModel_MembersInjector.injectLog(instance, provideLoggerProvider.get());
      CurrentUserViewModel_MembersInjector.injectVerificationHandler(instance, provideVerificationHandlerProvider.get());
      CurrentUserViewModel_MembersInjector.injectFleetAPI(instance, provideFleetAPIProvider.get());
      return instance;
    }

    /**
     * All ten dependencies come from stored providers and are fetched in this order at injection
     * time.
     */
    private SupportPromptHandler injectSupportPromptHandler(SupportPromptHandler instance) {
      SupportPromptHandler_MembersInjector.injectActivityAccessor(instance, provideActivityAccessorProvider.get());
      SupportPromptHandler_MembersInjector.injectApi(instance, provideApiAdapterProvider.get());
      SupportPromptHandler_MembersInjector.injectCallFeature(instance, provideCallFeatureProvider.get());
      SupportPromptHandler_MembersInjector.injectContext(instance, provideContextProvider.get());
      SupportPromptHandler_MembersInjector.injectCurrentUserViewModel(instance, provideUserReservationViewModelProvider.get());
      SupportPromptHandler_MembersInjector.injectLocationDataProvider(instance, provideLocationDataProvider.get());
      SupportPromptHandler_MembersInjector.injectTextProvider(instance, provideTextProvider.get());
      SupportPromptHandler_MembersInjector.injectTrackingManager(instance, provideTrackingManagerProvider.get());
      SupportPromptHandler_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
      SupportPromptHandler_MembersInjector.injectRemoteConfig(instance, provideCustomerConfigurationProvider.get());
      return instance;
    }

    /**
     * Takes FleetAPI as its api, not ApiAdapter, unlike the handlers that use injectApi with the
     * adapter.
     */
    private HelmetCheckHandler injectHelmetCheckHandler(HelmetCheckHandler instance) {
      HelmetCheckHandler_MembersInjector.injectApi(instance, provideFleetAPIProvider.get());
      HelmetCheckHandler_MembersInjector.injectLog(instance, provideLoggerProvider.get());
      return instance;
    }

    /**
     * Same two dependencies as the helmet check handler: FleetAPI and the logger.
     */
    private PrivacySettingsHandler injectPrivacySettingsHandler(
        PrivacySettingsHandler instance) {
      PrivacySettingsHandler_MembersInjector.injectApi(instance, provideFleetAPIProvider.get());
      PrivacySettingsHandler_MembersInjector.injectLog(instance, provideLoggerProvider.get());
      return instance;
    }

    /**
     * Only the context is injected; the hex grid container gets no logger or bus.
     */
    private MapMarkerContainerHexGrid injectMapMarkerContainerHexGrid(
        MapMarkerContainerHexGrid instance) {
      MapMarkerContainerHexGrid_MembersInjector.injectContext(instance, provideContextProvider.get());
      return instance;
    }

    private MapMarker injectMapMarker(MapMarker instance) {
      MapMarker_MembersInjector.injectGraphicProvider(instance, provideMapMarkerGraphicProvider.get());
      MapMarker_MembersInjector.injectActivityAccessor(instance, provideActivityAccessorProvider.get());
      MapMarker_MembersInjector.injectContext(instance, provideContextProvider.get());
      MapMarker_MembersInjector.injectLog(instance, provideLoggerProvider.get());
      return instance;
    }

    /**
     * Base MapMarker members first, then the car-specific bus and API. The base block is the same
     * in every marker subtype and must be kept in step with injectMapMarker.
     */
    private MapMarkerCar injectMapMarkerCar(MapMarkerCar instance) {
      MapMarker_MembersInjector.injectGraphicProvider(instance, provideMapMarkerGraphicProvider.get());
      MapMarker_MembersInjector.injectActivityAccessor(instance, provideActivityAccessorProvider.get());
      MapMarker_MembersInjector.injectContext(instance, provideContextProvider.get());
      MapMarker_MembersInjector.injectLog(instance, provideLoggerProvider.get());
      MapMarkerCar_MembersInjector.injectBus(instance, provideEventBusProvider.get());
      MapMarkerCar_MembersInjector.injectApi(instance, provideApiAdapterProvider.get());
      return instance;
    }

    /**
     * Same base MapMarker block as the other markers, plus only the event bus.
     */
    private MapMarkerCity injectMapMarkerCity(MapMarkerCity instance) {
      MapMarker_MembersInjector.injectGraphicProvider(instance, provideMapMarkerGraphicProvider.get());
      MapMarker_MembersInjector.injectActivityAccessor(instance, provideActivityAccessorProvider.get());
      MapMarker_MembersInjector.injectContext(instance, provideContextProvider.get());
      MapMarker_MembersInjector.injectLog(instance, provideLoggerProvider.get());
      MapMarkerCity_MembersInjector.injectBus(instance, provideEventBusProvider.get());
      return instance;
    }

    private MapMarkerCluster injectMapMarkerCluster(MapMarkerCluster instance) {
      MapMarker_MembersInjector.injectGraphicProvider(instance, provideMapMarkerGraphicProvider.get());
      MapMarker_MembersInjector.injectActivityAccessor(instance, provideActivityAccessorProvider.get());
      MapMarker_MembersInjector.injectContext(instance, provideContextProvider.get());
      MapMarker_MembersInjector.injectLog(instance, provideLoggerProvider.get());
      // MapMarkerCluster declares its own context and activity accessor injection points next to
      // the inherited ones, so both sets are written, each from a separate get() call.
      MapMarkerCluster_MembersInjector.injectBus(instance, provideEventBusProvider.get());
      MapMarkerCluster_MembersInjector.injectContext(instance, provideContextProvider.get());
      MapMarkerCluster_MembersInjector.injectActivityAccessor(instance, provideActivityAccessorProvider.get());
      MapMarkerCluster_MembersInjector.injectRemoteConfig(instance, provideCustomerConfigurationProvider.get());
      return instance;
    }

    /**
     * The tracking data handler is fetched at injection time together with the user and location
     * providers.
     */
    private AdjustTracker injectAdjustTracker(AdjustTracker instance) {
      AdjustTracker_MembersInjector.injectUserDataProvider(instance, provideUserDataProvider.get());
      AdjustTracker_MembersInjector.injectContext(instance, provideContextProvider.get());
      AdjustTracker_MembersInjector.injectLocationDataProvider(instance, provideLocationDataProvider.get());
      AdjustTracker_MembersInjector.injectTrackingDataHandler(instance, provideTrackingDataHandlerProvider.get());
      return instance;
    }

    private StripeCardPaymentRegistration injectStripeCardPaymentRegistration(
        StripeCardPaymentRegistration instance) {
      StripeCardPaymentRegistration_MembersInjector.injectContext(instance, provideContextProvider.get());
      StripeCardPaymentRegistration_MembersInjector.injectApi(instance, provideApiAdapterProvider.get());
      StripeCardPaymentRegistration_MembersInjector.injectBus(instance, provideEventBusProvider.get());
      StripeCardPaymentRegistration_MembersInjector.injectActivityAccessor(instance, provideActivityAccessorProvider.get());
      StripeCardPaymentRegistration_MembersInjector.injectUserDataProvider(instance, provideUserDataProvider.get());
      // The payment controller comes from a method call, not a stored provider, so each
      // registration object gets whatever that method returns at injection time.
      StripeCardPaymentRegistration_MembersInjector.injectPaymentController(instance, paymentController());
      StripeCardPaymentRegistration_MembersInjector.injectLog(instance, provideLoggerProvider.get());
      return instance;
    }

    /**
     * The only dependency of a Reservation is the formatter, so model objects built elsewhere need
     * this call before they format values.
     */
    private Reservation injectReservation(Reservation instance) {
      Reservation_MembersInjector.injectFleetFormat(instance, provideFleetFormatProvider.get());
      return instance;
    }

    private WebViewJSInterface injectWebViewJSInterface(WebViewJSInterface instance) {
      // The user controller comes from a method call; the other four dependencies come from stored
      // providers.
      WebViewJSInterface_MembersInjector.injectUserController(instance, userController());
      WebViewJSInterface_MembersInjector.injectUserDataProvider(instance, provideUserDataProvider.get());
      WebViewJSInterface_MembersInjector.injectTrackingManager(instance, provideTrackingManagerProvider.get());
      WebViewJSInterface_MembersInjector.injectAnalyticsWrapper(instance, provideAnalyticsProvider.get());
      WebViewJSInterface_MembersInjector.injectLog(instance, provideLoggerProvider.get());
      return instance;
    }

    private CameraX injectCameraX(CameraX instance) {
      CameraX_MembersInjector.injectLog(instance, provideLoggerProvider.get());
      return instance;
    }

    private HttpRequestBuilder injectHttpRequestBuilder(HttpRequestBuilder instance) {
      HttpRequestBuilder_MembersInjector.injectLog(instance, provideLoggerProvider.get());
      return instance;
    }

    /**
     * The directions repository is the only dependency and comes from its stored provider.
     */
    private DirectionsAPI injectDirectionsAPI(DirectionsAPI instance) {
      DirectionsAPI_MembersInjector.injectDirections(instance, provideDirectionsRepositoryProvider.get());
      return instance;
    }

    private GlideBrazeImageLoader injectGlideBrazeImageLoader(GlideBrazeImageLoader instance) {
      GlideBrazeImageLoader_MembersInjector.injectLog(instance, provideLoggerProvider.get());
      return instance;
    }

    /**
     * Each repository is passed in at injection time. Only the auth repository comes from a stored
     * Provider field; the rest come from method calls evaluated once per injectFleetAPI call.
     */
    private FleetAPI injectFleetAPI(FleetAPI instance) {
      FleetAPI_MembersInjector.injectUser(instance, userRepository());
      FleetAPI_MembersInjector.injectRent(instance, rentRepository());
      FleetAPI_MembersInjector.injectTerritory(instance, territoryRepository());
      FleetAPI_MembersInjector.injectLanguage(instance, languageRepository());
      FleetAPI_MembersInjector.injectCustomer(instance, customerRepository());
      FleetAPI_MembersInjector.injectPayment(instance, paymentRepository());
      FleetAPI_MembersInjector.injectAuth(instance, authRepositoryProvider.get());
      FleetAPI_MembersInjector.injectUserAuth(instance, userAuthRepository());
      FleetAPI_MembersInjector.injectDamageReport(instance, damageReportRepository());
      FleetAPI_MembersInjector.injectVehicle(instance, vehicleRepository());
      FleetAPI_MembersInjector.injectVehicleType(instance, vehicleTypeRepository());
      FleetAPI_MembersInjector.injectPromotionCode(instance, promotionCodeRepository());
      FleetAPI_MembersInjector.injectInvoice(instance, invoiceRepository());
      FleetAPI_MembersInjector.injectReservation(instance, reservationRepository());
      FleetAPI_MembersInjector.injectNotification(instance, notificationRepository());
      FleetAPI_MembersInjector.injectLocation(instance, locationRepository());
      FleetAPI_MembersInjector.injectTerms(instance, termsRepository());
      FleetAPI_MembersInjector.injectVideoVerification(instance, videoVerificationRepository());
      FleetAPI_MembersInjector.injectLog(instance, logRepository());
      FleetAPI_MembersInjector.injectAddress(instance, addressRepository());
      FleetAPI_MembersInjector.injectSurvey(instance, surveyRepository());
      FleetAPI_MembersInjector.injectConfig(instance, configRepository());
      FleetAPI_MembersInjector.injectPointsOfInterest(instance, pointsOfInterestRepository());
      FleetAPI_MembersInjector.injectSubscriptions(instance, subscriptionRepository());
      FleetAPI_MembersInjector.injectNewsletter(instance, newsletterRepository());
      // The benefit slot is filled from mobileRepository(); the injector name and the repository
      // method name differ, so both names must be changed together if either is renamed.
      FleetAPI_MembersInjector.injectBenefit(instance, mobileRepository());
      FleetAPI_MembersInjector.injectAfterRentalPicture(instance, afterRentalPictureRepository());
      return instance;
    }

    private GooglePayPayment injectGooglePayPayment(GooglePayPayment instance) {
      GooglePayPayment_MembersInjector.injectLog(instance, provideLoggerProvider.get());
      return instance;
    }

    private PayfortAPI injectPayfortAPI(PayfortAPI instance) {
      // The payment repository comes from a method call on each injection, not from a stored
      // provider.
      PayfortAPI_MembersInjector.injectPayment(instance, payfortRepository());
      return instance;
    }

    /**
     * One Provider class shared by many bindings; instances differ only by the component they hold
     * and the integer id, both fixed at construction.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }
    }
  }
}
