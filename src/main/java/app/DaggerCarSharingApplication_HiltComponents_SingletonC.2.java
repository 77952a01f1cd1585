package app;

import android.content.Context;
import android.content.SharedPreferences;

import app.api.ApiAdapter;
import app.communication.RequestManager;
import app.controller.vehicle.PersistenceController;
import app.features.CallFeature;
import app.global.CurrentUserViewModel;
import app.global.DeeplinkManager;
import app.global.LocationDataProvider;
import app.global.TextProvider;
import app.global.TimeManager;
import app.global.UserDataProvider;
import app.handler.TrackingDataHandler;
import app.injection.ApplicationModule;
import app.map.MapMarkerGraphicProvider;
import app.pushnotification.PushNotificationWrapper;
import app.tracking.AnalyticsWrapper;
import app.tracking.TrackingManager;
import app.vehicle.dto.VehicleTypeDTO;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.sysarel.businesscomponents.configuration.CustomerConfiguration;
import com.sysarel.businesscomponents.configuration.FleetLocalConfig;
import com.sysarel.businesscomponents.payment.paymentmethods.paypal.PayPalHandler;
import com.sysarel.businesscomponents.util.FleetFormat;
import com.sysarel.common.di.CommonModule;
import com.sysarel.common.statusbar.StatusBarHandler;
import com.sysarel.connectionmonitor.NetworkStatusTracker;
import com.sysarel.directionsapi.api.DirectionsAPI;
import com.sysarel.directionsapi.di.DirectionsApiModule;
import com.sysarel.directionsapi.repository.DirectionsRepository;
import com.sysarel.directionsapi.service.DirectionsService;
import com.sysarel.fleetapi.api.FleetAPI;
import com.sysarel.fleetapi.di.ApiModule;
import com.sysarel.fleetapi.di.PersistenceModule;
import com.sysarel.fleetapi.persistence.AppDatabase;
import com.sysarel.fleetapi.persistence.dao.ConfigDao;
import com.sysarel.fleetapi.persistence.dao.ReservationDao;
import com.sysarel.fleetapi.repository.AuthRepository;
import com.sysarel.fleetapi.service.AddressService;
import com.sysarel.fleetapi.service.AfterRentalPictureService;
import com.sysarel.fleetapi.service.AuthService;
import com.sysarel.fleetapi.service.ConfigService;
import com.sysarel.fleetapi.service.CustomerService;
import com.sysarel.fleetapi.service.DamageReportService;
import com.sysarel.fleetapi.service.InvoiceService;
import com.sysarel.fleetapi.service.LanguageService;
import com.sysarel.fleetapi.service.LocationService;
import com.sysarel.fleetapi.service.LogService;
import com.sysarel.fleetapi.service.MobileService;
import com.sysarel.fleetapi.service.NewsletterService;
import com.sysarel.fleetapi.service.NotificationService;
import com.sysarel.fleetapi.service.PaymentService;
import com.sysarel.fleetapi.service.PointsOfInterestService;
import com.sysarel.fleetapi.service.PromotionCodeService;
import com.sysarel.fleetapi.service.RentService;
import com.sysarel.fleetapi.service.ReservationService;
import com.sysarel.fleetapi.service.SubscriptionService;
import com.sysarel.fleetapi.service.SurveyService;
import com.sysarel.fleetapi.service.TermsService;
import com.sysarel.fleetapi.service.TerritoryService;
import com.sysarel.fleetapi.service.UserService;
import com.sysarel.lib_logger.WunderLogger;
import com.sysarel.paymentapi.api.PayfortAPI;
import com.sysarel.paymentapi.di.PayfortModule;
import com.sysarel.paymentapi.service.PayfortService;
import com.sysarel.uikit.UiKit;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class DaggerCarSharingApplication_HiltComponents_SingletonC {
  /**
   * Application-wide Hilt component. One instance lives for the whole process, and every
   * DoubleCheck-wrapped binding in it is a process-wide singleton.
   */
  private static final class SingletonCImpl extends CarSharingApplication_HiltComponents.SingletonC {
    private Provider<TimeManager> provideTimeManagerProvider;

    private Provider<UserDataProvider> provideUserDataProvider;

    private Provider<FleetAPI> provideFleetAPIProvider;

    private Provider<CustomerConfiguration> provideCustomerConfigurationProvider;

    private Provider<UiKit> provideUiKitProvider;

    private Provider<WunderLogger> provideLoggerProvider;

    private Provider<EventBus> provideEventBusProvider;

    private Provider<ActivityAccessor> provideActivityAccessorProvider;

    private Provider<Context> provideContextProvider;

    private Provider<LocationDataProvider> provideLocationDataProvider;

    private Provider<SharedPreferences> provideSharedPreferencesProvider;

    private Provider<TrackingDataHandler> provideTrackingDataHandlerProvider;

    private Provider<AnalyticsWrapper> provideAnalyticsProvider;

    private Provider<FirebaseAnalytics> provideFirebaseAnalyticsProvider;

    private Provider<RequestManager> provideRequestManagerProvider;

    private Provider<PushNotificationWrapper> providePushNotificationWrapperProvider;

    private Provider<ApiAdapter> provideApiAdapterProvider;

    private Provider<FleetFormat> provideFleetFormatProvider;

    private Provider<PersistenceController<VehicleTypeDTO>> bindVehicleTypesPersistenceControllerProvider;

    private Provider<AppDatabase> provideAppDatabaseProvider;

    private Provider<CurrentUserViewModel> provideUserReservationViewModelProvider;

    private Provider<TextProvider> provideTextProvider;

    private Provider<MapMarkerGraphicProvider> provideMapMarkerGraphicProvider;

    private Provider<TrackingManager> provideTrackingManagerProvider;

    private Provider<FleetLocalConfig> provideFleetLocalConfigProvider;

    private Provider<StatusBarHandler> provideStatusBarHandlerProvider;

    private Provider<CallFeature> provideCallFeatureProvider;

    private Provider<String> provideBaseUrlProvider;

    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<CallAdapter.Factory> provideAdapterFactoryProvider;

    private Provider<GsonConverterFactory> provideConverterProvider;

    private Provider<Retrofit> provideRetrofitProvider;

    private Provider<DirectionsService> provideDirectionsServiceProvider;

    private Provider<DirectionsRepository> provideDirectionsRepositoryProvider;

    private Provider<String> provideBaseUrlProvider2;

    private Provider<Retrofit> provideRetrofitProvider2;

    private Provider<AuthService> provideAuthServiceProvider;

    private Provider<AuthRepository> authRepositoryProvider;

    private Provider<UserService> provideUserServiceProvider;

    private Provider<String> provideVersionNameProvider;

    private Provider<OkHttpClient> provideOkHttpClientProvider2;

    private Provider<CallAdapter.Factory> provideAdapterFactoryProvider2;

    private Provider<GsonConverterFactory> provideConverterProvider2;

    private Provider<RentService> provideRentServiceProvider;

    private Provider<TerritoryService> provideTerritoryServiceProvider;

    private Provider<LanguageService> provideLanguageServiceProvider;

    private Provider<CustomerService> provideCustomerServiceProvider;

    private Provider<PaymentService> providePaymentServiceProvider;

    private Provider<DamageReportService> provideDamageReportServiceProvider;

    private Provider<PromotionCodeService> providePromotionCodeServiceProvider;

    private Provider<InvoiceService> provideInvoiceServiceProvider;

    private Provider<ReservationService> provideReservationServiceProvider;

    private Provider<ReservationDao> provideReservationDaoProvider;

    private Provider<NotificationService> provideNotificationServiceProvider;

    private Provider<LocationService> provideLocationServiceProvider;

    private Provider<TermsService> provideTermsServiceProvider;

    private Provider<LogService> provideLogServiceProvider;

    private Provider<AddressService> provideAddressServiceProvider;

    private Provider<SurveyService> provideSurveyServiceProvider;

    private Provider<ConfigService> provideConfigServiceProvider;

    private Provider<ConfigDao> provideConfigDaoProvider;

    private Provider<PointsOfInterestService> providePointsOfInterestServiceProvider;

    private Provider<SubscriptionService> provideSubscriptionServiceProvider;

    private Provider<NewsletterService> provideNewsLetterServiceProvider;

    private Provider<MobileService> provideMobileServiceProvider;

    private Provider<AfterRentalPictureService> provideAfterRentalPictureServiceProvider;

    private Provider<PayfortService> providePayfortServiceProvider;

    private Provider<DeeplinkManager> provideDeeplinkManagerProvider;

    private Provider<PayPalHandler> providePayPalHandlerProvider;

    private Provider<DirectionsAPI> provideDirectionsAPIProvider;

    private Provider<NetworkStatusTracker> provideNetworkTrackerProvider;

    private Provider<PayfortAPI> providePayfortApiProvider;

    private Provider<Gson> provideGsonProvider;

    /**
     * Every field below is assigned once here and never reassigned afterwards. The component must
     * finish initialize before any provider is handed out; a get() on a field that is still null
     * throws NullPointerException.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ApiModule apiModuleParam,
        final ApplicationContextModule applicationContextModuleParam,
        final ApplicationModule applicationModuleParam, final CommonModule commonModuleParam,
        final DirectionsApiModule directionsApiModuleParam,
        final PayfortModule payfortModuleParam, final PersistenceModule persistenceModuleParam) {
      // Assignment order tracks dependencies, not index order. Each DoubleCheck wrapper builds its
      // object lazily on the first get(), then caches it for the component's lifetime with
      // double-checked locking. Nothing is constructed while initialize runs.
      this.provideTimeManagerProvider = DoubleCheck.provider(new SwitchingProvider<TimeManager>(singletonCImpl, 0));
      this.provideUserDataProvider = DoubleCheck.provider(new SwitchingProvider<UserDataProvider>(singletonCImpl, 1));
      // The int is the case key SwitchingProvider switches on to build the binding; it is not a
      // position. Here 3 is assigned before 2, and 12 before 11 further down. Renumbering a field
      // without changing the matching case makes it construct the wrong type.
      this.provideFleetAPIProvider = DoubleCheck.provider(new SwitchingProvider<FleetAPI>(singletonCImpl, 3));
      this.provideCustomerConfigurationProvider = DoubleCheck.provider(new SwitchingProvider<CustomerConfiguration>(singletonCImpl, 2));
      this.provideUiKitProvider = DoubleCheck.provider(new SwitchingProvider<UiKit>(singletonCImpl, 4));
      this.provideLoggerProvider = DoubleCheck.provider(new SwitchingProvider<WunderLogger>(singletonCImpl, 5));
      this.provideEventBusProvider = DoubleCheck.provider(new SwitchingProvider<EventBus>(singletonCImpl, 6));
      this.provideActivityAccessorProvider = DoubleCheck.provider(new SwitchingProvider<ActivityAccessor>(singletonCImpl, 7));
      this.provideContextProvider = DoubleCheck.provider(new SwitchingProvider<Context>(singletonCImpl, 8));
      this.provideLocationDataProvider = DoubleCheck.provider(new SwitchingProvider<LocationDataProvider>(singletonCImpl, 9));
      this.provideSharedPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<SharedPreferences>(singletonCImpl, 10));
      this.provideTrackingDataHandlerProvider = DoubleCheck.provider(new SwitchingProvider<TrackingDataHandler>(singletonCImpl, 12));
      this.provideAnalyticsProvider = DoubleCheck.provider(new SwitchingProvider<AnalyticsWrapper>(singletonCImpl, 11));
      this.provideFirebaseAnalyticsProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseAnalytics>(singletonCImpl, 13));
      this.provideWunderAnalyticsProvider = DoubleCheck.provider(new SwitchingProvider<WunderAnalytics>(singletonCImpl, 14));
      this.provideRequestManagerProvider = DoubleCheck.provider(new SwitchingProvider<RequestManager>(singletonCImpl, 15));
      this.providePushNotificationWrapperProvider = DoubleCheck.provider(new SwitchingProvider<PushNotificationWrapper>(singletonCImpl, 16));
      this.provideApiAdapterProvider = DoubleCheck.provider(new SwitchingProvider<ApiAdapter>(singletonCImpl, 17));
      this.provideFleetFormatProvider = DoubleCheck.provider(new SwitchingProvider<FleetFormat>(singletonCImpl, 18));
      // Left unscoped on purpose. A direct get() on this field builds a new object each time; the
      // shared instance comes from the wrapper below.
      this.vehicleTypesPersistenceControllerProvider = new SwitchingProvider<>(singletonCImpl, 19);
      // The raw Provider cast bridges the controller's binding to the
      // PersistenceController<VehicleTypeDTO> type. It is why initialize carries
      // @SuppressWarnings("unchecked"). The DoubleCheck wrapping is applied here, not on the inner
      // SwitchingProvider, so only the bound type is cached.
      this.bindVehicleTypesPersistenceControllerProvider = DoubleCheck.provider((Provider) vehicleTypesPersistenceControllerProvider);
      // AppDatabase (21) is assigned before the DAO binding at index 20 that reads it. The DAO's
      // index is lower but its position here is later.
      this.provideAppDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<AppDatabase>(singletonCImpl, 21));
      this.provideVehicleDaoProvider = DoubleCheck.provider(new SwitchingProvider<VehicleDao>(singletonCImpl, 20));
      this.provideUserReservationViewModelProvider = DoubleCheck.provider(new SwitchingProvider<CurrentUserViewModel>(singletonCImpl, 22));
      this.provideTextProvider = DoubleCheck.provider(new SwitchingProvider<TextProvider>(singletonCImpl, 23));
      this.provideMapMarkerGraphicProvider = DoubleCheck.provider(new SwitchingProvider<MapMarkerGraphicProvider>(singletonCImpl, 24));
      this.provideTrackingManagerProvider = DoubleCheck.provider(new SwitchingProvider<TrackingManager>(singletonCImpl, 25));
      this.provideFleetLocalConfigProvider = DoubleCheck.provider(new SwitchingProvider<FleetLocalConfig>(singletonCImpl, 26));
      // StatusBarHandler (28) precedes the handler at 27 for the same reason: assignment follows
      // dependencies while the indices keep their own numbering.
      this.provideStatusBarHandlerProvider = DoubleCheck.provider(new SwitchingProvider<StatusBarHandler>(singletonCImpl, 28));
      this.provideVerificationHandlerProvider = DoubleCheck.provider(new SwitchingProvider<VerificationHandler>(singletonCImpl, 27));
      this.provideCallFeatureProvider = DoubleCheck.provider(new SwitchingProvider<CallFeature>(singletonCImpl, 29));
      // Two String bindings (index 33 here, 39 below) and two Retrofit and OkHttpClient bindings
      // coexist. Only the field tells them apart, so swapping fields wires one client to the
      // other's base URL.
      this.provideBaseUrlProvider = DoubleCheck.provider(new SwitchingProvider<String>(singletonCImpl, 33));
      // Index 34 belongs to the first OkHttpClient binding; index 40 further down is a different
      // client and a different case.
      this.provideOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 34));
      this.provideAdapterFactoryProvider = DoubleCheck.provider(new SwitchingProvider<CallAdapter.Factory>(singletonCImpl, 35));
      this.provideConverterProvider = DoubleCheck.provider(new SwitchingProvider<GsonConverterFactory>(singletonCImpl, 36));
      // Retrofit (32) is built on demand from the base URL, client, call adapter and converter
      // providers assigned just above it. Those fields must already be set before the first get()
      // here.
      this.provideRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 32));
      this.provideDirectionsServiceProvider = DoubleCheck.provider(new SwitchingProvider<DirectionsService>(singletonCImpl, 31));
      this.provideDirectionsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<DirectionsRepository>(singletonCImpl, 30));
      // Its matching Retrofit (index 38) is the one built through the DelegateFactory below.
      this.provideBaseUrlProvider2 = DoubleCheck.provider(new SwitchingProvider<String>(singletonCImpl, 39));
      // Placeholder whose delegate is set below, once the providers it depends on exist.
      this.provideRetrofitProvider2 = new DelegateFactory<>();
      // Providers created between the placeholder and setDelegate can hold
      // provideRetrofitProvider2 before it has a delegate. That only works while nothing calls
      // get() before initialize returns, because DelegateFactory.get() throws
      // IllegalStateException until a delegate is set.
      this.provideAuthServiceProvider = DoubleCheck.provider(new SwitchingProvider<AuthService>(singletonCImpl, 42));
      // Not wrapped in DoubleCheck, so each get() yields a new AuthRepository instead of a shared
      // one. Wrapping it would change that lifetime for every consumer.
      this.authRepositoryProvider = new SwitchingProvider<>(singletonCImpl, 41);
      this.provideVersionNameProvider = DoubleCheck.provider(new SwitchingProvider<String>(singletonCImpl, 43));
      // This second client (index 40) is created between the Retrofit placeholder and setDelegate.
      // Moving it after setDelegate changes nothing at runtime, but moving the setDelegate call
      // above any field its builder reads would leave that field null when the delegate is first
      // used.
      this.provideOkHttpClientProvider2 = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 40));
      this.provideAdapterFactoryProvider2 = DoubleCheck.provider(new SwitchingProvider<CallAdapter.Factory>(singletonCImpl, 44));
      this.provideConverterProvider2 = DoubleCheck.provider(new SwitchingProvider<GsonConverterFactory>(singletonCImpl, 45));
      // Exactly one call may set the delegate; a second setDelegate on the same DelegateFactory
      // throws. The delegate is DoubleCheck-wrapped, so every holder of provideRetrofitProvider2
      // gets the same Retrofit instance, the cyclic path included.
      DelegateFactory.setDelegate(provideRetrofitProvider2, DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 38)));
      this.provideUserServiceProvider = DoubleCheck.provider(new SwitchingProvider<UserService>(singletonCImpl, 37));
      this.provideRentServiceProvider = DoubleCheck.provider(new SwitchingProvider<RentService>(singletonCImpl, 46));
      this.provideTerritoryServiceProvider = DoubleCheck.provider(new SwitchingProvider<TerritoryService>(singletonCImpl, 47));
      this.provideLanguageServiceProvider = DoubleCheck.provider(new SwitchingProvider<LanguageService>(singletonCImpl, 48));
      this.provideCustomerServiceProvider = DoubleCheck.provider(new SwitchingProvider<CustomerService>(singletonCImpl, 49));
      this.providePaymentServiceProvider = DoubleCheck.provider(new SwitchingProvider<PaymentService>(singletonCImpl, 50));
      this.provideDamageReportServiceProvider = DoubleCheck.provider(new SwitchingProvider<DamageReportService>(singletonCImpl, 51));
      this.provideVehicleServiceProvider = DoubleCheck.provider(new SwitchingProvider<VehicleService>(singletonCImpl, 52));
      this.provideVehicleTypeServiceProvider = DoubleCheck.provider(new SwitchingProvider<VehicleTypeService>(singletonCImpl, 53));
      this.provideVehicleTypeDaoProvider = DoubleCheck.provider(new SwitchingProvider<VehicleTypeDao>(singletonCImpl, 54));
      this.providePromotionCodeServiceProvider = DoubleCheck.provider(new SwitchingProvider<PromotionCodeService>(singletonCImpl, 55));
      this.provideInvoiceServiceProvider = DoubleCheck.provider(new SwitchingProvider<InvoiceService>(singletonCImpl, 56));
      this.provideReservationServiceProvider = DoubleCheck.provider(new SwitchingProvider<ReservationService>(singletonCImpl, 57));
      this.provideReservationDaoProvider = DoubleCheck.provider(new SwitchingProvider<ReservationDao>(singletonCImpl, 58));
      this.provideNotificationServiceProvider = DoubleCheck.provider(new SwitchingProvider<NotificationService>(singletonCImpl, 59));
      this.provideLocationServiceProvider = DoubleCheck.provider(new SwitchingProvider<LocationService>(singletonCImpl, 60));
      this.provideTermsServiceProvider = DoubleCheck.provider(new SwitchingProvider<TermsService>(singletonCImpl, 61));
      this.provideVideoVerificationServiceProvider = DoubleCheck.provider(new SwitchingProvider<VideoVerificationService>(singletonCImpl, 62));
      this.provideLogServiceProvider = DoubleCheck.provider(new SwitchingProvider<LogService>(singletonCImpl, 63));
      this.provideAddressServiceProvider = DoubleCheck.provider(new SwitchingProvider<AddressService>(singletonCImpl, 64));
      this.provideSurveyServiceProvider = DoubleCheck.provider(new SwitchingProvider<SurveyService>(singletonCImpl, 65));
      this.provideConfigServiceProvider = DoubleCheck.provider(new SwitchingProvider<ConfigService>(singletonCImpl, 66));
      this.provideConfigDaoProvider = DoubleCheck.provider(new SwitchingProvider<ConfigDao>(singletonCImpl, 67));
      this.providePointsOfInterestServiceProvider = DoubleCheck.provider(new SwitchingProvider<PointsOfInterestService>(singletonCImpl, 68));
      this.provideSubscriptionServiceProvider = DoubleCheck.provider(new SwitchingProvider<SubscriptionService>(singletonCImpl, 69));
      this.provideNewsLetterServiceProvider = DoubleCheck.provider(new SwitchingProvider<NewsletterService>(singletonCImpl, 70));
      this.provideMobileServiceProvider = DoubleCheck.provider(new SwitchingProvider<MobileService>(singletonCImpl, 71));
      this.provideAfterRentalPictureServiceProvider = DoubleCheck.provider(new SwitchingProvider<AfterRentalPictureService>(singletonCImpl, 72));
      this.providePayfortServiceProvider = DoubleCheck.provider(new SwitchingProvider<PayfortService>(singletonCImpl, 73));
      this.provideDeeplinkManagerProvider = DoubleCheck.provider(new SwitchingProvider<DeeplinkManager>(singletonCImpl, 74));
      this.provideWebFeatureProvider = DoubleCheck.provider(new SwitchingProvider<WebFeature>(singletonCImpl, 75));
      this.providePayPalHandlerProvider = DoubleCheck.provider(new SwitchingProvider<PayPalHandler>(singletonCImpl, 76));
      this.provideDirectionsAPIProvider = DoubleCheck.provider(new SwitchingProvider<DirectionsAPI>(singletonCImpl, 77));
      this.reservationFlowHandlerProvider = DoubleCheck.provider(new SwitchingProvider<ReservationFlowHandler>(singletonCImpl, 78));
      this.provideNetworkTrackerProvider = DoubleCheck.provider(new SwitchingProvider<NetworkStatusTracker>(singletonCImpl, 79));
      this.providePayfortApiProvider = DoubleCheck.provider(new SwitchingProvider<PayfortAPI>(singletonCImpl, 80));
      this.provideGsonProvider = DoubleCheck.provider(new SwitchingProvider<Gson>(singletonCImpl, 81));
    }

    /**
     * This builds no instance. It fills the injected members of an application object Android has
     * already created. The call goes to a helper with a different name, so the override does not
     * call itself.
     */
    @Override
    public void injectCarSharingApplication(CarSharingApplication carSharingApplication) {
      injectCarSharingApplication2(carSharingApplication);
    }

    @Override
    public void inject(AppEvent appEvent) {
      injectAppEvent(appEvent);
    }

    /**
     * TimeManager is also provided at index 0. This method only fills members of an instance
     * passed in from outside, which need not be the cached one.
     */
    @Override
    public void inject(TimeManager timeManager) {
      injectTimeManager(timeManager);
    }

    @Override
    public void inject(TrackingManager trackingManager) {
      injectTrackingManager(trackingManager);
    }

    /**
     * Member injection for an instance created outside the graph. Fields are set from this
     * component's providers, so scoped ones receive the same shared instances as every other
     * consumer.
     */
    @Override
    public void inject(CarSharingApplication.AppProvider appProvider) {
      injectAppProvider(appProvider);
    }

    /**
     * Same pattern as the TimeManager case: fills members of the given instance and does not
     * register it as the cached UserDataProvider.
     */
    @Override
    public void inject(UserDataProvider userDataProvider) {
      injectUserDataProvider(userDataProvider);
    }

    @Override
    public void inject(LocationDataProvider locationDataProvider) {
      injectLocationDataProvider(locationDataProvider);
    }

    @Override
    public void inject(TextProvider textProvider) {
      injectTextProvider(textProvider);
    }

    @Override
    public void inject(MapMarkerGraphicProvider mapMarkerGraphicProvider) {
      injectMapMarkerGraphicProvider(mapMarkerGraphicProvider);
    }
  }
}
