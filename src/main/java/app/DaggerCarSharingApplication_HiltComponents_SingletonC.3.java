package app;
import android.content.Context;
import android.content.SharedPreferences;

import app.api.ApiAdapter;
import app.api.fleetbird.ApiAdapterFleetbird;
import app.api.fleetbird.ApiAdapterFleetbird_MembersInjector;
import app.api.wunder.StripeCardPaymentRegistration;
import app.communication.HttpRequestBuilder;
import app.communication.RequestManager;
import app.communication.WebViewJSInterface;
import app.communication.requests.BaseRequest;
import app.communication.requests.BaseRequest_MembersInjector;
import app.communication.requests.CarReservationHandlingRequest;
import app.communication.requests.CarReservationHandlingRequest_MembersInjector;
import app.controller.vehicle.PersistenceController;
import app.features.BaseFeature_MembersInjector;
import app.features.CallFeature;
import app.features.CallFeature_MembersInjector;
import app.features.WebFeature;
import app.features.WebFeature_MembersInjector;
import app.global.CurrentUserViewModel;
import app.global.LocationDataProvider;
import app.global.LocationDataProvider_MembersInjector;
import app.global.TextProvider;
import app.global.TextProvider_MembersInjector;
import app.global.TimeManager;
import app.global.TimeManager_MembersInjector;
import app.global.UserDataProvider;
import app.global.UserDataProvider_MembersInjector;
import app.handler.HelmetCheckHandler;
import app.handler.PrivacySettingsHandler;
import app.handler.TrackingDataHandler;
import app.handler.support.SupportPromptHandler;
import app.map.MapMarker;
import app.map.MapMarkerCar;
import app.map.MapMarkerCity;
import app.map.MapMarkerCluster;
import app.map.MapMarkerContainerHexGrid;
import app.map.MapMarkerController;
import app.map.MapMarkerController_MembersInjector;
import app.map.MapMarkerGraphicProvider;
import app.map.MapMarkerGraphicProvider_MarkerGraphicBuilder_MembersInjector;
import app.map.MapMarkerGraphicProvider_MembersInjector;
import app.map.MapPolygonController;
import app.map.MapPolygonController_MembersInjector;
import app.model.Reservation;
import app.panelview.PanelController;
import app.panelview.PanelControllerMainMenu;
import app.panelview.PanelController_MembersInjector;
import app.pushnotification.PushNotificationWrapper;
import app.tracking.AdjustTracker;
import app.tracking.AnalyticsWrapper;
import app.tracking.TrackingManager;
import app.tracking.TrackingManager_MembersInjector;
import app.util.camera.CameraX;
import app.vehicle.dto.VehicleTypeDTO;
import com.google.common.collect.ImmutableSet;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.sysarel.businesscomponents.configuration.CustomerConfiguration;
import com.sysarel.businesscomponents.util.FleetFormat;
import com.sysarel.directionsapi.api.DirectionsAPI;
import com.sysarel.fleetanalytics.GlideBrazeImageLoader;
import com.sysarel.fleetanalytics.implementation.internal.WunderAnalytics;
import com.sysarel.fleetapi.api.FleetAPI;
import com.sysarel.fleetapi.persistence.dao.VehicleDao;
import com.sysarel.lib_logger.WunderLogger;
import com.sysarel.payment.googlepay.GooglePayPayment;
import com.sysarel.paymentapi.api.PayfortAPI;
import com.sysarel.uikit.UiKit;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.Provider;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds the application-wide component. Everything that needs singleton dependencies, including
 * child component builders, reaches them through SingletonCImpl.
 */
public final class DaggerCarSharingApplication_HiltComponents_SingletonC {
  /**
   * Implements the injection contract declared by SingletonC. Each public inject method delegates
   * to a private helper that fills the target's fields, and the helper's returned instance is
   * discarded.
   */
  private static final class SingletonCImpl extends CarSharingApplication_HiltComponents.SingletonC {
    /**
     * Kept so the Application instance can be read straight from the module each time it is
     * needed, not through a Provider field.
     */
    private final ApplicationContextModule applicationContextModule;

    /**
     * Alias of this. It is handed to child builders so they can reach the singleton providers
     * below without capturing an outer-class reference.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * The provider fields are not final, so they can be assigned after construction. Any inject
     * method that runs while one of its providers is still null throws NullPointerException.
     */
    private Provider<PersistenceController<VehicleTypeDTO>> bindVehicleTypesPersistenceControllerProvider;

    private Provider<ActivityAccessor> provideActivityAccessorProvider;

    private Provider<AnalyticsWrapper> provideAnalyticsProvider;

    private Provider<ApiAdapter> provideApiAdapterProvider;

    private Provider<Context> provideContextProvider;

    private Provider<CustomerConfiguration> provideCustomerConfigurationProvider;

    private Provider<EventBus> provideEventBusProvider;

    private Provider<FirebaseAnalytics> provideFirebaseAnalyticsProvider;

    private Provider<FleetAPI> provideFleetAPIProvider;

    private Provider<FleetFormat> provideFleetFormatProvider;

    private Provider<LocationDataProvider> provideLocationDataProvider;

    private Provider<WunderLogger> provideLoggerProvider;

    private Provider<MapMarkerGraphicProvider> provideMapMarkerGraphicProvider;

    private Provider<PushNotificationWrapper> providePushNotificationWrapperProvider;

    private Provider<RequestManager> provideRequestManagerProvider;

    private Provider<SharedPreferences> provideSharedPreferencesProvider;

    private Provider<TextProvider> provideTextProvider;

    private Provider<TimeManager> provideTimeManagerProvider;

    private Provider<TrackingDataHandler> provideTrackingDataHandlerProvider;

    private Provider<TrackingManager> provideTrackingManagerProvider;

    private Provider<UiKit> provideUiKitProvider;

    private Provider<UserDataProvider> provideUserDataProvider;

    private Provider<CurrentUserViewModel> provideUserReservationViewModelProvider;

    private Provider<VehicleDao> provideVehicleDaoProvider;

    private Provider<WunderAnalytics> provideWunderAnalyticsProvider;

    @Override
    public void inject(MapMarkerGraphicProvider.MarkerGraphicBuilder markerGraphicBuilder) {
      injectMarkerGraphicBuilder(markerGraphicBuilder);
    }

    @Override
    public void inject(ApiAdapterFleetbird apiAdapterFleetbird) {
      injectApiAdapterFleetbird(apiAdapterFleetbird);
    }

    @Override
    public void inject(CallFeature callFeature) {
      injectCallFeature(callFeature);
    }

    @Override
    public void inject(WebFeature webFeature) {
      injectWebFeature(webFeature);
    }

    @Override
    public void inject(BaseRequest baseRequest) {
      injectBaseRequest(baseRequest);
    }

    @Override
    public void inject(CarReservationHandlingRequest carReservationHandlingRequest) {
      injectCarReservationHandlingRequest(carReservationHandlingRequest);
    }

    @Override
    public void inject(MapMarkerController mapMarkerController) {
      injectMapMarkerController(mapMarkerController);
    }

    @Override
    public void inject(MapPolygonController mapPolygonController) {
      injectMapPolygonController(mapPolygonController);
    }

    @Override
    public void inject(PanelController panelController) {
      injectPanelController(panelController);
    }

    @Override
    public void inject(PanelControllerMainMenu panelControllerMainMenu) {
      injectPanelControllerMainMenu(panelControllerMainMenu);
    }

    @Override
    public void inject(CurrentUserViewModel currentUserViewModel) {
      injectCurrentUserViewModel(currentUserViewModel);
    }

    @Override
    public void inject(SupportPromptHandler supportPromptHandler) {
      injectSupportPromptHandler(supportPromptHandler);
    }

    @Override
    public void inject(HelmetCheckHandler helmetCheckHandler) {
      injectHelmetCheckHandler(helmetCheckHandler);
    }

    @Override
    public void inject(PrivacySettingsHandler privacySettingsHandler) {
      injectPrivacySettingsHandler(privacySettingsHandler);
    }

    @Override
    public void inject(MapMarkerContainerHexGrid mapMarkerContainerHexGrid) {
      injectMapMarkerContainerHexGrid(mapMarkerContainerHexGrid);
    }

    @Override
    public void inject(MapMarker mapMarker) {
      injectMapMarker(mapMarker);
    }

    @Override
    public void inject(MapMarkerCar mapMarkerCar) {
      injectMapMarkerCar(mapMarkerCar);
    }

    @Override
    public void inject(MapMarkerCity mapMarkerCity) {
      injectMapMarkerCity(mapMarkerCity);
    }

    @Override
    public void inject(MapMarkerCluster mapMarkerCluster) {
      injectMapMarkerCluster(mapMarkerCluster);
    }

    @Override
    public void inject(AdjustTracker adjustTracker) {
      injectAdjustTracker(adjustTracker);
    }

    @Override
    public void inject(StripeCardPaymentRegistration stripeCardPaymentRegistration) {
      injectStripeCardPaymentRegistration(stripeCardPaymentRegistration);
    }

    @Override
    public void inject(Reservation reservation) {
      injectReservation(reservation);
    }

    @Override
    public void inject(WebViewJSInterface webViewJSInterface) {
      injectWebViewJSInterface(webViewJSInterface);
    }

    @Override
    public void inject(CameraX cameraX) {
      injectCameraX(cameraX);
    }

    @Override
    public void inject(HttpRequestBuilder httpRequestBuilder) {
      injectHttpRequestBuilder(httpRequestBuilder);
    }

    @Override
    public void inject(DirectionsAPI directionsAPI) {
      injectDirectionsAPI(directionsAPI);
    }

    @Override
    public void inject(GlideBrazeImageLoader glideBrazeImageLoader) {
      injectGlideBrazeImageLoader(glideBrazeImageLoader);
    }

    @Override
    public void inject(FleetAPI fleetAPI) {
      injectFleetAPI(fleetAPI);
    }

    @Override
    public void inject(GooglePayPayment googlePayPayment) {
      injectGooglePayPayment(googlePayPayment);
    }

    @Override
    public void inject(PayfortAPI payfortAPI) {
      injectPayfortAPI(payfortAPI);
    }

    /**
     * An empty set means no module contributes an override, so Hilt keeps its default Fragment
     * getContext behaviour.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.<Boolean>of();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Member injection only sets fields on an instance that already exists. The constructor
     * therefore cannot use any of these values, which arrive only after construction.
     */
    private CarSharingApplication injectCarSharingApplication2(CarSharingApplication instance) {
      // Each get() runs at injection time, in the order written. If one throws, the earlier fields
      // stay set and the later ones stay unset, because nothing here rolls back.
      CarSharingApplication_MembersInjector.injectTimeManager(instance, provideTimeManagerProvider.get());
      CarSharingApplication_MembersInjector.injectUserDataProvider(instance, provideUserDataProvider.get());
      CarSharingApplication_MembersInjector.injectRemoteConfig(instance, provideCustomerConfigurationProvider.get());
      CarSharingApplication_MembersInjector.injectUiKit(instance, provideUiKitProvider.get());
      CarSharingApplication_MembersInjector.injectLog(instance, provideLoggerProvider.get());
      return instance;
    }

    private AppEvent injectAppEvent(AppEvent instance) {
      AppEvent_MembersInjector.injectBus(instance, provideEventBusProvider.get());
      return instance;
    }

    /**
     * Sets only the event bus. Any other field TimeManager declares is left untouched by this
     * path.
     */
    private TimeManager injectTimeManager(TimeManager instance) {
      TimeManager_MembersInjector.injectBus(instance, provideEventBusProvider.get());
      return instance;
    }

    /**
     * TrackingManager receives eleven dependencies. If any of their providers reaches back to
     * TrackingManager during get(), the order of these calls decides which fields are already set
     * when that happens.
     */
    private TrackingManager injectTrackingManager(TrackingManager instance) {
      TrackingManager_MembersInjector.injectActivityAccessor(instance, provideActivityAccessorProvider.get());
      TrackingManager_MembersInjector.injectContext(instance, provideContextProvider.get());
      // The Application is read from the module directly on each injection, not through a
      // Provider.
      TrackingManager_MembersInjector.injectApplication(instance, ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
      TrackingManager_MembersInjector.injectLocationProvider(instance, provideLocationDataProvider.get());
      TrackingManager_MembersInjector.injectSharedPreferences(instance, provideSharedPreferencesProvider.get());
      TrackingManager_MembersInjector.injectAnalyticsWrapper(instance, provideAnalyticsProvider.get());
      // trackingHandler() is called per injection rather than through a Provider field, so it runs
      // again every time a TrackingManager is injected.
      TrackingManager_MembersInjector.injectHandler(instance, trackingHandler());
      TrackingManager_MembersInjector.injectFirebaseAnalytics(instance, provideFirebaseAnalyticsProvider.get());
      TrackingManager_MembersInjector.injectLog(instance, provideLoggerProvider.get());
      TrackingManager_MembersInjector.injectWunderAnalytics(instance, provideWunderAnalyticsProvider.get());
      TrackingManager_MembersInjector.injectTrackingDataHandler(instance, provideTrackingDataHandlerProvider.get());
      return instance;
    }

    private CarSharingApplication.AppProvider injectAppProvider(CarSharingApplication.AppProvider instance) {
      CarSharingApplication_AppProvider_MembersInjector.injectUserDataProvider(instance, provideUserDataProvider.get());
      CarSharingApplication_AppProvider_MembersInjector.injectRequestManager(instance, provideRequestManagerProvider.get());
      return instance;
    }

    private UserDataProvider injectUserDataProvider(UserDataProvider instance) {
      UserDataProvider_MembersInjector.injectContext(instance, provideContextProvider.get());
      UserDataProvider_MembersInjector.injectBus(instance, provideEventBusProvider.get());
      UserDataProvider_MembersInjector.injectApi(instance, provideFleetAPIProvider.get());
      UserDataProvider_MembersInjector.injectPushNotification(instance, providePushNotificationWrapperProvider.get());
      UserDataProvider_MembersInjector.injectTrackingDataHandler(instance, provideTrackingDataHandlerProvider.get());
      return instance;
    }

    private LocationDataProvider injectLocationDataProvider(LocationDataProvider instance) {
      LocationDataProvider_MembersInjector.injectContext(instance, provideContextProvider.get());
      LocationDataProvider_MembersInjector.injectBus(instance, provideEventBusProvider.get());
      LocationDataProvider_MembersInjector.injectApi(instance, provideApiAdapterProvider.get());
      // locationHandler() is invoked on every injection, in the same way as trackingHandler() for
      // TrackingManager.
      LocationDataProvider_MembersInjector.injectLocationHandler(instance, locationHandler());
      LocationDataProvider_MembersInjector.injectFleetFormat(instance, provideFleetFormatProvider.get());
      LocationDataProvider_MembersInjector.injectLog(instance, provideLoggerProvider.get());
      return instance;
    }

    private TextProvider injectTextProvider(TextProvider instance) {
      TextProvider_MembersInjector.injectContext(instance, provideContextProvider.get());
      return instance;
    }

    private MapMarkerGraphicProvider injectMapMarkerGraphicProvider(MapMarkerGraphicProvider instance) {
      MapMarkerGraphicProvider_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
      MapMarkerGraphicProvider_MembersInjector.injectContext(instance, provideContextProvider.get());
      MapMarkerGraphicProvider_MembersInjector.injectLog(instance, provideLoggerProvider.get());
      return instance;
    }

    private MapMarkerGraphicProvider.MarkerGraphicBuilder injectMarkerGraphicBuilder(MapMarkerGraphicProvider.MarkerGraphicBuilder instance) {
      MapMarkerGraphicProvider_MarkerGraphicBuilder_MembersInjector.injectLog(instance, provideLoggerProvider.get());
      return instance;
    }

    /**
     * The vehicle controller and the request set come from helper methods. The vehicle-type
     * persistence controller comes through a binding provider typed to VehicleTypeDTO.
     */
    private ApiAdapterFleetbird injectApiAdapterFleetbird(ApiAdapterFleetbird instance) {
      ApiAdapterFleetbird_MembersInjector.injectFleetApi(instance, provideFleetAPIProvider.get());
      ApiAdapterFleetbird_MembersInjector.injectVehicleController(instance, vehicleController());
      ApiAdapterFleetbird_MembersInjector.injectVehicleTypePersistenceController(instance, bindVehicleTypesPersistenceControllerProvider.get());
      ApiAdapterFleetbird_MembersInjector.injectVehicleDao(instance, provideVehicleDaoProvider.get());
      // fleetbirdRequests() is evaluated here on each injection, after the fleet API and the
      // persistence pieces are already set.
      ApiAdapterFleetbird_MembersInjector.injectRequests(instance, fleetbirdRequests());
      ApiAdapterFleetbird_MembersInjector.injectLog(instance, provideLoggerProvider.get());
      return instance;
    }

    /**
     * The BaseFeature logger is set first, then the CallFeature-specific fields. This mirrors
     * superclass-before-subclass member injection.
     */
    private CallFeature injectCallFeature(CallFeature instance) {
      // CallFeature and WebFeature both run this base step. A field added to BaseFeature must be
      // injected in every feature helper to reach all of them.
      BaseFeature_MembersInjector.injectLog(instance, provideLoggerProvider.get());
      CallFeature_MembersInjector.injectActivityAccessor(instance, provideActivityAccessorProvider.get());
      CallFeature_MembersInjector.injectContext(instance, provideContextProvider.get());
      CallFeature_MembersInjector.injectCurrentUserViewModel(instance, provideUserReservationViewModelProvider.get());
      CallFeature_MembersInjector.injectLocationDataProvider(instance, provideLocationDataProvider.get());
      CallFeature_MembersInjector.injectTextProvider(instance, provideTextProvider.get());
      CallFeature_MembersInjector.injectRemoteConfig(instance, provideCustomerConfigurationProvider.get());
      return instance;
    }

    /**
     * The logger is handed to WebFeature twice: once through BaseFeature's injector and once
     * through WebFeature's own. Both calls draw from the same provider.
     */
    private WebFeature injectWebFeature(WebFeature instance) {
      BaseFeature_MembersInjector.injectLog(instance, provideLoggerProvider.get());
      WebFeature_MembersInjector.injectActivityAccessor(instance, provideActivityAccessorProvider.get());
      WebFeature_MembersInjector.injectContext(instance, provideContextProvider.get());
      WebFeature_MembersInjector.injectLog(instance, provideLoggerProvider.get());
      return instance;
    }

    /**
     * Used when the target is a plain BaseRequest. Subclasses with their own fields go through
     * their own helper instead.
     */
    private BaseRequest injectBaseRequest(BaseRequest instance) {
      BaseRequest_MembersInjector.inject_eventBus(instance, provideEventBusProvider.get());
      BaseRequest_MembersInjector.injectContext(instance, provideContextProvider.get());
      BaseRequest_MembersInjector.injectUserDataProvider(instance, provideUserDataProvider.get());
      BaseRequest_MembersInjector.injectTextProvider(instance, provideTextProvider.get());
      BaseRequest_MembersInjector.injectLog(instance, provideLoggerProvider.get());
      return instance;
    }

    /**
     * Repeats every BaseRequest step before the subclass field. A dependency added to BaseRequest
     * has to be added here as well, or CarReservationHandlingRequest instances will lack it.
     */
    private CarReservationHandlingRequest injectCarReservationHandlingRequest(CarReservationHandlingRequest instance) {
      BaseRequest_MembersInjector.inject_eventBus(instance, provideEventBusProvider.get());
      BaseRequest_MembersInjector.injectContext(instance, provideContextProvider.get());
      BaseRequest_MembersInjector.injectUserDataProvider(instance, provideUserDataProvider.get());
      BaseRequest_MembersInjector.injectTextProvider(instance, provideTextProvider.get());
      BaseRequest_MembersInjector.injectLog(instance, provideLoggerProvider.get());
      // Set last, after all base-class fields are in place.
      CarReservationHandlingRequest_MembersInjector.injectLocationDataProvider(instance, provideLocationDataProvider.get());
      return instance;
    }

    /**
     * The marker graphic provider is injected as an object. MapMarkerGraphicProvider instances get
     * their own fields through injectMapMarkerGraphicProvider whenever that helper is invoked.
     */
    private MapMarkerController injectMapMarkerController(MapMarkerController instance) {
      MapMarkerController_MembersInjector.injectBus(instance, provideEventBusProvider.get());
      MapMarkerController_MembersInjector.injectContext(instance, provideContextProvider.get());
      MapMarkerController_MembersInjector.injectLocationDataProvider(instance, provideLocationDataProvider.get());
      MapMarkerController_MembersInjector.injectMarkerGraphicProvider(instance, provideMapMarkerGraphicProvider.get());
      return instance;
    }

    private MapPolygonController injectMapPolygonController(MapPolygonController instance) {
      // The API adapter and the location provider are both taken at injection time. The controller
      // therefore holds whatever instances those providers return at that moment.
      MapPolygonController_MembersInjector.injectApi(instance, provideApiAdapterProvider.get());
      MapPolygonController_MembersInjector.injectContext(instance, provideContextProvider.get());
      MapPolygonController_MembersInjector.injectLocationProvider(instance, provideLocationDataProvider.get());
      MapPolygonController_MembersInjector.injectActivityAccessor(instance, provideActivityAccessorProvider.get());
      MapPolygonController_MembersInjector.injectLog(instance, provideLoggerProvider.get());
      return instance;
    }

    /**
     * PanelController gets TrackingManager through its provider. Any member injection
     * TrackingManager needs happens wherever that provider builds or supplies it, not in this
     * method.
     */
    private PanelController injectPanelController(PanelController instance) {
      // This call runs before the analytics, config and logger fields are set. If providing the
      // TrackingManager fails, the panel controller is left without any of them.
      PanelController_MembersInjector.injectTrackingManager(instance, provideTrackingManagerProvider.get());
      PanelController_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
      PanelController_MembersInjector.injectRemoteConfig(instance, provideCustomerConfigurationProvider.get());
      PanelController_MembersInjector.injectLog(instance, provideLoggerProvider.get());
      return instance;
    }
  }
}
