package app;
import app.controller.vehicle.VehicleTypesPersistenceController;
import app.injection.ApplicationModule_ProvideActivityAccessorFactory;
import app.injection.ApplicationModule_ProvideAnalyticsFactory;
import app.injection.ApplicationModule_ProvideApiAdapterFactory;
import app.injection.ApplicationModule_ProvideCallFeatureFactory;
import app.injection.ApplicationModule_ProvideContextFactory;
import app.injection.ApplicationModule_ProvideCustomerConfigurationFactory;
import app.injection.ApplicationModule_ProvideDeeplinkManagerFactory;
import app.injection.ApplicationModule_ProvideEventBusFactory;
import app.injection.ApplicationModule_ProvideFirebaseAnalyticsFactory;
import app.injection.ApplicationModule_ProvideFleetFormatFactory;
import app.injection.ApplicationModule_ProvideFleetLocalConfigFactory;
import app.injection.ApplicationModule_ProvideLocationDataProviderFactory;
import app.injection.ApplicationModule_ProvideMapMarkerGraphicProviderFactory;
import app.injection.ApplicationModule_ProvideNetworkTrackerFactory;
import app.injection.ApplicationModule_ProvidePayPalHandlerFactory;
import app.injection.ApplicationModule_ProvidePushNotificationWrapperFactory;
import app.injection.ApplicationModule_ProvideRequestManagerFactory;
import app.injection.ApplicationModule_ProvideStatusBarHandlerFactory;
import app.injection.ApplicationModule_ProvideTextProviderFactory;
import app.injection.ApplicationModule_ProvideTimeManagerFactory;
import app.injection.ApplicationModule_ProvideTrackingDataHandlerFactory;
import app.injection.ApplicationModule_ProvideTrackingManagerFactory;
import app.injection.ApplicationModule_ProvideUserDataProviderFactory;
import app.injection.ApplicationModule_ProvideUserReservationViewModelFactory;
import app.injection.ApplicationModule_ProvideVerificationHandlerFactory;
import app.injection.ApplicationModule_ProvideWebFeatureFactory;
import app.injection.ApplicationModule_ProvideWunderAnalyticsFactory;
import app.renrilia.ReservationFlowHandler;
import com.sysarel.common.di.CommonModule_ProvideLoggerFactory;
import com.sysarel.common.di.CommonModule_ProvideSharedPreferencesFactory;
import com.sysarel.common.di.CommonModule_ProvideUiKitFactory;
import com.sysarel.directionsapi.di.DirectionsApiModule_ProvideAdapterFactoryFactory;
import com.sysarel.directionsapi.di.DirectionsApiModule_ProvideBaseUrlFactory;
import com.sysarel.directionsapi.di.DirectionsApiModule_ProvideConverterFactory;
import com.sysarel.directionsapi.di.DirectionsApiModule_ProvideDirectionsAPIFactory;
import com.sysarel.directionsapi.di.DirectionsApiModule_ProvideDirectionsRepositoryFactory;
import com.sysarel.directionsapi.di.DirectionsApiModule_ProvideDirectionsServiceFactory;
import com.sysarel.directionsapi.di.DirectionsApiModule_ProvideOkHttpClientFactory;
import com.sysarel.directionsapi.di.DirectionsApiModule_ProvideRetrofitFactory;
import com.sysarel.fleetapi.di.ApiModule_ProvideAdapterFactoryFactory;
import com.sysarel.fleetapi.di.ApiModule_ProvideAddressServiceFactory;
import com.sysarel.fleetapi.di.ApiModule_ProvideAfterRentalPictureServiceFactory;
import com.sysarel.fleetapi.di.ApiModule_ProvideAuthServiceFactory;
import com.sysarel.fleetapi.di.ApiModule_ProvideBaseUrlFactory;
import com.sysarel.fleetapi.di.ApiModule_ProvideConfigServiceFactory;
import com.sysarel.fleetapi.di.ApiModule_ProvideConverterFactory;
import com.sysarel.fleetapi.di.ApiModule_ProvideCustomerServiceFactory;
import com.sysarel.fleetapi.di.ApiModule_ProvideDamageReportServiceFactory;
import com.sysarel.fleetapi.di.ApiModule_ProvideFleetAPIFactory;
import com.sysarel.fleetapi.di.ApiModule_ProvideInvoiceServiceFactory;
import com.sysarel.fleetapi.di.ApiModule_ProvideLanguageServiceFactory;
import com.sysarel.fleetapi.di.ApiModule_ProvideLocationServiceFactory;
import com.sysarel.fleetapi.di.ApiModule_ProvideLogServiceFactory;
import com.sysarel.fleetapi.di.ApiModule_ProvideMobileServiceFactory;
import com.sysarel.fleetapi.di.ApiModule_ProvideNewsLetterServiceFactory;
import com.sysarel.fleetapi.di.ApiModule_ProvideNotificationServiceFactory;
import com.sysarel.fleetapi.di.ApiModule_ProvideOkHttpClientFactory;
import com.sysarel.fleetapi.di.ApiModule_ProvidePaymentServiceFactory;
import com.sysarel.fleetapi.di.ApiModule_ProvidePointsOfInterestServiceFactory;
import com.sysarel.fleetapi.di.ApiModule_ProvidePromotionCodeServiceFactory;
import com.sysarel.fleetapi.di.ApiModule_ProvideRentServiceFactory;
import com.sysarel.fleetapi.di.ApiModule_ProvideReservationServiceFactory;
import com.sysarel.fleetapi.di.ApiModule_ProvideRetrofitFactory;
import com.sysarel.fleetapi.di.ApiModule_ProvideSubscriptionServiceFactory;
import com.sysarel.fleetapi.di.ApiModule_ProvideSurveyServiceFactory;
import com.sysarel.fleetapi.di.ApiModule_ProvideTermsServiceFactory;
import com.sysarel.fleetapi.di.ApiModule_ProvideTerritoryServiceFactory;
import com.sysarel.fleetapi.di.ApiModule_ProvideUserServiceFactory;
import com.sysarel.fleetapi.di.ApiModule_ProvideVehicleServiceFactory;
import com.sysarel.fleetapi.di.ApiModule_ProvideVehicleTypeServiceFactory;
import com.sysarel.fleetapi.di.ApiModule_ProvideVersionNameFactory;
import com.sysarel.fleetapi.di.ApiModule_ProvideVideoVerificationServiceFactory;
import com.sysarel.fleetapi.di.PersistenceModule_ProvideAppDatabaseFactory;
import com.sysarel.fleetapi.di.PersistenceModule_ProvideConfigDaoFactory;
import com.sysarel.fleetapi.di.PersistenceModule_ProvideReservationDaoFactory;
import com.sysarel.fleetapi.di.PersistenceModule_ProvideVehicleDaoFactory;
import com.sysarel.fleetapi.di.PersistenceModule_ProvideVehicleTypeDaoFactory;
import com.sysarel.fleetapi.repository.AuthRepository;
import com.sysarel.paymentapi.di.PayfortModule_ProvideGsonFactory;
import com.sysarel.paymentapi.di.PayfortModule_ProvidePayfortApiFactory;
import com.sysarel.paymentapi.di.PayfortModule_ProvidePayfortServiceFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;

public final class DaggerCarSharingApplication_HiltComponents_SingletonC {

    private static final class SingletonCImpl extends CarSharingApplication_HiltComponents.SingletonC {
        /**
         * This self-reference lets code that takes a component reference, such as the providers
         * below, use the same field name in every place.
         */
        private final SingletonCImpl singletonCImpl = this;

        /**
         * A single provider class serves every binding in this component. The int id picks the
         * recipe, so there is no separate class per binding. get() keeps no cache of its own: each
         * call runs the selected factory again. Any one-instance-per-app guarantee has to come
         * from whatever holds this provider.
         */
        private static final class SwitchingProvider<T> implements Provider<T> {
            /**
             * Back-reference to the owning component. It gives each branch access to the modules
             * and to the other provider fields it needs as dependencies.
             */
            private final SingletonCImpl singletonCImpl;

            /**
             * Fixed when the provider is created and never changed afterwards, so a given provider
             * always builds the same binding.
             */
            private final int id;

            // Builds the singleton dependency registered under this provider's numeric id.
            @Override
            @SuppressWarnings("unchecked")
            public T get() {
                // Each id must match the id given when the matching provider field was created. A
                // wrong id still compiles, because of the unchecked cast. It then returns an
                // object of the wrong type, and the failure shows up later as a ClassCastException
                // at the caller, not here.
                switch (id) {
                    case 0: // app.injection.ApplicationModule_ProvideTimeManagerFactory
                        return (T) ApplicationModule_ProvideTimeManagerFactory.provideTimeManager(singletonCImpl.applicationModule);

                    case 1: // app.injection.ApplicationModule_ProvideUserDataProviderFactory
                        return (T) ApplicationModule_ProvideUserDataProviderFactory.provideUserDataProvider(singletonCImpl.applicationModule);

                    case 2: // app.injection.ApplicationModule_ProvideCustomerConfigurationFactory
                        // The fleet API is fetched through its provider (case 3) at the moment
                        // this object is built. Because of that, the order of the ids does not
                        // matter, but a dependency cycle would recurse without end.
                        return (T) ApplicationModule_ProvideCustomerConfigurationFactory.provideCustomerConfiguration(singletonCImpl.applicationModule, singletonCImpl.provideFleetAPIProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

                    case 3: // com.sysarel.fleetapi.di.ApiModule_ProvideFleetAPIFactory
                        // The fleet API is built from apiModule and the application context. It
                        // does not depend on the Retrofit chain used by the services.
                        return (T) ApiModule_ProvideFleetAPIFactory.provideFleetAPI(singletonCImpl.apiModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

                    case 4: // com.sysarel.common.di.CommonModule_ProvideUiKitFactory
                        return (T) CommonModule_ProvideUiKitFactory.provideUiKit(singletonCImpl.commonModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

                    case 5: // com.sysarel.common.di.CommonModule_ProvideLoggerFactory
                        return (T) CommonModule_ProvideLoggerFactory.provideLogger(singletonCImpl.commonModule);

                    case 6: // app.injection.ApplicationModule_ProvideEventBusFactory
                        return (T) ApplicationModule_ProvideEventBusFactory.provideEventBus(singletonCImpl.applicationModule);

                    case 7: // app.injection.ApplicationModule_ProvideActivityAccessorFactory
                        return (T) ApplicationModule_ProvideActivityAccessorFactory.provideActivityAccessor(singletonCImpl.applicationModule);

                    case 8: // app.injection.ApplicationModule_ProvideContextFactory
                        // This context is derived from the Application object and passed through
                        // applicationModule. The other branches call ApplicationContextModule's
                        // context directly, so two separate context bindings exist and are not
                        // interchangeable.
                        return (T) ApplicationModule_ProvideContextFactory.provideContext(singletonCImpl.applicationModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

                    case 9: // app.injection.ApplicationModule_ProvideLocationDataProviderFactory
                        return (T) ApplicationModule_ProvideLocationDataProviderFactory.provideLocationDataProvider(singletonCImpl.applicationModule);

                    case 10: // com.sysarel.common.di.CommonModule_ProvideSharedPreferencesFactory
                        return (T) CommonModule_ProvideSharedPreferencesFactory.provideSharedPreferences(singletonCImpl.commonModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

                    case 11: // app.injection.ApplicationModule_ProvideAnalyticsFactory
                        // Analytics pulls in the tracking data handler (case 12), which in turn
                        // needs shared preferences (case 10). Building analytics therefore builds
                        // that whole chain first, unless those providers already hold values.
                        return (T) ApplicationModule_ProvideAnalyticsFactory.provideAnalytics(singletonCImpl.applicationModule, singletonCImpl.provideUserDataProvider.get(), singletonCImpl.provideTrackingDataHandlerProvider.get());

                    case 12: // app.injection.ApplicationModule_ProvideTrackingDataHandlerFactory
                        return (T) ApplicationModule_ProvideTrackingDataHandlerFactory.provideTrackingDataHandler(singletonCImpl.applicationModule, singletonCImpl.provideSharedPreferencesProvider.get());

                    case 13: // app.injection.ApplicationModule_ProvideFirebaseAnalyticsFactory
                        return (T) ApplicationModule_ProvideFirebaseAnalyticsFactory.provideFirebaseAnalytics(singletonCImpl.applicationModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

                    case 14: // app.injection.ApplicationModule_ProvideWunderAnalyticsFactory
                        return (T) ApplicationModule_ProvideWunderAnalyticsFactory.provideWunderAnalytics(singletonCImpl.applicationModule);

                    case 15: // app.injection.ApplicationModule_ProvideRequestManagerFactory
                        return (T) ApplicationModule_ProvideRequestManagerFactory.provideRequestManager(singletonCImpl.applicationModule, singletonCImpl.provideEventBusProvider.get());

                    case 16: // app.injection.ApplicationModule_ProvidePushNotificationWrapperFactory
                        return (T) ApplicationModule_ProvidePushNotificationWrapperFactory.providePushNotificationWrapper(singletonCImpl.applicationModule);

                    case 17: // app.injection.ApplicationModule_ProvideApiAdapterFactory
                        return (T) ApplicationModule_ProvideApiAdapterFactory.provideApiAdapter(singletonCImpl.applicationModule);

                    case 18: // app.injection.ApplicationModule_ProvideFleetFormatFactory
                        return (T) ApplicationModule_ProvideFleetFormatFactory.provideFleetFormat(singletonCImpl.applicationModule);

                    case 19: // app.controller.vehicle.VehicleTypesPersistenceController
                        // This branch uses constructor injection with no module involved. Each
                        // get() creates a new instance unless a caller caches it.
                        return (T) new VehicleTypesPersistenceController(singletonCImpl.provideSharedPreferencesProvider.get());

                    case 20: // com.sysarel.fleetapi.di.PersistenceModule_ProvideVehicleDaoFactory
                        // All DAOs (cases 20, 54, 58 and 67) come from the one
                        // provideAppDatabaseProvider. They share whatever database instance that
                        // provider returns.
                        return (T) PersistenceModule_ProvideVehicleDaoFactory.provideVehicleDao(singletonCImpl.persistenceModule, singletonCImpl.provideAppDatabaseProvider.get());

                    case 21: // com.sysarel.fleetapi.di.PersistenceModule_ProvideAppDatabaseFactory
                        // The database is opened with the application context, so it is not tied
                        // to any activity's lifetime.
                        return (T) PersistenceModule_ProvideAppDatabaseFactory.provideAppDatabase(singletonCImpl.persistenceModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

                    case 22: // app.injection.ApplicationModule_ProvideUserReservationViewModelFactory
                        return (T) ApplicationModule_ProvideUserReservationViewModelFactory.provideUserReservationViewModel(singletonCImpl.applicationModule);

                    case 23: // app.injection.ApplicationModule_ProvideTextProviderFactory
                        return (T) ApplicationModule_ProvideTextProviderFactory.provideTextProvider(singletonCImpl.applicationModule);

                    case 24: // app.injection.ApplicationModule_ProvideMapMarkerGraphicProviderFactory
                        return (T) ApplicationModule_ProvideMapMarkerGraphicProviderFactory.provideMapMarkerGraphicProvider(singletonCImpl.applicationModule);

                    case 25: // app.injection.ApplicationModule_ProvideTrackingManagerFactory
                        return (T) ApplicationModule_ProvideTrackingManagerFactory.provideTrackingManager(singletonCImpl.applicationModule);

                    case 26: // app.injection.ApplicationModule_ProvideFleetLocalConfigFactory
                        return (T) ApplicationModule_ProvideFleetLocalConfigFactory.provideFleetLocalConfig(singletonCImpl.applicationModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

                    case 27: // app.injection.ApplicationModule_ProvideVerificationHandlerFactory
                        // The argument order must match the factory's parameter list exactly. The
                        // status bar handler (case 28) needs the UI kit (case 4), so this branch
                        // reaches both.
                        return (T) ApplicationModule_ProvideVerificationHandlerFactory.provideVerificationHandler(singletonCImpl.applicationModule, singletonCImpl.provideActivityAccessorProvider.get(), singletonCImpl.provideLoggerProvider.get(), singletonCImpl.providePushNotificationWrapperProvider.get(), singletonCImpl.provideUiKitProvider.get(), singletonCImpl.provideUserDataProvider.get(), singletonCImpl.provideSharedPreferencesProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideStatusBarHandlerProvider.get());

                    case 28: // app.injection.ApplicationModule_ProvideStatusBarHandlerFactory
                        return (T) ApplicationModule_ProvideStatusBarHandlerFactory.provideStatusBarHandler(singletonCImpl.applicationModule, singletonCImpl.provideUiKitProvider.get());

                    case 29: // app.injection.ApplicationModule_ProvideCallFeatureFactory
                        return (T) ApplicationModule_ProvideCallFeatureFactory.provideCallFeature(singletonCImpl.applicationModule);

                    case 30: // com.sysarel.directionsapi.di.DirectionsApiModule_ProvideDirectionsRepositoryFactory
                        return (T) DirectionsApiModule_ProvideDirectionsRepositoryFactory.provideDirectionsRepository(singletonCImpl.directionsApiModule, singletonCImpl.provideDirectionsServiceProvider.get());

                    case 31: // com.sysarel.directionsapi.di.DirectionsApiModule_ProvideDirectionsServiceFactory
                        return (T) DirectionsApiModule_ProvideDirectionsServiceFactory.provideDirectionsService(singletonCImpl.directionsApiModule, singletonCImpl.provideRetrofitProvider.get());

                    case 32: // com.sysarel.directionsapi.di.DirectionsApiModule_ProvideRetrofitFactory
                        // The directions Retrofit is built from four separate bindings (cases 33
                        // to 36). Changing any one of them, such as the base URL or the client,
                        // affects only the directions service and repository.
                        return (T) DirectionsApiModule_ProvideRetrofitFactory.provideRetrofit(singletonCImpl.directionsApiModule, singletonCImpl.provideBaseUrlProvider.get(), singletonCImpl.provideOkHttpClientProvider.get(), singletonCImpl.provideAdapterFactoryProvider.get(), singletonCImpl.provideConverterProvider.get());

                    case 33: // com.sysarel.directionsapi.di.DirectionsApiModule_ProvideBaseUrlFactory
                        return (T) DirectionsApiModule_ProvideBaseUrlFactory.provideBaseUrl(singletonCImpl.directionsApiModule);

                    case 34: // com.sysarel.directionsapi.di.DirectionsApiModule_ProvideOkHttpClientFactory
                        return (T) DirectionsApiModule_ProvideOkHttpClientFactory.provideOkHttpClient(singletonCImpl.directionsApiModule);

                    case 35: // com.sysarel.directionsapi.di.DirectionsApiModule_ProvideAdapterFactoryFactory
                        return (T) DirectionsApiModule_ProvideAdapterFactoryFactory.provideAdapterFactory(singletonCImpl.directionsApiModule);

                    case 36: // com.sysarel.directionsapi.di.DirectionsApiModule_ProvideConverterFactory
                        return (T) DirectionsApiModule_ProvideConverterFactory.provideConverter(singletonCImpl.directionsApiModule);

                    case 37: // com.sysarel.fleetapi.di.ApiModule_ProvideUserServiceFactory
                        // Every fleet API service from here to case 72 is built from the same
                        // Retrofit. Only the service interface differs between branches.
                        return (T) ApiModule_ProvideUserServiceFactory.provideUserService(singletonCImpl.apiModule, singletonCImpl.provideRetrofitProvider2.get());

                    case 38: // com.sysarel.fleetapi.di.ApiModule_ProvideRetrofitFactory
                        // This is the fleet API Retrofit, reached through the fields ending in 2.
                        // The directions chain in case 32 uses the unnumbered fields, so swapping
                        // the two would point fleet services at the directions setup, or the
                        // reverse.
                        return (T) ApiModule_ProvideRetrofitFactory.provideRetrofit(singletonCImpl.apiModule, singletonCImpl.provideBaseUrlProvider2.get(), singletonCImpl.provideOkHttpClientProvider2.get(), singletonCImpl.provideAdapterFactoryProvider2.get(), singletonCImpl.provideConverterProvider2.get());

                    case 39: // com.sysarel.fleetapi.di.ApiModule_ProvideBaseUrlFactory
                        return (T) ApiModule_ProvideBaseUrlFactory.provideBaseUrl(singletonCImpl.apiModule);

                    case 40: // com.sysarel.fleetapi.di.ApiModule_ProvideOkHttpClientFactory
                        // The authenticator comes from a component method that runs each time this
                        // branch runs, not from a stored provider field. Case 38 builds the fleet
                        // Retrofit from provideOkHttpClientProvider2. Anything reached while
                        // building this client must therefore not call
                        // provideRetrofitProvider2.get() eagerly, or the two get() calls would
                        // recurse into each other.
                        return (T) ApiModule_ProvideOkHttpClientFactory.provideOkHttpClient(singletonCImpl.apiModule, singletonCImpl.tokenRefreshAuthenticator(), singletonCImpl.provideVersionNameProvider.get());

                    case 41: // com.sysarel.fleetapi.repository.AuthRepository
                        // The auth repository wraps the auth service from case 42. That service is
                        // built on the shared fleet Retrofit.
                        return (T) new AuthRepository(singletonCImpl.provideAuthServiceProvider.get());

                    case 42: // com.sysarel.fleetapi.di.ApiModule_ProvideAuthServiceFactory
                        return (T) ApiModule_ProvideAuthServiceFactory.provideAuthService(singletonCImpl.apiModule, singletonCImpl.provideRetrofitProvider2.get());

                    case 43: // com.sysarel.fleetapi.di.ApiModule_ProvideVersionNameFactory
                        // The version name is read through the application context and fed to the
                        // OkHttp client in case 40.
                        return (T) ApiModule_ProvideVersionNameFactory.provideVersionName(singletonCImpl.apiModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

                    case 44: // com.sysarel.fleetapi.di.ApiModule_ProvideAdapterFactoryFactory
                        return (T) ApiModule_ProvideAdapterFactoryFactory.provideAdapterFactory(singletonCImpl.apiModule);

                    case 45: // com.sysarel.fleetapi.di.ApiModule_ProvideConverterFactory
                        return (T) ApiModule_ProvideConverterFactory.provideConverter(singletonCImpl.apiModule);

                    case 46: // com.sysarel.fleetapi.di.ApiModule_ProvideRentServiceFactory
                        return (T) ApiModule_ProvideRentServiceFactory.provideRentService(singletonCImpl.apiModule, singletonCImpl.provideRetrofitProvider2.get());

                    case 47: // com.sysarel.fleetapi.di.ApiModule_ProvideTerritoryServiceFactory
                        return (T) ApiModule_ProvideTerritoryServiceFactory.provideTerritoryService(singletonCImpl.apiModule, singletonCImpl.provideRetrofitProvider2.get());

                    case 48: // com.sysarel.fleetapi.di.ApiModule_ProvideLanguageServiceFactory
                        return (T) ApiModule_ProvideLanguageServiceFactory.provideLanguageService(singletonCImpl.apiModule, singletonCImpl.provideRetrofitProvider2.get());

                    case 49: // com.sysarel.fleetapi.di.ApiModule_ProvideCustomerServiceFactory
                        return (T) ApiModule_ProvideCustomerServiceFactory.provideCustomerService(singletonCImpl.apiModule, singletonCImpl.provideRetrofitProvider2.get());

                    case 50: // com.sysarel.fleetapi.di.ApiModule_ProvidePaymentServiceFactory
                        return (T) ApiModule_ProvidePaymentServiceFactory.providePaymentService(singletonCImpl.apiModule, singletonCImpl.provideRetrofitProvider2.get());

                    case 51: // com.sysarel.fleetapi.di.ApiModule_ProvideDamageReportServiceFactory
                        return (T) ApiModule_ProvideDamageReportServiceFactory.provideDamageReportService(singletonCImpl.apiModule, singletonCImpl.provideRetrofitProvider2.get());

                    case 52: // com.sysarel.fleetapi.di.ApiModule_ProvideVehicleServiceFactory
                        return (T) ApiModule_ProvideVehicleServiceFactory.provideVehicleService(singletonCImpl.apiModule, singletonCImpl.provideRetrofitProvider2.get());

                    case 53: // com.sysarel.fleetapi.di.ApiModule_ProvideVehicleTypeServiceFactory
                        return (T) ApiModule_ProvideVehicleTypeServiceFactory.provideVehicleTypeService(singletonCImpl.apiModule, singletonCImpl.provideRetrofitProvider2.get());

                    case 54: // com.sysarel.fleetapi.di.PersistenceModule_ProvideVehicleTypeDaoFactory
                        return (T) PersistenceModule_ProvideVehicleTypeDaoFactory.provideVehicleTypeDao(singletonCImpl.persistenceModule, singletonCImpl.provideAppDatabaseProvider.get());

                    case 55: // com.sysarel.fleetapi.di.ApiModule_ProvidePromotionCodeServiceFactory
                        return (T) ApiModule_ProvidePromotionCodeServiceFactory.providePromotionCodeService(singletonCImpl.apiModule, singletonCImpl.provideRetrofitProvider2.get());

                    case 56: // com.sysarel.fleetapi.di.ApiModule_ProvideInvoiceServiceFactory
                        return (T) ApiModule_ProvideInvoiceServiceFactory.provideInvoiceService(singletonCImpl.apiModule, singletonCImpl.provideRetrofitProvider2.get());

                    case 57: // com.sysarel.fleetapi.di.ApiModule_ProvideReservationServiceFactory
                        return (T) ApiModule_ProvideReservationServiceFactory.provideReservationService(singletonCImpl.apiModule, singletonCImpl.provideRetrofitProvider2.get());

                    case 58: // com.sysarel.fleetapi.di.PersistenceModule_ProvideReservationDaoFactory
                        return (T) PersistenceModule_ProvideReservationDaoFactory.provideReservationDao(singletonCImpl.persistenceModule, singletonCImpl.provideAppDatabaseProvider.get());

                    case 59: // com.sysarel.fleetapi.di.ApiModule_ProvideNotificationServiceFactory
                        return (T) ApiModule_ProvideNotificationServiceFactory.provideNotificationService(singletonCImpl.apiModule, singletonCImpl.provideRetrofitProvider2.get());

                    case 60: // com.sysarel.fleetapi.di.ApiModule_ProvideLocationServiceFactory
                        return (T) ApiModule_ProvideLocationServiceFactory.provideLocationService(singletonCImpl.apiModule, singletonCImpl.provideRetrofitProvider2.get());

                    case 61: // com.sysarel.fleetapi.di.ApiModule_ProvideTermsServiceFactory
                        return (T) ApiModule_ProvideTermsServiceFactory.provideTermsService(singletonCImpl.apiModule, singletonCImpl.provideRetrofitProvider2.get());

                    case 62: // com.sysarel.fleetapi.di.ApiModule_ProvideVideoVerificationServiceFactory
                        return (T) ApiModule_ProvideVideoVerificationServiceFactory.provideVideoVerificationService(singletonCImpl.apiModule, singletonCImpl.provideRetrofitProvider2.get());

                    case 63: // com.sysarel.fleetapi.di.ApiModule_ProvideLogServiceFactory
                        return (T) ApiModule_ProvideLogServiceFactory.provideLogService(singletonCImpl.apiModule, singletonCImpl.provideRetrofitProvider2.get());

                    case 64: // com.sysarel.fleetapi.di.ApiModule_ProvideAddressServiceFactory
                        return (T) ApiModule_ProvideAddressServiceFactory.provideAddressService(singletonCImpl.apiModule, singletonCImpl.provideRetrofitProvider2.get());

                    case 65: // com.sysarel.fleetapi.di.ApiModule_ProvideSurveyServiceFactory
                        return (T) ApiModule_ProvideSurveyServiceFactory.provideSurveyService(singletonCImpl.apiModule, singletonCImpl.provideRetrofitProvider2.get());

                    case 66: // com.sysarel.fleetapi.di.ApiModule_ProvideConfigServiceFactory
                        return (T) ApiModule_ProvideConfigServiceFactory.provideConfigService(singletonCImpl.apiModule, singletonCImpl.provideRetrofitProvider2.get());

                    case 67: // com.sysarel.fleetapi.di.PersistenceModule_ProvideConfigDaoFactory
                        return (T) PersistenceModule_ProvideConfigDaoFactory.provideConfigDao(singletonCImpl.persistenceModule, singletonCImpl.provideAppDatabaseProvider.get());

                    case 68: // com.sysarel.fleetapi.di.ApiModule_ProvidePointsOfInterestServiceFactory
                        return (T) ApiModule_ProvidePointsOfInterestServiceFactory.providePointsOfInterestService(singletonCImpl.apiModule, singletonCImpl.provideRetrofitProvider2.get());

                    case 69: // com.sysarel.fleetapi.di.ApiModule_ProvideSubscriptionServiceFactory
                        return (T) ApiModule_ProvideSubscriptionServiceFactory.provideSubscriptionService(singletonCImpl.apiModule, singletonCImpl.provideRetrofitProvider2.get());

                    case 70: // com.sysarel.fleetapi.di.ApiModule_ProvideNewsLetterServiceFactory
                        return (T) ApiModule_ProvideNewsLetterServiceFactory.provideNewsLetterService(singletonCImpl.apiModule, singletonCImpl.provideRetrofitProvider2.get());

                    case 71: // com.sysarel.fleetapi.di.ApiModule_ProvideMobileServiceFactory
                        return (T) ApiModule_ProvideMobileServiceFactory.provideMobileService(singletonCImpl.apiModule, singletonCImpl.provideRetrofitProvider2.get());

                    case 72: // com.sysarel.fleetapi.di.ApiModule_ProvideAfterRentalPictureServiceFactory
                        return (T) ApiModule_ProvideAfterRentalPictureServiceFactory.provideAfterRentalPictureService(singletonCImpl.apiModule, singletonCImpl.provideRetrofitProvider2.get());

                    case 73: // com.sysarel.paymentapi.di.PayfortModule_ProvidePayfortServiceFactory
                        // The Payfort service uses provideRetrofitProvider2, the same Retrofit as
                        // the fleet API services, with its base URL and client. It does not get a
                        // Retrofit of its own from payfortModule.
                        return (T) PayfortModule_ProvidePayfortServiceFactory.providePayfortService(singletonCImpl.payfortModule, singletonCImpl.provideRetrofitProvider2.get());

                    case 74: // app.injection.ApplicationModule_ProvideDeeplinkManagerFactory
                        // The vehicle controller comes from a component method rather than a
                        // stored provider field. How often it is created depends on that method,
                        // not on this provider.
                        return (T) ApplicationModule_ProvideDeeplinkManagerFactory.provideDeeplinkManager(singletonCImpl.applicationModule, singletonCImpl.provideActivityAccessorProvider.get(), singletonCImpl.provideApiAdapterProvider.get(), singletonCImpl.provideAnalyticsProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideTrackingManagerProvider.get(), singletonCImpl.vehicleController(), singletonCImpl.provideLoggerProvider.get());

                    case 75: // app.injection.ApplicationModule_ProvideWebFeatureFactory
                        return (T) ApplicationModule_ProvideWebFeatureFactory.provideWebFeature(singletonCImpl.applicationModule);

                    case 76: // app.injection.ApplicationModule_ProvidePayPalHandlerFactory
                        return (T) ApplicationModule_ProvidePayPalHandlerFactory.providePayPalHandler(singletonCImpl.applicationModule);

                    case 77: // com.sysarel.directionsapi.di.DirectionsApiModule_ProvideDirectionsAPIFactory
                        // The directions API is a separate binding from the directions repository
                        // in case 30, and it is built from the context only.
                        return (T) DirectionsApiModule_ProvideDirectionsAPIFactory.provideDirectionsAPI(singletonCImpl.directionsApiModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

                    case 78: // app.renrilia.ReservationFlowHandler
                        // The terms-of-service handler is obtained the same way, through a
                        // component method call, while the other nine arguments come from provider
                        // fields.
                        return (T) new ReservationFlowHandler(singletonCImpl.provideActivityAccessorProvider.get(), singletonCImpl.provideUserReservationViewModelProvider.get(), singletonCImpl.provideCustomerConfigurationProvider.get(), singletonCImpl.provideLocationDataProvider.get(), singletonCImpl.termsOfServiceHandler(), singletonCImpl.provideTextProvider.get(), singletonCImpl.provideFleetLocalConfigProvider.get(), singletonCImpl.provideLoggerProvider.get(), singletonCImpl.provideAnalyticsProvider.get(), singletonCImpl.provideFleetAPIProvider.get());

                    case 79: // app.injection.ApplicationModule_ProvideNetworkTrackerFactory
                        // The network tracker receives the Application itself, not a Context.
                        return (T) ApplicationModule_ProvideNetworkTrackerFactory.provideNetworkTracker(singletonCImpl.applicationModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

                    case 80: // com.sysarel.paymentapi.di.PayfortModule_ProvidePayfortApiFactory
                        // The Payfort API takes the application context, while the Payfort service
                        // in case 73 takes the shared Retrofit. The two do not depend on each
                        // other here.
                        return (T) PayfortModule_ProvidePayfortApiFactory.providePayfortApi(singletonCImpl.payfortModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

                    case 81: // com.sysarel.paymentapi.di.PayfortModule_ProvideGsonFactory
                        // This Gson comes from payfortModule. It is separate from the converters
                        // in cases 36 and 45.
                        return (T) PayfortModule_ProvideGsonFactory.provideGson(singletonCImpl.payfortModule);

                    // Only ids 0 to 81 are handled. Any other id means a provider was set up with
                    // a number this switch does not know, and the id is carried in the error.
                    default: throw new AssertionError(id);
                }
            }
        }
    }
}
