package app;

import android.content.Context;
import android.content.SharedPreferences;
import app.api.fleetbird.FleetbirdRequests_Factory;
import app.banner.map.VerificationHandler;
import app.communication.RequestManager;
import app.controller.PaymentController;
import app.controller.ReservationController;
import app.controller.UserController;
import app.controller.vehicle.PersistenceController;
import app.controller.vehicle.VehicleController;
import app.controller.vehicle.VehicleTypesPersistenceController;
import app.features.WebFeature;
import app.global.CurrentUserViewModel;
import app.global.TextProvider;
import app.global.TimeManager;
import app.global.UserDataProvider;
import app.handler.LocationHandler;
import app.handler.LogoutHandler;
import app.handler.TermsOfServiceHandler;
import app.handler.TrackingDataHandler;
import app.handler.TrackingHandler;
import app.injection.ApplicationModule;
import app.map.MapMarkerGraphicProvider;
import app.pushnotification.PushNotificationWrapper;
import app.tracking.AnalyticsWrapper;
import app.tracking.TrackingManager;
import app.vehicle.dto.VehicleTypeDTO;
import app.renrilia.ReservationFlowHandler;
import com.sysarel.businesscomponents.configuration.CustomerConfiguration;
import com.sysarel.businesscomponents.payment.paymentmethods.paypal.PayPalHandler;
import com.sysarel.common.di.CommonModule;
import com.sysarel.common.statusbar.StatusBarHandler;
import com.sysarel.connectionmonitor.NetworkStatusTracker;
import com.sysarel.directionsapi.di.DirectionsApiModule;
import com.sysarel.fleetanalytics.implementation.internal.WunderAnalytics;
import com.sysarel.fleetapi.api.FleetAPI;
import com.sysarel.fleetapi.api.TokenRefreshAuthenticator;
import com.sysarel.fleetapi.di.ApiModule;
import com.sysarel.fleetapi.di.PersistenceModule;
import com.sysarel.fleetapi.persistence.dao.ConfigDao;
import com.sysarel.fleetapi.persistence.dao.ReservationDao;
import com.sysarel.fleetapi.persistence.dao.VehicleDao;
import com.sysarel.fleetapi.persistence.dao.VehicleTypeDao;
import com.sysarel.fleetapi.repository.AddressRepository;
import com.sysarel.fleetapi.repository.AfterRentalPictureRepository;
import com.sysarel.fleetapi.repository.AuthRepository;
import com.sysarel.fleetapi.repository.CustomerRepository;
import com.sysarel.fleetapi.repository.DamageReportRepository;
import com.sysarel.fleetapi.repository.InvoiceRepository;
import com.sysarel.fleetapi.repository.LanguageRepository;
import com.sysarel.fleetapi.repository.LocationRepository;
import com.sysarel.fleetapi.repository.LogRepository;
import com.sysarel.fleetapi.repository.MobileRepository;
import com.sysarel.fleetapi.repository.NewsletterRepository;
import com.sysarel.fleetapi.repository.NotificationRepository;
import com.sysarel.fleetapi.repository.PaymentRepository;
import com.sysarel.fleetapi.repository.PointsOfInterestRepository;
import com.sysarel.fleetapi.repository.PromotionCodeRepository;
import com.sysarel.fleetapi.repository.RentRepository;
import com.sysarel.fleetapi.repository.SubscriptionRepository;
import com.sysarel.fleetapi.repository.SurveyRepository;
import com.sysarel.fleetapi.repository.TermsRepository;
import com.sysarel.fleetapi.repository.TerritoryRepository;
import com.sysarel.fleetapi.repository.UserAuthRepository;
import com.sysarel.fleetapi.repository.UserRepository;
import com.sysarel.fleetapi.repository.VideoVerificationRepository;
import com.sysarel.fleetapi.repository.config.ConfigRemoteDataSource;
import com.sysarel.fleetapi.repository.config.ConfigRepository;
import com.sysarel.fleetapi.repository.reservation.ReservationRemoteDataSource;
import com.sysarel.fleetapi.repository.reservation.ReservationRepository;
import com.sysarel.fleetapi.repository.vehicle.VehicleRemoteDataSource;
import com.sysarel.fleetapi.repository.vehicle.VehicleRepository;
import com.sysarel.fleetapi.repository.vehicletype.VehicleTypeRemoteDataSource;
import com.sysarel.fleetapi.repository.vehicletype.VehicleTypeRepository;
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
import com.sysarel.fleetapi.service.VehicleService;
import com.sysarel.fleetapi.service.VehicleTypeService;
import com.sysarel.fleetapi.service.VideoVerificationService;
import com.sysarel.lib_logger.WunderLogger;
import com.sysarel.paymentapi.api.PayfortAPI;
import com.sysarel.paymentapi.di.PayfortModule;
import com.sysarel.paymentapi.repository.PayfortRepository;
import com.sysarel.paymentapi.service.PayfortService;
import com.sysarel.uikit.UiKit;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Dependency graph for the application-wide scope. Every object this class hands out is either
 * taken from one of the Provider fields below or built fresh by one of the private factory
 * methods.
 */
public final class DaggerCarSharingApplication_HiltComponents_SingletonC {

  /**
   * Concrete application-level component. Module instances are held as fields, and each binding is
   * reached through a Provider.
   */
  private static final class SingletonCImpl extends CarSharingApplication_HiltComponents.SingletonC {

    private final ApiModule apiModule;

    private final ApplicationContextModule applicationContextModule;

    private final CommonModule commonModule;

    private final ApplicationModule applicationModule;

    private final DirectionsApiModule directionsApiModule;

    private final PersistenceModule persistenceModule;

    private final PayfortModule payfortModule;

    /**
     * Refers to this same instance. It is kept as a named field so code that needs the enclosing
     * component can reach it through a field.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * Provider fields are not final and are not set in the constructor itself. They stay null
     * until initialize runs, so nothing may read them before construction finishes.
     */
    private Provider<AuthRepository> authRepositoryProvider;

    private Provider<Context> provideContextProvider;

    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<TrackingManager> provideTrackingManagerProvider;

    private Provider<UserDataProvider> provideUserDataProvider;

    private Provider<TextProvider> provideTextProvider;

    private Provider<SharedPreferences> provideSharedPreferencesProvider;

    private Provider<NetworkStatusTracker> provideNetworkTrackerProvider;

    private Provider<CurrentUserViewModel> provideUserReservationViewModelProvider;

    private Provider<TimeManager> provideTimeManagerProvider;

    private Provider<CustomerConfiguration> provideCustomerConfigurationProvider;

    private Provider<FleetAPI> provideFleetAPIProvider;

    private Provider<AnalyticsWrapper> provideAnalyticsProvider;

    private Provider<WunderLogger> provideLoggerProvider;

    private Provider<TrackingDataHandler> provideTrackingDataHandlerProvider;

    private Provider<VehicleDao> provideVehicleDaoProvider;

    private Provider<VehicleTypesPersistenceController> vehicleTypesPersistenceControllerProvider;

    /**
     * Same object graph as the concrete controller above, but exposed as the generic
     * PersistenceController. vehicleController() depends on this interface binding, not on the
     * concrete one.
     */
    private Provider<PersistenceController<VehicleTypeDTO>> bindVehicleTypesPersistenceControllerProvider;

    private Provider<RequestManager> provideRequestManagerProvider;

    private Provider<VerificationHandler> provideVerificationHandlerProvider;

    private Provider<WebFeature> provideWebFeatureProvider;

    private Provider<StatusBarHandler> provideStatusBarHandlerProvider;

    private Provider<PushNotificationWrapper> providePushNotificationWrapperProvider;

    private Provider<WunderAnalytics> provideWunderAnalyticsProvider;

    private Provider<ReservationFlowHandler> reservationFlowHandlerProvider;

    private Provider<MapMarkerGraphicProvider> provideMapMarkerGraphicProvider;

    /**
     * Retrofit is bound twice (this field and provideRetrofitProvider2), and OkHttpClient is bound
     * twice as well. Only the field name tells them apart here, so swapping one for the other
     * silently wires a dependency to the wrong client.
     */
    private Provider<Retrofit> provideRetrofitProvider;

    private Provider<Retrofit> provideRetrofitProvider2;

    private Provider<OkHttpClient> provideOkHttpClientProvider2;

    private Provider<VehicleTypeDao> provideVehicleTypeDaoProvider;

    private Provider<ReservationDao> provideReservationDaoProvider;

    private Provider<ConfigDao> provideConfigDaoProvider;

    /**
     * A plain String binding. The type says nothing about which value it carries, so only this
     * field should be used where the version name is expected.
     */
    private Provider<String> provideVersionNameProvider;

    private Provider<PayPalHandler> providePayPalHandlerProvider;

    private Provider<UiKit> provideUiKitProvider;

    private Provider<PayfortAPI> providePayfortApiProvider;

    private Provider<AddressService> provideAddressServiceProvider;

    private Provider<AfterRentalPictureService> provideAfterRentalPictureServiceProvider;

    private Provider<AuthService> provideAuthServiceProvider;

    private Provider<ConfigService> provideConfigServiceProvider;

    private Provider<CustomerService> provideCustomerServiceProvider;

    private Provider<DamageReportService> provideDamageReportServiceProvider;

    private Provider<InvoiceService> provideInvoiceServiceProvider;

    private Provider<LanguageService> provideLanguageServiceProvider;

    private Provider<LocationService> provideLocationServiceProvider;

    private Provider<LogService> provideLogServiceProvider;

    private Provider<MobileService> provideMobileServiceProvider;

    private Provider<NewsletterService> provideNewsLetterServiceProvider;

    private Provider<NotificationService> provideNotificationServiceProvider;

    private Provider<PayfortService> providePayfortServiceProvider;

    private Provider<PaymentService> providePaymentServiceProvider;

    private Provider<PointsOfInterestService> providePointsOfInterestServiceProvider;

    private Provider<PromotionCodeService> providePromotionCodeServiceProvider;

    private Provider<RentService> provideRentServiceProvider;

    private Provider<ReservationService> provideReservationServiceProvider;

    private Provider<SubscriptionService> provideSubscriptionServiceProvider;

    private Provider<SurveyService> provideSurveyServiceProvider;

    private Provider<TermsService> provideTermsServiceProvider;

    private Provider<TerritoryService> provideTerritoryServiceProvider;

    private Provider<UserService> provideUserServiceProvider;

    private Provider<VehicleService> provideVehicleServiceProvider;

    private Provider<VehicleTypeService> provideVehicleTypeServiceProvider;

    private Provider<VideoVerificationService> provideVideoVerificationServiceProvider;

    /**
     * Parameter order differs from the order of the field assignments below. The same modules are
     * passed on to initialize, so callers must keep the positional order of this signature.
     */
    private SingletonCImpl(ApiModule apiModuleParam,
        ApplicationContextModule applicationContextModuleParam, ApplicationModule applicationModuleParam,
        CommonModule commonModuleParam, DirectionsApiModule directionsApiModuleParam,
        PayfortModule payfortModuleParam, PersistenceModule persistenceModuleParam) {
      this.apiModule = apiModuleParam;
      this.applicationContextModule = applicationContextModuleParam;
      this.commonModule = commonModuleParam;
      this.applicationModule = applicationModuleParam;
      this.directionsApiModule = directionsApiModuleParam;
      this.persistenceModule = persistenceModuleParam;
      this.payfortModule = payfortModuleParam;
      // Runs after every module field is assigned, so any provider set up in initialize can
      // already read those module fields.
      initialize(apiModuleParam, applicationContextModuleParam, applicationModuleParam, commonModuleParam, directionsApiModuleParam, payfortModuleParam, persistenceModuleParam);

    }

    /**
     * Not cached: each call builds a new TrackingHandler. Only its four dependencies are shared to
     * the extent their providers share them.
     */
    private TrackingHandler trackingHandler() {
      return new TrackingHandler(provideFleetAPIProvider.get(), provideAnalyticsProvider.get(), provideLoggerProvider.get(), provideTrackingDataHandlerProvider.get());
    }

    private LocationHandler locationHandler() {
      return new LocationHandler(provideFleetAPIProvider.get());
    }

    /**
     * Takes the interface-typed persistence binding, so the controller does not depend on the
     * concrete class.
     */
    private VehicleController vehicleController() {
      return new VehicleController(provideFleetAPIProvider.get(), bindVehicleTypesPersistenceControllerProvider.get());
    }

    /**
     * Callers receive Object and must cast it themselves. Each call makes a new instance through
     * the factory.
     */
    private Object fleetbirdRequests() {
      return FleetbirdRequests_Factory.newInstance(provideContextProvider.get(), provideLoggerProvider.get());
    }

    private UserController userController() {
      return new UserController(provideFleetAPIProvider.get());
    }

    /**
     * Each LogoutHandler gets its own freshly built UserController, not one shared with other
     * callers of userController().
     */
    private LogoutHandler logoutHandler() {
      return new LogoutHandler(userController());
    }

    private ReservationController reservationController() {
      return new ReservationController(provideFleetAPIProvider.get(), provideLoggerProvider.get());
    }

    private PaymentController paymentController() {
      return new PaymentController(provideFleetAPIProvider.get());
    }

    /**
     * The AuthRepository is not created together with the authenticator. It is resolved on the
     * first get() of the Lazy, and that same instance is returned on every later get() of this
     * Lazy. Two authenticators built by two calls hold separate Lazy wrappers.
     */
    private TokenRefreshAuthenticator tokenRefreshAuthenticator() {
      return new TokenRefreshAuthenticator(DoubleCheck.lazy(authRepositoryProvider));
    }

    /**
     * Each repository method from here on creates a new repository on every call. Only the service
     * passed in comes from a provider, so state kept inside a repository is not shared between
     * callers.
     */
    private UserRepository userRepository() {
      return new UserRepository(provideUserServiceProvider.get());
    }

    private RentRepository rentRepository() {
      return new RentRepository(provideRentServiceProvider.get());
    }

    private TerritoryRepository territoryRepository() {
      return new TerritoryRepository(provideTerritoryServiceProvider.get());
    }

    private LanguageRepository languageRepository() {
      return new LanguageRepository(provideLanguageServiceProvider.get());
    }

    private CustomerRepository customerRepository() {
      return new CustomerRepository(provideCustomerServiceProvider.get());
    }

    private PaymentRepository paymentRepository() {
      return new PaymentRepository(providePaymentServiceProvider.get());
    }

    /**
     * The only repository built from two services. Both come from their own providers.
     */
    private UserAuthRepository userAuthRepository() {
      return new UserAuthRepository(provideUserServiceProvider.get(), provideAuthServiceProvider.get());
    }

    private DamageReportRepository damageReportRepository() {
      return new DamageReportRepository(provideDamageReportServiceProvider.get());
    }

    private VehicleRemoteDataSource vehicleRemoteDataSource() {
      return new VehicleRemoteDataSource(provideVehicleServiceProvider.get());
    }

    /**
     * Pairs a new remote data source with the DAO from its provider. Two VehicleRepository
     * instances therefore share whatever the DAO provider shares but never a remote data source.
     */
    private VehicleRepository vehicleRepository() {
      return new VehicleRepository(vehicleRemoteDataSource(), provideVehicleDaoProvider.get());
    }

    private VehicleTypeRemoteDataSource vehicleTypeRemoteDataSource() {
      return new VehicleTypeRemoteDataSource(provideVehicleTypeServiceProvider.get());
    }

    /**
     * Same pattern as vehicleRepository(): a new remote source per call, with the DAO taken from
     * its provider.
     */
    private VehicleTypeRepository vehicleTypeRepository() {
      return new VehicleTypeRepository(vehicleTypeRemoteDataSource(), provideVehicleTypeDaoProvider.get());
    }

    private PromotionCodeRepository promotionCodeRepository() {
      return new PromotionCodeRepository(providePromotionCodeServiceProvider.get());
    }

    private InvoiceRepository invoiceRepository() {
      return new InvoiceRepository(provideInvoiceServiceProvider.get());
    }

    private ReservationRemoteDataSource reservationRemoteDataSource() {
      return new ReservationRemoteDataSource(provideReservationServiceProvider.get());
    }

    /**
     * Same pattern: a new ReservationRemoteDataSource per call, with the DAO from
     * provideReservationDaoProvider.
     */
    private ReservationRepository reservationRepository() {
      return new ReservationRepository(reservationRemoteDataSource(), provideReservationDaoProvider.get());
    }

    private NotificationRepository notificationRepository() {
      return new NotificationRepository(provideNotificationServiceProvider.get());
    }

    private LocationRepository locationRepository() {
      return new LocationRepository(provideLocationServiceProvider.get());
    }

    private TermsRepository termsRepository() {
      return new TermsRepository(provideTermsServiceProvider.get());
    }

    private VideoVerificationRepository videoVerificationRepository() {
      return new VideoVerificationRepository(provideVideoVerificationServiceProvider.get());
    }

    private LogRepository logRepository() {
      return new LogRepository(provideLogServiceProvider.get());
    }

    private AddressRepository addressRepository() {
      return new AddressRepository(provideAddressServiceProvider.get());
    }

    private SurveyRepository surveyRepository() {
      return new SurveyRepository(provideSurveyServiceProvider.get());
    }

    private ConfigRemoteDataSource configRemoteDataSource() {
      return new ConfigRemoteDataSource(provideConfigServiceProvider.get());
    }

    /**
     * Same pattern: a new ConfigRemoteDataSource per call, with the DAO from
     * provideConfigDaoProvider.
     */
    private ConfigRepository configRepository() {
      return new ConfigRepository(configRemoteDataSource(), provideConfigDaoProvider.get());
    }

    private PointsOfInterestRepository pointsOfInterestRepository() {
      return new PointsOfInterestRepository(providePointsOfInterestServiceProvider.get());
    }

    private SubscriptionRepository subscriptionRepository() {
      return new SubscriptionRepository(provideSubscriptionServiceProvider.get());
    }

    private NewsletterRepository newsletterRepository() {
      return new NewsletterRepository(provideNewsLetterServiceProvider.get());
    }

    private MobileRepository mobileRepository() {
      return new MobileRepository(provideMobileServiceProvider.get());
    }

    private AfterRentalPictureRepository afterRentalPictureRepository() {
      return new AfterRentalPictureRepository(provideAfterRentalPictureServiceProvider.get());
    }

    /**
     * Built from the payment module's service provider, not from the fleet API services used by
     * the other repositories.
     */
    private PayfortRepository payfortRepository() {
      return new PayfortRepository(providePayfortServiceProvider.get());
    }

    /**
     * Needs both the fleet API and the customer configuration. A new handler is built on each
     * call.
     */
    private TermsOfServiceHandler termsOfServiceHandler() {
      return new TermsOfServiceHandler(provideFleetAPIProvider.get(), provideCustomerConfigurationProvider.get());
    }
  }
}
