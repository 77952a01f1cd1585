/*
 * Builds the app's dependency-injection graph. Builder collects seven modules and makes defaults
 * for all but the application context module. SingletonCImpl stores the modules and, in
 * initialize, wraps one SwitchingProvider per binding id in DoubleCheck or DelegateFactory without
 * creating any object yet. An object is built only when a provider's get() runs: the id selects a
 * switch case that calls a module factory or a constructor, reading sibling providers through the
 * shared component reference. Child components for the activity-retained, activity, fragment,
 * view, view-with-fragment, ViewModel and service scopes are made on demand by small builders, and
 * each child keeps references to its ancestors. Injection fills fields on objects that already
 * exist, calling MembersInjector statics in a fixed order, while private helpers build unscoped
 * collaborators fresh on every call.
 */
package app;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import app.api.ApiAdapter;
import app.api.fleetbird.ApiAdapterFleetbird;
import app.api.fleetbird.ApiAdapterFleetbird_MembersInjector;
import app.api.fleetbird.FleetbirdRequests_Factory;
import app.api.wunder.StripeCardPaymentRegistration;
import app.api.wunder.StripeCardPaymentRegistration_MembersInjector;
import app.banner.global.NetworkBannerViewModel;
import app.banner.global.NetworkBannerViewModel_HiltModules_KeyModule_ProvideFactory;
import app.banner.map.VerificationHandler;
import app.communication.HttpRequestBuilder;
import app.communication.HttpRequestBuilder_MembersInjector;
import app.communication.RequestManager;
import app.communication.WebViewJSInterface;
import app.communication.WebViewJSInterface_MembersInjector;
import app.communication.requests.BaseRequest;
import app.communication.requests.BaseRequest_MembersInjector;
import app.communication.requests.CarReservationHandlingRequest;
import app.communication.requests.CarReservationHandlingRequest_MembersInjector;
import app.controller.PaymentController;
import app.controller.PointsOfInterestController;
import app.controller.ReservationController;
import app.controller.ServiceNotificationHandler;
import app.controller.UserController;
import app.controller.VerificationController;
import app.controller.vehicle.PersistenceController;
import app.controller.vehicle.VehicleController;
import app.controller.vehicle.VehicleTypesPersistenceController;
import app.features.BaseFeature;
import app.features.BaseFeature_MembersInjector;
import app.features.CallFeature;
import app.features.CallFeature_MembersInjector;
import app.features.WebFeature;
import app.features.WebFeature_MembersInjector;
import app.fragment.AfterRentalPictureFragment;
import app.fragment.AfterRentalPictureFragment_MembersInjector;
import app.fragment.BasePanelFragment;
import app.fragment.BasePanelFragment_MembersInjector;
import app.fragment.IntroFragment;
import app.fragment.IntroFragment_MembersInjector;
import app.fragment.LoginFragment;
import app.fragment.LoginFragment_MembersInjector;
import app.fragment.NearbyVehiclesFragment;
import app.fragment.NearbyVehiclesFragment_MembersInjector;
import app.fragment.PrivacySettingsFragment;
import app.fragment.PrivacySettingsFragment_MembersInjector;
import app.fragment.ReservationConclusionFragment;
import app.fragment.ReservationConclusionFragment_MembersInjector;
import app.fragment.ReservationHistoryFragment;
import app.fragment.ReservationHistoryFragment_MembersInjector;
import app.fragment.VehicleStatusReportFragment;
import app.fragment.VehicleStatusReportFragment_MembersInjector;
import app.fragment.WebFragment;
import app.fragment.WebFragment_MembersInjector;
import app.fragment.benefit.BenefitDetailFragment;
import app.fragment.benefit.BenefitOverviewFragment;
import app.fragment.benefit.BenefitViewModel;
import app.fragment.benefit.BenefitViewModel_HiltModules_KeyModule_ProvideFactory;
import app.fragment.checkpoints.InAppCheckpointCheckoutFragment;
import app.fragment.checkpoints.InAppCheckpointFragment;
import app.fragment.checkpoints.InAppCheckpointFragment_MembersInjector;
import app.fragment.damagereport.DamageListFragment;
import app.fragment.damagereport.DamageListFragment_MembersInjector;
import app.fragment.damagereport.DamageReportFragment;
import app.fragment.damagereport.DamageReportFragment_MembersInjector;
import app.fragment.debugmenu.ChangeBaseUrlFragment;
import app.fragment.debugmenu.DebugMenuFragment;
import app.fragment.debugmenu.DebugMenuFragment_MembersInjector;
import app.fragment.qrscanner.QrReaderFragment;
import app.fragment.qrscanner.QrReaderFragment_MembersInjector;
import app.fragment.videoverification.VideoVerificationCameraFragment;
import app.fragment.videoverification.VideoVerificationFragment;
import app.fragment.videoverification.VideoVerificationFragment_MembersInjector;
import app.global.CurrentUserViewModel;
import app.global.CurrentUserViewModel_MembersInjector;
import app.global.DeeplinkManager;
import app.global.LocationDataProvider;
import app.global.LocationDataProvider_MembersInjector;
import app.global.TextProvider;
import app.global.TextProvider_MembersInjector;
import app.global.TimeManager;
import app.global.TimeManager_MembersInjector;
import app.global.UserDataProvider;
import app.global.UserDataProvider_MembersInjector;
import app.handler.AfterRentalEndRideHandler;
import app.handler.HelmetCheckHandler;
import app.handler.HelmetCheckHandler_MembersInjector;
import app.handler.LocationHandler;
import app.handler.LogoutHandler;
import app.handler.PrivacySettingsHandler;
import app.handler.PrivacySettingsHandler_Factory;
import app.handler.PrivacySettingsHandler_MembersInjector;
import app.handler.TermsOfServiceHandler;
import app.handler.TrackingDataHandler;
import app.handler.TrackingHandler;
import app.handler.support.SupportPromptHandler;
import app.handler.support.SupportPromptHandler_MembersInjector;
import app.injection.ApplicationModule;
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
import app.map.MapControlsFragment;
import app.map.MapControlsFragment_MembersInjector;
import app.map.MapFragment;
import app.map.MapFragment_MembersInjector;
import app.map.MapMarker;
import app.map.MapMarkerCar;
import app.map.MapMarkerCar_MembersInjector;
import app.map.MapMarkerCity;
import app.map.MapMarkerCity_MembersInjector;
import app.map.MapMarkerCluster;
import app.map.MapMarkerCluster_MembersInjector;
import app.map.MapMarkerContainerHexGrid;
import app.map.MapMarkerContainerHexGrid_MembersInjector;
import app.map.MapMarkerController;
import app.map.MapMarkerController_MembersInjector;
import app.map.MapMarkerGraphicProvider;
import app.map.MapMarkerGraphicProvider_MarkerGraphicBuilder_MembersInjector;
import app.map.MapMarkerGraphicProvider_MembersInjector;
import app.map.MapMarker_MembersInjector;
import app.map.MapNavigationButtonsViewModel;
import app.map.MapNavigationButtonsViewModel_HiltModules_KeyModule_ProvideFactory;
import app.map.MapPolygonController;
import app.map.MapPolygonController_MembersInjector;
import app.map.MapWidgetLocationCarousel;
import app.map.MapWidgetLocationCarousel_MembersInjector;
import app.map.MapWidgetSearchNavigation;
import app.map.MapWidgetSearchNavigation_MembersInjector;
import app.map.VehicleViewViewModel;
import app.map.VehicleViewViewModel_HiltModules_KeyModule_ProvideFactory;
import app.model.Reservation;
import app.model.Reservation_MembersInjector;
import app.panelview.PanelController;
import app.panelview.PanelControllerMainMenu;
import app.panelview.PanelControllerMainMenu_MembersInjector;
import app.panelview.PanelController_MembersInjector;
import app.panelview.PanelFragment;
import app.panelview.PanelFragment_MembersInjector;
import app.pushnotification.PushNotificationWrapper;
import app.renrilia.RenriLiaFragment;
import app.renrilia.RenriLiaFragment_MembersInjector;
import app.renrilia.ReservationFlowHandler;
import app.tracking.AdjustTracker;
import app.tracking.AdjustTracker_MembersInjector;
import app.tracking.AnalyticsWrapper;
import app.tracking.TrackingManager;
import app.tracking.TrackingManager_MembersInjector;
import app.util.camera.CameraX;
import app.util.camera.CameraX_MembersInjector;
import app.vehicle.dto.VehicleTypeDTO;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.sysarel.businesscomponents.bottomsheet.HardwareActionsBottomSheet;
import com.sysarel.businesscomponents.bottomsheet.HardwareActionsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.sysarel.businesscomponents.camera.CameraDialog;
import com.sysarel.businesscomponents.camera.CameraViewModel;
import com.sysarel.businesscomponents.camera.CameraViewModel_HiltModules_KeyModule_ProvideFactory;
import com.sysarel.businesscomponents.configuration.CustomerConfiguration;
import com.sysarel.businesscomponents.configuration.FleetLocalConfig;
import com.sysarel.businesscomponents.countrypicker.CountryPickerViewModel;
import com.sysarel.businesscomponents.countrypicker.CountryPickerViewModel_HiltModules_KeyModule_ProvideFactory;
import com.sysarel.businesscomponents.payment.PaymentViewModel_HiltModules_KeyModule_ProvideFactory;
import com.sysarel.businesscomponents.payment.card.PaymentCardViewModel;
import com.sysarel.businesscomponents.payment.card.PaymentCardViewModel_HiltModules_KeyModule_ProvideFactory;
import com.sysarel.businesscomponents.payment.methods.PaymentMethodListViewViewModel;
import com.sysarel.businesscomponents.payment.methods.PaymentMethodListViewViewModel_HiltModules_KeyModule_ProvideFactory;
import com.sysarel.businesscomponents.payment.paymentmethods.paypal.PayPalHandler;
import com.sysarel.businesscomponents.payment.paymentmethods.paypal.PayPalViewModel;
import com.sysarel.businesscomponents.payment.paymentmethods.paypal.PayPalViewModel_HiltModules_KeyModule_ProvideFactory;
import com.sysarel.businesscomponents.payment.profiles.PaymentProfilesViewModel;
import com.sysarel.businesscomponents.payment.profiles.PaymentProfilesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.sysarel.businesscomponents.registration.PromotionDetailsViewModel;
import com.sysarel.businesscomponents.registration.PromotionDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.sysarel.businesscomponents.rent.RentAddOnOptionListView;
import com.sysarel.businesscomponents.rent.RentAddOnOptionListViewModel;
import com.sysarel.businesscomponents.rent.RentAddOnOptionListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.sysarel.businesscomponents.survey.SurveyViewModel;
import com.sysarel.businesscomponents.survey.SurveyViewModel_HiltModules_KeyModule_ProvideFactory;
import com.sysarel.businesscomponents.territories.vm.TerritoriesViewModel;
import com.sysarel.businesscomponents.territories.vm.TerritoriesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.sysarel.businesscomponents.twofactorauth.TwoFactorAuthEmailDialog;
import com.sysarel.businesscomponents.twofactorauth.TwoFactorAuthEmailViewModel;
import com.sysarel.businesscomponents.twofactorauth.TwoFactorAuthEmailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.sysarel.businesscomponents.twofactorauth.TwoFactorAuthSmsDialog;
import com.sysarel.businesscomponents.twofactorauth.TwoFactorAuthSmsViewModel;
import com.sysarel.businesscomponents.twofactorauth.TwoFactorAuthSmsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.sysarel.businesscomponents.util.FleetFormat;
import com.sysarel.businesscomponents.vehicle.VehiclesListViewModel;
import com.sysarel.businesscomponents.vehicle.VehiclesListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.sysarel.businesscomponents.vehiclestatusreport.VehicleStatusReportViewModel;
import com.sysarel.businesscomponents.vehiclestatusreport.VehicleStatusReportViewModel_HiltModules_KeyModule_ProvideFactory;
import com.sysarel.common.di.CommonModule;
import com.sysarel.common.di.CommonModule_ProvideLoggerFactory;
import com.sysarel.common.di.CommonModule_ProvideSharedPreferencesFactory;
import com.sysarel.common.di.CommonModule_ProvideUiKitFactory;
import com.sysarel.common.statusbar.StatusBarHandler;
import com.sysarel.common.testcomponents.HiltTestActivity;
import com.sysarel.common.testcomponents.HiltTestActivity_MembersInjector;
import com.sysarel.connectionmonitor.NetworkStatusTracker;
import com.sysarel.directionsapi.api.DirectionsAPI;
import com.sysarel.directionsapi.api.DirectionsAPI_MembersInjector;
import com.sysarel.directionsapi.di.DirectionsApiModule;
import com.sysarel.directionsapi.di.DirectionsApiModule_ProvideAdapterFactoryFactory;
import com.sysarel.directionsapi.di.DirectionsApiModule_ProvideBaseUrlFactory;
import com.sysarel.directionsapi.di.DirectionsApiModule_ProvideConverterFactory;
import com.sysarel.directionsapi.di.DirectionsApiModule_ProvideDirectionsAPIFactory;
import com.sysarel.directionsapi.di.DirectionsApiModule_ProvideDirectionsRepositoryFactory;
import com.sysarel.directionsapi.di.DirectionsApiModule_ProvideDirectionsServiceFactory;
import com.sysarel.directionsapi.di.DirectionsApiModule_ProvideOkHttpClientFactory;
import com.sysarel.directionsapi.di.DirectionsApiModule_ProvideRetrofitFactory;
import com.sysarel.directionsapi.repository.DirectionsRepository;
import com.sysarel.directionsapi.service.DirectionsService;
import com.sysarel.feature_add_on.AddonActionSheetViewModel;
import com.sysarel.feature_add_on.AddonActionSheetViewModel_HiltModules_KeyModule_ProvideFactory;
import com.sysarel.feature_benefit.bottomsheet.BenefitBottomSheet;
import com.sysarel.feature_benefit.bottomsheet.BenefitBottomSheetViewModel;
import com.sysarel.feature_benefit.bottomsheet.BenefitBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory;
import com.sysarel.feature_benefit.customeroverview.BenefitCustomerListViewModel;
import com.sysarel.feature_benefit.customeroverview.BenefitCustomerListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.sysarel.feature_benefit.detail.BenefitDetailViewModel;
import com.sysarel.feature_benefit.detail.BenefitDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.sysarel.feature_benefit.overview.BenefitOverviewListViewModel;
import com.sysarel.feature_benefit.overview.BenefitOverviewListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.sysarel.feature_end_ride.EndRideViewModel;
import com.sysarel.feature_end_ride.EndRideViewModel_HiltModules_KeyModule_ProvideFactory;
import com.sysarel.feature_helmet_check.HelmetCheckViewModel;
import com.sysarel.feature_helmet_check.HelmetCheckViewModel_HiltModules_KeyModule_ProvideFactory;
import com.sysarel.feature_in_app_checkpoints.InAppCheckpointViewModel;
import com.sysarel.feature_in_app_checkpoints.InAppCheckpointViewModel_HiltModules_KeyModule_ProvideFactory;
import com.sysarel.feature_pre_ride_questions.PreRideQuestionsActionSheetViewModel;
import com.sysarel.feature_pre_ride_questions.PreRideQuestionsActionSheetViewModel_HiltModules_KeyModule_ProvideFactory;
import com.sysarel.feature_reservation_time_picker.ReservationTimePickerViewModel;
import com.sysarel.feature_reservation_time_picker.ReservationTimePickerViewModel_HiltModules_KeyModule_ProvideFactory;
import com.sysarel.feature_select_payment_sheet.viewmodel.PaymentSelectionViewModel;
import com.sysarel.feature_select_payment_sheet.viewmodel.PaymentSelectionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.sysarel.feature_terms_of_service.TermsOfServiceViewModel;
import com.sysarel.feature_terms_of_service.TermsOfServiceViewModel_HiltModules_KeyModule_ProvideFactory;
import com.sysarel.feature_vehicle_sheet.viewmodel.ReservationViewModel;
import com.sysarel.feature_vehicle_sheet.viewmodel.ReservationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.sysarel.fleetanalytics.GlideBrazeImageLoader;
import com.sysarel.fleetanalytics.GlideBrazeImageLoader_MembersInjector;
import com.sysarel.fleetanalytics.implementation.internal.WunderAnalytics;
import com.sysarel.fleetapi.api.FleetAPI;
import com.sysarel.fleetapi.api.FleetAPI_MembersInjector;
import com.sysarel.fleetapi.api.TokenRefreshAuthenticator;
import com.sysarel.fleetapi.di.ApiModule;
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
import com.sysarel.fleetapi.di.PersistenceModule;
import com.sysarel.fleetapi.di.PersistenceModule_ProvideAppDatabaseFactory;
import com.sysarel.fleetapi.di.PersistenceModule_ProvideConfigDaoFactory;
import com.sysarel.fleetapi.di.PersistenceModule_ProvideReservationDaoFactory;
import com.sysarel.fleetapi.di.PersistenceModule_ProvideVehicleDaoFactory;
import com.sysarel.fleetapi.di.PersistenceModule_ProvideVehicleTypeDaoFactory;
import com.sysarel.fleetapi.persistence.AppDatabase;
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
import com.sysarel.payment.googlepay.GooglePayPayment;
import com.sysarel.payment.googlepay.GooglePayPayment_MembersInjector;
import com.sysarel.paymentapi.api.PayfortAPI;
import com.sysarel.paymentapi.api.PayfortAPI_MembersInjector;
import com.sysarel.paymentapi.di.PayfortModule;
import com.sysarel.paymentapi.di.PayfortModule_ProvideGsonFactory;
import com.sysarel.paymentapi.di.PayfortModule_ProvidePayfortApiFactory;
import com.sysarel.paymentapi.di.PayfortModule_ProvidePayfortServiceFactory;
import com.sysarel.paymentapi.repository.PayfortRepository;
import com.sysarel.paymentapi.service.PayfortService;
import com.sysarel.uikit.UiKit;
import com.sysarel.uikit.UiKitViewModel;
import com.sysarel.uikit.UiKitViewModel_HiltModules_KeyModule_ProvideFactory;
import com.sysarel.verification.VideoVerificationViewModel;
import com.sysarel.verification.VideoVerificationViewModel_HiltModules_KeyModule_ProvideFactory;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import java.util.Map;
import java.util.Set;
import okhttp3.OkHttpClient;
import org.greenrobot.eventbus.EventBus;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Dependency graph for the application-wide scope. Every object this class hands out is either
 * taken from one of the Provider fields below or built fresh by one of the private factory
 * methods.
 *
 * Holds the application-wide component. Everything that needs singleton dependencies, including
 * child component builders, reaches them through SingletonCImpl.
 *
 * Root of the component tree. Each nested Impl keeps references to its ancestors so it can resolve
 * bindings declared at any enclosing level.
 */
public final class DaggerCarSharingApplication_HiltComponents_SingletonC {
  /**
   * The outer class is never instantiated. It only hosts the nested component and builder classes,
   * and builder() below is the way in.
   */
  private DaggerCarSharingApplication_HiltComponents_SingletonC() {
  }

  /**
   * A new Builder on every call. Two builds therefore give two independent graphs, each with its
   * own DoubleCheck caches and so its own set of "singletons"; callers that expect one shared
   * object must build once and keep the result.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Concrete application-level component. Module instances are held as fields, and each binding is
   * reached through a Provider.
   *
   * Application-wide Hilt component. One instance lives for the whole process, and every
   * DoubleCheck-wrapped binding in it is a process-wide singleton.
   *
   * Implements the injection contract declared by SingletonC. Each public inject method delegates
   * to a private helper that fills the target's fields, and the helper's returned instance is
   * discarded.
   *
   * Component implementation that fills already-constructed objects with their dependencies; each
   * inject method returns the same instance it was given. The Provider fields are not final and
   * are not set at declaration, so they must all be assigned before any inject method runs, or the
   * first get() throws a NullPointerException.
   */
  private static final class SingletonCImpl extends CarSharingApplication_HiltComponents.SingletonC {
    /**
     * Module instances are kept because SwitchingProvider.get() reads them, for example
     * singletonCImpl.apiModule, each time a binding is first built. That happens long after the
     * constructor and initialize have returned.
     */
    private final ApiModule apiModule;

    /**
     * The only module that Builder.build cannot default. Several switch cases call its context and
     * application factories directly as arguments, so those two values are fetched on every such
     * call rather than through a cached provider.
     */
    private final ApplicationContextModule applicationContextModule;

    /**
     * Feeds switch cases 4, 5 and 10: the UiKit, the logger and the SharedPreferences. Many
     * bindings in the graph sit on top of these three.
     */
    private final CommonModule commonModule;

    /**
     * The module behind most app-side bindings, with ids from 0 to 29 and 74 to 79. Cases 3, 4, 5,
     * 10, 20 and 21 draw on other modules instead.
     */
    private final ApplicationModule applicationModule;

    /**
     * Feeds cases 30 to 36 and 77. This is the directions Retrofit stack, kept apart from the
     * fleet API stack that ApiModule builds: each has its own base URL, client, call adapter and
     * converter.
     */
    private final DirectionsApiModule directionsApiModule;

    /**
     * Feeds case 21, the AppDatabase, and cases 20, 54, 58 and 67, the four DAOs. Each DAO case
     * reads the one cached database through provideAppDatabaseProvider.
     */
    private final PersistenceModule persistenceModule;

    /**
     * Feeds cases 73, 80 and 81. Case 73 builds its service on the fleet API Retrofit
     * (provideRetrofitProvider2) instead of on a Retrofit of its own.
     */
    private final PayfortModule payfortModule;

    /**
     * Refers to this same instance. It is kept as a named field so code that needs the enclosing
     * component can reach it through a field.
     *
     * Alias of this. It is handed to child builders so they can reach the singleton providers
     * below without capturing an outer-class reference.
     *
     * Self-reference, so nested classes and helpers can reach this component through one named
     * field.
     *
     * This self-reference lets code that takes a component reference, such as the providers
     * below, use the same field name in every place.
     */
    private final SingletonCImpl singletonCImpl = this;

    private Provider<AuthRepository> authRepositoryProvider;

    /**
     * Context from ApplicationModule (case 8), made from the Application. It is a different source
     * from the ApplicationContextModule context that several cases pass straight to their
     * factories, so the two need not be the same object.
     */
    private Provider<Context> provideContextProvider;

    /**
     * Client for the directions Retrofit (case 34). The fleet API client is
     * provideOkHttpClientProvider2 (case 40), whose factory also receives the token authenticator
     * and the version name, so swapping the two fields changes which requests are built with
     * those.
     */
    private Provider<OkHttpClient> provideOkHttpClientProvider;

    /**
     * Cached result of case 25. TrackingManager also has its own inject method, which fills fields
     * only on the instance passed to it.
     */
    private Provider<TrackingManager> provideTrackingManagerProvider;

    /**
     * Cached result of case 1, built by ApplicationModule with no further inputs. Analytics (case
     * 11) and VerificationHandler (case 27) both read it when they are built.
     */
    private Provider<UserDataProvider> provideUserDataProvider;

    /**
     * Cached result of case 23. Text lookups across fragments, panels and handlers all go through
     * this one instance.
     */
    private Provider<TextProvider> provideTextProvider;

    /**
     * Built from CommonModule with the ApplicationContextModule context (case 10). The same
     * preferences object reaches TrackingDataHandler, VehicleTypesPersistenceController,
     * VerificationHandler and several fragments, so a write made through one is seen by the
     * others.
     */
    private Provider<SharedPreferences> provideSharedPreferencesProvider;

    /**
     * Cached result of case 79, built from the Application. In this graph it reaches only
     * NetworkBannerViewModel (ViewModel case 14).
     */
    private Provider<NetworkStatusTracker> provideNetworkTrackerProvider;

    /**
     * Holds a CurrentUserViewModel as a process-wide singleton from case 22. It is not one of the
     * per-screen ViewModels in ViewModelCImpl's map, so MainActivity, the fragments and
     * ReservationFlowHandler all share this single object.
     */
    private Provider<CurrentUserViewModel> provideUserReservationViewModelProvider;

    /**
     * Cached result of case 0. Its only direct reader here is injectCarSharingApplication2.
     */
    private Provider<TimeManager> provideTimeManagerProvider;

    /**
     * Case 2 reads provideFleetAPIProvider before it runs the configuration factory, so the first
     * get() here also creates the FleetAPI. Most injectors store this value in a field they call
     * remoteConfig.
     */
    private Provider<CustomerConfiguration> provideCustomerConfigurationProvider;

    /**
     * Case 3 builds the FleetAPI from ApiModule and the context alone. Its many repository fields
     * are filled only when some caller passes it to inject(FleetAPI), which routes to
     * injectFleetAPI.
     */
    private Provider<FleetAPI> provideFleetAPIProvider;

    /**
     * Building this (case 11) pulls UserDataProvider and TrackingDataHandler, and
     * TrackingDataHandler in turn pulls SharedPreferences, so the first analytics get() can create
     * three other singletons.
     */
    private Provider<AnalyticsWrapper> provideAnalyticsProvider;

    /**
     * Cached logger from CommonModule (case 5). It takes no inputs, so getting it never triggers
     * other bindings.
     */
    private Provider<WunderLogger> provideLoggerProvider;

    /**
     * Case 12 builds it from the shared SharedPreferences. It is read by analytics,
     * TrackingManager, UserDataProvider, AdjustTracker, MainActivity and two fragments.
     */
    private Provider<TrackingDataHandler> provideTrackingDataHandlerProvider;

    /**
     * VehicleDao from the shared AppDatabase (case 20). The same DAO object goes to
     * ApiAdapterFleetbird and into every VehicleRepository that vehicleRepository() builds.
     */
    private Provider<VehicleDao> provideVehicleDaoProvider;

    private Provider<VehicleTypesPersistenceController> vehicleTypesPersistenceControllerProvider;

    /**
     * Same object graph as the concrete controller above, but exposed as the generic
     * PersistenceController. vehicleController() depends on this interface binding, not on the
     * concrete one.
     *
     * The provider fields are not final, so they can be assigned after construction. Any inject
     * method that runs while one of its providers is still null throws NullPointerException.
     */
    private Provider<PersistenceController<VehicleTypeDTO>> bindVehicleTypesPersistenceControllerProvider;

    /**
     * Case 15 builds it with the shared EventBus. CarSharingApplication.AppProvider is its only
     * injection target here.
     */
    private Provider<RequestManager> provideRequestManagerProvider;

    /**
     * Case 27 takes nine inputs, among them StatusBarHandler, so its first get() may also create
     * UiKit (case 4) and StatusBarHandler (case 28) on the way.
     */
    private Provider<VerificationHandler> provideVerificationHandlerProvider;

    /**
     * Case 75 takes only the module. The fields declared on WebFeature are filled only if that
     * instance is passed to inject(WebFeature).
     */
    private Provider<WebFeature> provideWebFeatureProvider;

    /**
     * Case 28 builds it from the UiKit. Every panel fragment, MainActivity, VerificationHandler
     * and NetworkBannerViewModel get this same object.
     */
    private Provider<StatusBarHandler> provideStatusBarHandlerProvider;

    /**
     * Case 16 takes only the module, and inject(PushNotificationWrapper) has an empty body, so
     * nothing in this graph adds dependencies to it after creation.
     */
    private Provider<PushNotificationWrapper> providePushNotificationWrapperProvider;

    /**
     * Case 14 takes only the module. It is read by TrackingManager, PrivacySettingsFragment,
     * WebFragment and MainActivity.
     */
    private Provider<WunderAnalytics> provideWunderAnalyticsProvider;

    /**
     * Cached ReservationFlowHandler from case 78, which calls its constructor directly. It is read
     * only by RenriLiaFragment.
     */
    private Provider<ReservationFlowHandler> reservationFlowHandlerProvider;

    /**
     * Case 24 takes only the module. The same graphic provider is handed to MapMarkerController
     * and to every kind of map marker.
     */
    private Provider<MapMarkerGraphicProvider> provideMapMarkerGraphicProvider;

    /**
     * Retrofit for the directions stack, case 32. It is distinct from provideRetrofitProvider2,
     * which serves every fleet API service.
     */
    private Provider<Retrofit> provideRetrofitProvider;

    private Provider<Retrofit> provideRetrofitProvider2;

    /**
     * Fleet API client, case 40. Building it calls tokenRefreshAuthenticator(), and DoubleCheck
     * keeps the first client, so only one authenticator is ever attached through this provider.
     */
    private Provider<OkHttpClient> provideOkHttpClientProvider2;

    /**
     * From the shared AppDatabase (case 54). It feeds vehicleTypeRepository();
     * VehicleTypesPersistenceController reads SharedPreferences instead, not this DAO.
     */
    private Provider<VehicleTypeDao> provideVehicleTypeDaoProvider;

    /**
     * From the shared AppDatabase (case 58). It feeds reservationRepository() next to the remote
     * data source.
     */
    private Provider<ReservationDao> provideReservationDaoProvider;

    /**
     * From the shared AppDatabase (case 67). It feeds configRepository() next to
     * ConfigRemoteDataSource.
     */
    private Provider<ConfigDao> provideConfigDaoProvider;

    /**
     * One of three String providers in this component, alongside the two base URLs. The types are
     * identical, so only the case id, 43 here, keeps the version name from being read where a base
     * URL is expected.
     */
    private Provider<String> provideVersionNameProvider;

    /**
     * Case 76 takes only the module. Its only reader here is MainActivity.
     */
    private Provider<PayPalHandler> providePayPalHandlerProvider;

    /**
     * Cached UiKit built from the ApplicationContextModule context (case 4). Many ViewModels
     * receive it as a constructor argument.
     */
    private Provider<UiKit> provideUiKitProvider;

    /**
     * Case 80 builds it from the context alone. Its repository field is filled only when the
     * instance is passed to inject(PayfortAPI).
     */
    private Provider<PayfortAPI> providePayfortApiProvider;

    /**
     * The service fields from here to provideVideoVerificationServiceProvider are each cached and
     * built on the fleet API Retrofit, provideRetrofitProvider2. PayfortService is the only one
     * taken from PayfortModule, and it uses that same Retrofit.
     */
    private Provider<AddressService> provideAddressServiceProvider;

    private Provider<AfterRentalPictureService> provideAfterRentalPictureServiceProvider;

    /**
     * AuthService sits inside a dependency loop: its Retrofit needs the fleet client, the client's
     * authenticator needs an AuthRepository, and that repository needs this service. The lazy
     * handle in tokenRefreshAuthenticator is what lets the loop close.
     */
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

    /**
     * Case 73 builds it on the shared fleet API Retrofit. payfortRepository() is its only reader.
     */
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

    /**
     * Read both by userRepository() and by userAuthRepository(). Both therefore wrap the same
     * cached UserService object.
     */
    private Provider<UserService> provideUserServiceProvider;

    private Provider<VehicleService> provideVehicleServiceProvider;

    private Provider<VehicleTypeService> provideVehicleTypeServiceProvider;

    private Provider<VideoVerificationService> provideVideoVerificationServiceProvider;

    /**
     * Stores the seven modules and then calls initialize. No object is created here; the first
     * module factory runs at the first get() on any provider.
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
      // initialize receives the modules but does not read them. It builds providers against
      // singletonCImpl, and the modules are only read later, inside SwitchingProvider.get().
      initialize(apiModuleParam, applicationContextModuleParam, applicationModuleParam, commonModuleParam, directionsApiModuleParam, payfortModuleParam, persistenceModuleParam);

    }

    /**
     * Unscoped: each call makes a new TrackingHandler over four cached singletons. TrackingManager
     * injection and MainActivity injection therefore hold different handler objects that share the
     * same API, analytics, logger and data handler.
     */
    private TrackingHandler trackingHandler() {
      return new TrackingHandler(provideFleetAPIProvider.get(), provideAnalyticsProvider.get(), provideLoggerProvider.get(), provideTrackingDataHandlerProvider.get());
    }

    /**
     * Unscoped, a new handler per call. Its only caller, injectLocationDataProvider, gives each
     * injected LocationDataProvider its own handler around the shared FleetAPI.
     */
    private LocationHandler locationHandler() {
      return new LocationHandler(provideFleetAPIProvider.get());
    }

    private VehicleController vehicleController() {
      return new VehicleController(provideFleetAPIProvider.get(), bindVehicleTypesPersistenceControllerProvider.get());
    }

    private Object fleetbirdRequests() {
      return FleetbirdRequests_Factory.newInstance(provideContextProvider.get(), provideLoggerProvider.get());
    }

    /**
     * Unscoped. Called from logoutHandler() and injectWebViewJSInterface, so each LogoutHandler
     * and each WebViewJSInterface has its own controller over the shared FleetAPI.
     */
    private UserController userController() {
      return new UserController(provideFleetAPIProvider.get());
    }

    /**
     * A new LogoutHandler wrapping a new UserController on every call. Each panel fragment
     * injection calls this, so two fragments never share a LogoutHandler object.
     */
    private LogoutHandler logoutHandler() {
      return new LogoutHandler(userController());
    }

    /**
     * Unscoped; its only caller is injectCurrentUserViewModel. The new controller shares the
     * cached FleetAPI and logger.
     */
    private ReservationController reservationController() {
      return new ReservationController(provideFleetAPIProvider.get(), provideLoggerProvider.get());
    }

    /**
     * Unscoped; its only caller is injectStripeCardPaymentRegistration.
     */
    private PaymentController paymentController() {
      return new PaymentController(provideFleetAPIProvider.get());
    }

    /**
     * DoubleCheck.lazy returns a handle that builds the AuthRepository on its first get() and then
     * keeps it. This method runs while case 40 is building the fleet client. An eager
     * AuthRepository here would need AuthService, its Retrofit and therefore this very client,
     * which is still under construction; with the lazy handle the client finishes first.
     */
    private TokenRefreshAuthenticator tokenRefreshAuthenticator() {
      return new TokenRefreshAuthenticator(DoubleCheck.lazy(authRepositoryProvider));
    }

    /**
     * The repository helpers from here to payfortRepository are unscoped. Each call wraps a cached
     * service in a new repository, so every call of injectFleetAPI installs a fresh set of
     * repository objects on the FleetAPI it is given.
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
     * The only repository here built from two services: the cached UserService and AuthService. It
     * is a different object from the AuthRepository that authRepositoryProvider builds.
     */
    private UserAuthRepository userAuthRepository() {
      return new UserAuthRepository(provideUserServiceProvider.get(), provideAuthServiceProvider.get());
    }

    private DamageReportRepository damageReportRepository() {
      return new DamageReportRepository(provideDamageReportServiceProvider.get());
    }

    /**
     * A new remote source over the cached VehicleService. It is only ever built as part of
     * vehicleRepository().
     */
    private VehicleRemoteDataSource vehicleRemoteDataSource() {
      return new VehicleRemoteDataSource(provideVehicleServiceProvider.get());
    }

    /**
     * Pairs a fresh remote data source with the shared VehicleDao. The repository is new per call,
     * but the DAO and the database under it are common to all of them.
     */
    private VehicleRepository vehicleRepository() {
      return new VehicleRepository(vehicleRemoteDataSource(), provideVehicleDaoProvider.get());
    }

    private VehicleTypeRemoteDataSource vehicleTypeRemoteDataSource() {
      return new VehicleTypeRemoteDataSource(provideVehicleTypeServiceProvider.get());
    }

    /**
     * Same pattern as vehicleRepository: a fresh remote source over VehicleTypeService plus the
     * cached VehicleTypeDao from the shared database.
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
     * A fresh ReservationRemoteDataSource plus the cached ReservationDao. This and vehicle,
     * vehicle type and config are the four repositories that combine a remote source with a DAO.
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
     * A fresh ConfigRemoteDataSource plus the cached ConfigDao from the shared AppDatabase.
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
     * Built only for injectPayfortAPI. It wraps the PayfortService that sits on the fleet API
     * Retrofit.
     */
    private PayfortRepository payfortRepository() {
      return new PayfortRepository(providePayfortServiceProvider.get());
    }

    /**
     * Unscoped; its only caller is case 78. The cached ReservationFlowHandler keeps the single
     * handler made when that case first runs.
     */
    private TermsOfServiceHandler termsOfServiceHandler() {
      return new TermsOfServiceHandler(provideFleetAPIProvider.get(), provideCustomerConfigurationProvider.get());
    }

    /**
     * Cached EventBus from case 6. Every injector that takes a bus gets this same object, so
     * subscribers registered anywhere in the app share one bus.
     */
    private Provider<EventBus> provideEventBusProvider;

    /**
     * Cached accessor from case 7, which takes only the module. Map markers, features, handlers,
     * fragments and MainActivity all receive it.
     */
    private Provider<ActivityAccessor> provideActivityAccessorProvider;

    /**
     * Case 9 takes only the module. Its own fields are filled only when an instance is passed to
     * inject(LocationDataProvider).
     */
    private Provider<LocationDataProvider> provideLocationDataProvider;

    /**
     * Case 13 builds it from the ApplicationContextModule context. TrackingManager injection is
     * its only reader here.
     */
    private Provider<FirebaseAnalytics> provideFirebaseAnalyticsProvider;

    /**
     * Case 17 takes only the module. Injectors that take it store it in a field they call api;
     * UserDataProvider and several other injectors take FleetAPI instead.
     */
    private Provider<ApiAdapter> provideApiAdapterProvider;

    /**
     * Case 18 takes only the module. It is read by LocationDataProvider, Reservation and
     * ReservationConclusionFragment.
     */
    private Provider<FleetFormat> provideFleetFormatProvider;

    /**
     * Case 21 builds the database once from the ApplicationContextModule context. The vehicle,
     * vehicle type, reservation and config DAOs all come from this one database.
     */
    private Provider<AppDatabase> provideAppDatabaseProvider;

    /**
     * Case 26 builds it from the ApplicationContextModule context. CurrentUserViewModel, every
     * panel fragment, ReservationFlowHandler and ReservationViewModel read it.
     */
    private Provider<FleetLocalConfig> provideFleetLocalConfigProvider;

    /**
     * Case 29 takes only the module. SupportPromptHandler and DamageListFragment receive it; its
     * own fields are set through inject(CallFeature).
     */
    private Provider<CallFeature> provideCallFeatureProvider;

    /**
     * Directions base URL, case 33. It is distinct from provideBaseUrlProvider2 (case 39), which
     * the fleet API Retrofit reads.
     */
    private Provider<String> provideBaseUrlProvider;

    /**
     * Directions call adapter factory, case 35. The fleet API counterpart is
     * provideAdapterFactoryProvider2 (case 44).
     */
    private Provider<CallAdapter.Factory> provideAdapterFactoryProvider;

    /**
     * Directions JSON converter, case 36. The fleet API counterpart is provideConverterProvider2
     * (case 45).
     */
    private Provider<GsonConverterFactory> provideConverterProvider;

    /**
     * Case 31 builds it on the directions Retrofit. DirectionsRepository (case 30) is its only
     * reader.
     */
    private Provider<DirectionsService> provideDirectionsServiceProvider;

    /**
     * Case 30. Its only reader is injectDirectionsAPI, so the first inject(DirectionsAPI) call
     * builds the whole directions stack.
     */
    private Provider<DirectionsRepository> provideDirectionsRepositoryProvider;

    private Provider<String> provideBaseUrlProvider2;

    private Provider<CallAdapter.Factory> provideAdapterFactoryProvider2;

    private Provider<GsonConverterFactory> provideConverterProvider2;

    /**
     * Case 74 passes seven inputs, among them a fresh VehicleController, which stays inside the
     * cached DeeplinkManager. LaunchActivity and MainActivity receive this same manager.
     */
    private Provider<DeeplinkManager> provideDeeplinkManagerProvider;

    /**
     * Case 77 builds it from the context alone. MapFragment stores it, but that injection does not
     * pass it through injectDirectionsAPI.
     */
    private Provider<DirectionsAPI> provideDirectionsAPIProvider;

    /**
     * Case 81, from PayfortModule with no other inputs.
     */
    private Provider<Gson> provideGsonProvider;

    @SuppressWarnings("unchecked")
    private void initialize(final ApiModule apiModuleParam,
        final ApplicationContextModule applicationContextModuleParam,
        final ApplicationModule applicationModuleParam, final CommonModule commonModuleParam,
        final DirectionsApiModule directionsApiModuleParam,
        final PayfortModule payfortModuleParam, final PersistenceModule persistenceModuleParam) {
      // The ids do not follow line order; for example id 3 is assigned before id 2, and 12 before
      // 11. This is harmless, because the id only selects a switch case when get() runs.
      this.provideTimeManagerProvider = DoubleCheck.provider(new SwitchingProvider<TimeManager>(singletonCImpl, 0));
      this.provideUserDataProvider = DoubleCheck.provider(new SwitchingProvider<UserDataProvider>(singletonCImpl, 1));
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
      this.vehicleTypesPersistenceControllerProvider = new SwitchingProvider<>(singletonCImpl, 19);
      // The raw cast retypes the concrete-controller provider as the interface binding.
      // DoubleCheck then keeps one VehicleTypesPersistenceController for the life of the
      // component, and the unchecked cast is what the @SuppressWarnings on initialize covers.
      this.bindVehicleTypesPersistenceControllerProvider = DoubleCheck.provider((Provider) vehicleTypesPersistenceControllerProvider);
      // Assigned before its DAO here, but case 20 reads provideAppDatabaseProvider only inside
      // get(), so swapping these two lines would change nothing.
      this.provideAppDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<AppDatabase>(singletonCImpl, 21));
      this.provideVehicleDaoProvider = DoubleCheck.provider(new SwitchingProvider<VehicleDao>(singletonCImpl, 20));
      this.provideUserReservationViewModelProvider = DoubleCheck.provider(new SwitchingProvider<CurrentUserViewModel>(singletonCImpl, 22));
      this.provideTextProvider = DoubleCheck.provider(new SwitchingProvider<TextProvider>(singletonCImpl, 23));
      this.provideMapMarkerGraphicProvider = DoubleCheck.provider(new SwitchingProvider<MapMarkerGraphicProvider>(singletonCImpl, 24));
      this.provideTrackingManagerProvider = DoubleCheck.provider(new SwitchingProvider<TrackingManager>(singletonCImpl, 25));
      this.provideFleetLocalConfigProvider = DoubleCheck.provider(new SwitchingProvider<FleetLocalConfig>(singletonCImpl, 26));
      this.provideStatusBarHandlerProvider = DoubleCheck.provider(new SwitchingProvider<StatusBarHandler>(singletonCImpl, 28));
      this.provideVerificationHandlerProvider = DoubleCheck.provider(new SwitchingProvider<VerificationHandler>(singletonCImpl, 27));
      this.provideCallFeatureProvider = DoubleCheck.provider(new SwitchingProvider<CallFeature>(singletonCImpl, 29));
      this.provideBaseUrlProvider = DoubleCheck.provider(new SwitchingProvider<String>(singletonCImpl, 33));
      this.provideOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 34));
      this.provideAdapterFactoryProvider = DoubleCheck.provider(new SwitchingProvider<CallAdapter.Factory>(singletonCImpl, 35));
      this.provideConverterProvider = DoubleCheck.provider(new SwitchingProvider<GsonConverterFactory>(singletonCImpl, 36));
      this.provideRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 32));
      this.provideDirectionsServiceProvider = DoubleCheck.provider(new SwitchingProvider<DirectionsService>(singletonCImpl, 31));
      this.provideDirectionsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<DirectionsRepository>(singletonCImpl, 30));
      this.provideBaseUrlProvider2 = DoubleCheck.provider(new SwitchingProvider<String>(singletonCImpl, 39));
      // Placeholder whose delegate is set below, once the providers it depends on exist.
      this.provideRetrofitProvider2 = new DelegateFactory<>();
      this.provideAuthServiceProvider = DoubleCheck.provider(new SwitchingProvider<AuthService>(singletonCImpl, 42));
      this.authRepositoryProvider = new SwitchingProvider<>(singletonCImpl, 41);
      this.provideVersionNameProvider = DoubleCheck.provider(new SwitchingProvider<String>(singletonCImpl, 43));
      // Case 40 reads provideVersionNameProvider and calls tokenRefreshAuthenticator() when it
      // runs. Both are only reached at get() time, so their position here does not matter.
      this.provideOkHttpClientProvider2 = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 40));
      this.provideAdapterFactoryProvider2 = DoubleCheck.provider(new SwitchingProvider<CallAdapter.Factory>(singletonCImpl, 44));
      this.provideConverterProvider2 = DoubleCheck.provider(new SwitchingProvider<GsonConverterFactory>(singletonCImpl, 45));
      // Completes the loop: from here on provideRetrofitProvider2.get() forwards to the cached
      // case 38. setDelegate accepts one delegate per DelegateFactory, and a second call on the
      // same one throws IllegalStateException.
      DelegateFactory.setDelegate(provideRetrofitProvider2, DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 38)));
      // All fleet API services from here on reach their Retrofit through the delegate set above.
      // On first use, each one shares the Retrofit that the first of them caused to be built.
      this.provideUserServiceProvider = DoubleCheck.provider(new SwitchingProvider<UserService>(singletonCImpl, 37));
      this.provideRentServiceProvider = DoubleCheck.provider(new SwitchingProvider<RentService>(singletonCImpl, 46));
      this.provideTerritoryServiceProvider = DoubleCheck.provider(new SwitchingProvider<TerritoryService>(singletonCImpl, 47));
      this.provideLanguageServiceProvider = DoubleCheck.provider(new SwitchingProvider<LanguageService>(singletonCImpl, 48));
      this.provideCustomerServiceProvider = DoubleCheck.provider(new SwitchingProvider<CustomerService>(singletonCImpl, 49));
      this.providePaymentServiceProvider = DoubleCheck.provider(new SwitchingProvider<PaymentService>(singletonCImpl, 50));
      this.provideDamageReportServiceProvider = DoubleCheck.provider(new SwitchingProvider<DamageReportService>(singletonCImpl, 51));
      this.provideVehicleServiceProvider = DoubleCheck.provider(new SwitchingProvider<VehicleService>(singletonCImpl, 52));
      this.provideVehicleTypeServiceProvider = DoubleCheck.provider(new SwitchingProvider<VehicleTypeService>(singletonCImpl, 53));
      // A DAO placed among the services. Its position is free, as case 54 reads the database
      // provider only when it runs.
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
      // DeeplinkManager (case 74) is assigned late, yet it depends on providers assigned earlier
      // and later alike; since reads happen in get(), only full assignment before first use
      // matters.
      this.provideDeeplinkManagerProvider = DoubleCheck.provider(new SwitchingProvider<DeeplinkManager>(singletonCImpl, 74));
      this.provideWebFeatureProvider = DoubleCheck.provider(new SwitchingProvider<WebFeature>(singletonCImpl, 75));
      this.providePayPalHandlerProvider = DoubleCheck.provider(new SwitchingProvider<PayPalHandler>(singletonCImpl, 76));
      this.provideDirectionsAPIProvider = DoubleCheck.provider(new SwitchingProvider<DirectionsAPI>(singletonCImpl, 77));
      this.reservationFlowHandlerProvider = DoubleCheck.provider(new SwitchingProvider<ReservationFlowHandler>(singletonCImpl, 78));
      this.provideNetworkTrackerProvider = DoubleCheck.provider(new SwitchingProvider<NetworkStatusTracker>(singletonCImpl, 79));
      this.providePayfortApiProvider = DoubleCheck.provider(new SwitchingProvider<PayfortAPI>(singletonCImpl, 80));
      // Last assignment. After initialize returns, every provider field that SwitchingProvider
      // cases read is non-null, which is the condition injection relies on.
      this.provideGsonProvider = DoubleCheck.provider(new SwitchingProvider<Gson>(singletonCImpl, 81));
    }

    /**
     * Entry point for the application object. Until this runs, the five fields set in
     * injectCarSharingApplication2 are unset.
     */
    @Override
    public void injectCarSharingApplication(CarSharingApplication carSharingApplication) {
      injectCarSharingApplication2(carSharingApplication);
    }

    /**
     * Fills one field, the bus, with the shared EventBus.
     */
    @Override
    public void inject(AppEvent appEvent) {
      injectAppEvent(appEvent);
    }

    /**
     * Fills the bus on the TimeManager passed in. The cached instance from case 0 receives a bus
     * only if that same instance is passed here.
     */
    @Override
    public void inject(TimeManager timeManager) {
      injectTimeManager(timeManager);
    }

    /**
     * Fills eleven fields on the given TrackingManager. The cached one from case 25 gets them only
     * if it is passed here.
     */
    @Override
    public void inject(TrackingManager trackingManager) {
      injectTrackingManager(trackingManager);
    }

    /**
     * Fills the user data provider and the request manager on the nested AppProvider.
     */
    @Override
    public void inject(CarSharingApplication.AppProvider appProvider) {
      injectAppProvider(appProvider);
    }

    /**
     * Fills context, bus, FleetAPI, push wrapper and tracking data handler on the given instance.
     */
    @Override
    public void inject(UserDataProvider userDataProvider) {
      injectUserDataProvider(userDataProvider);
    }

    /**
     * Fills six fields, including a LocationHandler made just for this call.
     */
    @Override
    public void inject(LocationDataProvider locationDataProvider) {
      injectLocationDataProvider(locationDataProvider);
    }

    /**
     * Only the context is set on a TextProvider.
     */
    @Override
    public void inject(TextProvider textProvider) {
      injectTextProvider(textProvider);
    }

    /**
     * Fills bus, context and logger; the builder type below gets only the logger.
     */
    @Override
    public void inject(MapMarkerGraphicProvider mapMarkerGraphicProvider) {
      injectMapMarkerGraphicProvider(mapMarkerGraphicProvider);
    }

    @Override
    public void inject(MapMarkerGraphicProvider.MarkerGraphicBuilder markerGraphicBuilder) {
      injectMarkerGraphicBuilder(markerGraphicBuilder);
    }

    /**
     * Sets six fields, two of which come from unscoped helpers built during this call.
     */
    @Override
    public void inject(ApiAdapterFleetbird apiAdapterFleetbird) {
      injectApiAdapterFleetbird(apiAdapterFleetbird);
    }

    /**
     * Runs the BaseFeature logger injection first, then the CallFeature fields.
     */
    @Override
    public void inject(CallFeature callFeature) {
      injectCallFeature(callFeature);
    }

    @Override
    public void inject(WebFeature webFeature) {
      injectWebFeature(webFeature);
    }

    /**
     * Fills the five request-base fields; the subclass method below repeats them and adds one
     * more.
     */
    @Override
    public void inject(BaseRequest baseRequest) {
      injectBaseRequest(baseRequest);
    }

    @Override
    public void inject(CarReservationHandlingRequest carReservationHandlingRequest) {
      injectCarReservationHandlingRequest(carReservationHandlingRequest);
    }

    /**
     * Fills four fields, all from cached singletons.
     */
    @Override
    public void inject(MapMarkerController mapMarkerController) {
      injectMapMarkerController(mapMarkerController);
    }

    @Override
    public void inject(MapPolygonController mapPolygonController) {
      injectMapPolygonController(mapPolygonController);
    }

    /**
     * Sets only the four base panel fields; the main-menu variant adds seven more.
     */
    @Override
    public void inject(PanelController panelController) {
      injectPanelController(panelController);
    }

    @Override
    public void inject(PanelControllerMainMenu panelControllerMainMenu) {
      injectPanelControllerMainMenu(panelControllerMainMenu);
    }

    /**
     * Fills the CurrentUserViewModel passed in. The cached one from case 22 is filled only if it
     * is the instance passed.
     */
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

    /**
     * Only the context is set on the hex grid container.
     */
    @Override
    public void inject(MapMarkerContainerHexGrid mapMarkerContainerHexGrid) {
      injectMapMarkerContainerHexGrid(mapMarkerContainerHexGrid);
    }

    /**
     * Base marker injection. The car, city and cluster methods below repeat these four calls
     * before their own.
     */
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

    /**
     * Sets seven fields, including a fresh PaymentController.
     */
    @Override
    public void inject(StripeCardPaymentRegistration stripeCardPaymentRegistration) {
      injectStripeCardPaymentRegistration(stripeCardPaymentRegistration);
    }

    /**
     * Sets only FleetFormat on the model object passed in.
     */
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

    /**
     * Fills the directions repository. The first call builds the directions Retrofit stack if
     * nothing has built it yet.
     */
    @Override
    public void inject(DirectionsAPI directionsAPI) {
      injectDirectionsAPI(directionsAPI);
    }

    @Override
    public void inject(GlideBrazeImageLoader glideBrazeImageLoader) {
      injectGlideBrazeImageLoader(glideBrazeImageLoader);
    }

    /**
     * Fills 27 repository fields. Apart from the AuthRepository, which comes from an uncached
     * provider, each repository is made by a helper during this call.
     */
    @Override
    public void inject(FleetAPI fleetAPI) {
      injectFleetAPI(fleetAPI);
    }

    @Override
    public void inject(GooglePayPayment googlePayPayment) {
      injectGooglePayPayment(googlePayPayment);
    }

    /**
     * Fills the repository on the given PayfortAPI. The cached one from case 80 gets it only if
     * passed here.
     */
    @Override
    public void inject(PayfortAPI payfortAPI) {
      injectPayfortAPI(payfortAPI);
    }

    /**
     * Returns an empty immutable set, so this component adds no values to the flag set that this
     * method exposes.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.<Boolean>of();
    }

    /**
     * A new builder per call, tied to this singleton. Each build from it makes a separate
     * activity-retained component.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    /**
     * A new builder per call; the service component it builds reads everything through the same
     * singleton.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Five gets in order: TimeManager, UserDataProvider, CustomerConfiguration, UiKit and logger.
     * On the first run, the CustomerConfiguration step also builds the FleetAPI (case 3) before
     * its own factory runs.
     */
    private CarSharingApplication injectCarSharingApplication2(CarSharingApplication instance) {
      CarSharingApplication_MembersInjector.injectTimeManager(instance, provideTimeManagerProvider.get());
      CarSharingApplication_MembersInjector.injectUserDataProvider(instance, provideUserDataProvider.get());
      CarSharingApplication_MembersInjector.injectRemoteConfig(instance, provideCustomerConfigurationProvider.get());
      CarSharingApplication_MembersInjector.injectUiKit(instance, provideUiKitProvider.get());
      CarSharingApplication_MembersInjector.injectLog(instance, provideLoggerProvider.get());
      return instance;
    }

    /**
     * Uses the same cached EventBus that TimeManager, UserDataProvider and the map classes
     * receive.
     */
    private AppEvent injectAppEvent(AppEvent instance) {
      AppEvent_MembersInjector.injectBus(instance, provideEventBusProvider.get());
      return instance;
    }

    /**
     * The bus is the only field set here. Other TimeManager state is outside this injection.
     */
    private TimeManager injectTimeManager(TimeManager instance) {
      TimeManager_MembersInjector.injectBus(instance, provideEventBusProvider.get());
      return instance;
    }

    private TrackingManager injectTrackingManager(TrackingManager instance) {
      TrackingManager_MembersInjector.injectActivityAccessor(instance, provideActivityAccessorProvider.get());
      TrackingManager_MembersInjector.injectContext(instance, provideContextProvider.get());
      // The Application comes straight from ApplicationContextModule on each call, not through
      // provideContextProvider, so the application field and the context field are filled from
      // separate sources.
      TrackingManager_MembersInjector.injectApplication(instance, ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
      TrackingManager_MembersInjector.injectLocationProvider(instance, provideLocationDataProvider.get());
      TrackingManager_MembersInjector.injectSharedPreferences(instance, provideSharedPreferencesProvider.get());
      TrackingManager_MembersInjector.injectAnalyticsWrapper(instance, provideAnalyticsProvider.get());
      TrackingManager_MembersInjector.injectHandler(instance, trackingHandler());
      TrackingManager_MembersInjector.injectFirebaseAnalytics(instance, provideFirebaseAnalyticsProvider.get());
      TrackingManager_MembersInjector.injectLog(instance, provideLoggerProvider.get());
      TrackingManager_MembersInjector.injectWunderAnalytics(instance, provideWunderAnalyticsProvider.get());
      TrackingManager_MembersInjector.injectTrackingDataHandler(instance, provideTrackingDataHandlerProvider.get());
      return instance;
    }

    /**
     * Both values are cached singletons, so every AppProvider injected shares them.
     */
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

    /**
     * Six fields; the LocationHandler is built here and wraps the shared FleetAPI.
     */
    private LocationDataProvider injectLocationDataProvider(LocationDataProvider instance) {
      LocationDataProvider_MembersInjector.injectContext(instance, provideContextProvider.get());
      LocationDataProvider_MembersInjector.injectBus(instance, provideEventBusProvider.get());
      LocationDataProvider_MembersInjector.injectApi(instance, provideApiAdapterProvider.get());
      LocationDataProvider_MembersInjector.injectLocationHandler(instance, locationHandler());
      LocationDataProvider_MembersInjector.injectFleetFormat(instance, provideFleetFormatProvider.get());
      LocationDataProvider_MembersInjector.injectLog(instance, provideLoggerProvider.get());
      return instance;
    }

    /**
     * Context from case 8, the ApplicationModule context.
     */
    private TextProvider injectTextProvider(TextProvider instance) {
      TextProvider_MembersInjector.injectContext(instance, provideContextProvider.get());
      return instance;
    }

    /**
     * Bus, context and logger are all cached, so repeated injections of graphic providers share
     * them.
     */
    private MapMarkerGraphicProvider injectMapMarkerGraphicProvider(MapMarkerGraphicProvider instance) {
      MapMarkerGraphicProvider_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
      MapMarkerGraphicProvider_MembersInjector.injectContext(instance, provideContextProvider.get());
      MapMarkerGraphicProvider_MembersInjector.injectLog(instance, provideLoggerProvider.get());
      return instance;
    }

    /**
     * Logger is the only field set on the builder.
     */
    private MapMarkerGraphicProvider.MarkerGraphicBuilder injectMarkerGraphicBuilder(MapMarkerGraphicProvider.MarkerGraphicBuilder instance) {
      MapMarkerGraphicProvider_MarkerGraphicBuilder_MembersInjector.injectLog(instance, provideLoggerProvider.get());
      return instance;
    }

    private ApiAdapterFleetbird injectApiAdapterFleetbird(ApiAdapterFleetbird instance) {
      ApiAdapterFleetbird_MembersInjector.injectFleetApi(instance, provideFleetAPIProvider.get());
      ApiAdapterFleetbird_MembersInjector.injectVehicleController(instance, vehicleController());
      ApiAdapterFleetbird_MembersInjector.injectVehicleTypePersistenceController(instance, bindVehicleTypesPersistenceControllerProvider.get());
      ApiAdapterFleetbird_MembersInjector.injectVehicleDao(instance, provideVehicleDaoProvider.get());
      // The Object returned by fleetbirdRequests() is passed straight to the injector.
      ApiAdapterFleetbird_MembersInjector.injectRequests(instance, fleetbirdRequests());
      ApiAdapterFleetbird_MembersInjector.injectLog(instance, provideLoggerProvider.get());
      return instance;
    }

    /**
     * The BaseFeature logger is set before the CallFeature-specific fields; the order of the seven
     * calls follows the class hierarchy, base first.
     */
    private CallFeature injectCallFeature(CallFeature instance) {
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
     * The logger is set twice, once by the base injector and once by the WebFeature one. Both
     * calls pass the same cached logger.
     */
    private WebFeature injectWebFeature(WebFeature instance) {
      BaseFeature_MembersInjector.injectLog(instance, provideLoggerProvider.get());
      WebFeature_MembersInjector.injectActivityAccessor(instance, provideActivityAccessorProvider.get());
      WebFeature_MembersInjector.injectContext(instance, provideContextProvider.get());
      WebFeature_MembersInjector.injectLog(instance, provideLoggerProvider.get());
      return instance;
    }

    /**
     * Five fields, all from cached singletons.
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
     * The five base calls run in the same order as injectBaseRequest, then the location provider
     * is added.
     */
    private CarReservationHandlingRequest injectCarReservationHandlingRequest(CarReservationHandlingRequest instance) {
      BaseRequest_MembersInjector.inject_eventBus(instance, provideEventBusProvider.get());
      BaseRequest_MembersInjector.injectContext(instance, provideContextProvider.get());
      BaseRequest_MembersInjector.injectUserDataProvider(instance, provideUserDataProvider.get());
      BaseRequest_MembersInjector.injectTextProvider(instance, provideTextProvider.get());
      BaseRequest_MembersInjector.injectLog(instance, provideLoggerProvider.get());
      CarReservationHandlingRequest_MembersInjector.injectLocationDataProvider(instance, provideLocationDataProvider.get());
      return instance;
    }

    /**
     * All four values are cached singletons; the graphic provider is the same one the markers get.
     */
    private MapMarkerController injectMapMarkerController(MapMarkerController instance) {
      MapMarkerController_MembersInjector.injectBus(instance, provideEventBusProvider.get());
      MapMarkerController_MembersInjector.injectContext(instance, provideContextProvider.get());
      MapMarkerController_MembersInjector.injectLocationDataProvider(instance, provideLocationDataProvider.get());
      MapMarkerController_MembersInjector.injectMarkerGraphicProvider(instance, provideMapMarkerGraphicProvider.get());
      return instance;
    }

    /**
     * The api field receives ApiAdapter, and the location provider is stored under the name
     * LocationProvider.
     */
    private MapPolygonController injectMapPolygonController(MapPolygonController instance) {
      MapPolygonController_MembersInjector.injectApi(instance, provideApiAdapterProvider.get());
      MapPolygonController_MembersInjector.injectContext(instance, provideContextProvider.get());
      MapPolygonController_MembersInjector.injectLocationProvider(instance, provideLocationDataProvider.get());
      MapPolygonController_MembersInjector.injectActivityAccessor(instance, provideActivityAccessorProvider.get());
      MapPolygonController_MembersInjector.injectLog(instance, provideLoggerProvider.get());
      return instance;
    }

    /**
     * Tracking manager, analytics, remote config and logger, in that order.
     */
    private PanelController injectPanelController(PanelController instance) {
      PanelController_MembersInjector.injectTrackingManager(instance, provideTrackingManagerProvider.get());
      PanelController_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
      PanelController_MembersInjector.injectRemoteConfig(instance, provideCustomerConfigurationProvider.get());
      PanelController_MembersInjector.injectLog(instance, provideLoggerProvider.get());
      return instance;
    }

    /**
     * Empty body: nothing is set on the DeeplinkManager passed in. The cached one from case 74
     * gets its seven inputs as factory arguments instead.
     */
    @Override
    public void inject(DeeplinkManager deeplinkManager) {
    }

    /**
     * Empty body. The cached analytics object receives UserDataProvider and TrackingDataHandler
     * through case 11's factory call instead.
     */
    @Override
    public void inject(AnalyticsWrapper analyticsWrapper) {
    }

    /**
     * Empty body: no field of the wrapper is set here, and case 16 passes it only the module.
     */
    @Override
    public void inject(PushNotificationWrapper pushNotificationWrapper) {
    }

    /**
     * Empty body: calling it leaves the popup unchanged.
     */
    @Override
    public void inject(ChooserPopup chooserPopup) {
    }

    /**
     * The four base panel calls run first, then seven main-menu fields, the last being a fresh
     * LogoutHandler with its own UserController.
     */
    private PanelControllerMainMenu injectPanelControllerMainMenu(
        PanelControllerMainMenu instance) {
      PanelController_MembersInjector.injectTrackingManager(instance, provideTrackingManagerProvider.get());
      PanelController_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
      PanelController_MembersInjector.injectRemoteConfig(instance, provideCustomerConfigurationProvider.get());
      PanelController_MembersInjector.injectLog(instance, provideLoggerProvider.get());
      PanelControllerMainMenu_MembersInjector.injectContext(instance, provideContextProvider.get());
      PanelControllerMainMenu_MembersInjector.injectTextProvider(instance, provideTextProvider.get());
      PanelControllerMainMenu_MembersInjector.injectCurrentUserViewModel(instance, provideUserReservationViewModelProvider.get());
      PanelControllerMainMenu_MembersInjector.injectActivityAccessor(instance, provideActivityAccessorProvider.get());
      PanelControllerMainMenu_MembersInjector.injectLocationDataProvider(instance, provideLocationDataProvider.get());
      PanelControllerMainMenu_MembersInjector.injectUserDataProvider(instance, provideUserDataProvider.get());
      PanelControllerMainMenu_MembersInjector.injectLogoutHandler(instance, logoutHandler());
      return instance;
    }

    /**
     * Fourteen fields. Two are built during the call, a VehicleController and a
     * ReservationController. The instance also receives both ApiAdapter (api) and FleetAPI
     * (fleetAPI).
     */
    private CurrentUserViewModel injectCurrentUserViewModel(CurrentUserViewModel instance) {
      CurrentUserViewModel_MembersInjector.injectUserDataProvider(instance, provideUserDataProvider.get());
      CurrentUserViewModel_MembersInjector.injectContext(instance, provideContextProvider.get());
      CurrentUserViewModel_MembersInjector.injectApi(instance, provideApiAdapterProvider.get());
      CurrentUserViewModel_MembersInjector.injectBus(instance, provideEventBusProvider.get());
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
     * Ten fields; the CallFeature passed is the cached one from case 29.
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
     * FleetAPI and logger only, stored under the names api and log.
     */
    private HelmetCheckHandler injectHelmetCheckHandler(HelmetCheckHandler instance) {
      HelmetCheckHandler_MembersInjector.injectApi(instance, provideFleetAPIProvider.get());
      HelmetCheckHandler_MembersInjector.injectLog(instance, provideLoggerProvider.get());
      return instance;
    }

    /**
     * Same two calls as FragmentCImpl.injectPrivacySettingsHandler. Both pull from the same
     * singleton providers, so either path gives the same field values.
     */
    private PrivacySettingsHandler injectPrivacySettingsHandler(
        PrivacySettingsHandler instance) {
      PrivacySettingsHandler_MembersInjector.injectApi(instance, provideFleetAPIProvider.get());
      PrivacySettingsHandler_MembersInjector.injectLog(instance, provideLoggerProvider.get());
      return instance;
    }

    /**
     * Only the ApplicationModule context is set here.
     */
    private MapMarkerContainerHexGrid injectMapMarkerContainerHexGrid(
        MapMarkerContainerHexGrid instance) {
      MapMarkerContainerHexGrid_MembersInjector.injectContext(instance, provideContextProvider.get());
      return instance;
    }

    /**
     * These four calls are the base-marker fields; the three subtype injectors below start with
     * them too.
     */
    private MapMarker injectMapMarker(MapMarker instance) {
      MapMarker_MembersInjector.injectGraphicProvider(instance, provideMapMarkerGraphicProvider.get());
      MapMarker_MembersInjector.injectActivityAccessor(instance, provideActivityAccessorProvider.get());
      MapMarker_MembersInjector.injectContext(instance, provideContextProvider.get());
      MapMarker_MembersInjector.injectLog(instance, provideLoggerProvider.get());
      return instance;
    }

    /**
     * Base marker fields first, then a bus and the ApiAdapter.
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
     * Base marker fields plus the bus.
     */
    private MapMarkerCity injectMapMarkerCity(MapMarkerCity instance) {
      MapMarker_MembersInjector.injectGraphicProvider(instance, provideMapMarkerGraphicProvider.get());
      MapMarker_MembersInjector.injectActivityAccessor(instance, provideActivityAccessorProvider.get());
      MapMarker_MembersInjector.injectContext(instance, provideContextProvider.get());
      MapMarker_MembersInjector.injectLog(instance, provideLoggerProvider.get());
      MapMarkerCity_MembersInjector.injectBus(instance, provideEventBusProvider.get());
      return instance;
    }

    /**
     * Context and activity accessor are set twice, once by the base injector and once by the
     * cluster injector. The same cached objects are passed each time.
     */
    private MapMarkerCluster injectMapMarkerCluster(MapMarkerCluster instance) {
      MapMarker_MembersInjector.injectGraphicProvider(instance, provideMapMarkerGraphicProvider.get());
      MapMarker_MembersInjector.injectActivityAccessor(instance, provideActivityAccessorProvider.get());
      MapMarker_MembersInjector.injectContext(instance, provideContextProvider.get());
      MapMarker_MembersInjector.injectLog(instance, provideLoggerProvider.get());
      MapMarkerCluster_MembersInjector.injectBus(instance, provideEventBusProvider.get());
      MapMarkerCluster_MembersInjector.injectContext(instance, provideContextProvider.get());
      MapMarkerCluster_MembersInjector.injectActivityAccessor(instance, provideActivityAccessorProvider.get());
      MapMarkerCluster_MembersInjector.injectRemoteConfig(instance, provideCustomerConfigurationProvider.get());
      return instance;
    }

    /**
     * Four fields, all cached singletons.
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
      StripeCardPaymentRegistration_MembersInjector.injectPaymentController(instance, paymentController());
      StripeCardPaymentRegistration_MembersInjector.injectLog(instance, provideLoggerProvider.get());
      return instance;
    }

    /**
     * A model object receiving the shared FleetFormat. Each Reservation passed in points to the
     * same formatter.
     */
    private Reservation injectReservation(Reservation instance) {
      Reservation_MembersInjector.injectFleetFormat(instance, provideFleetFormatProvider.get());
      return instance;
    }

    /**
     * Builds a new UserController for each JS interface object injected.
     */
    private WebViewJSInterface injectWebViewJSInterface(WebViewJSInterface instance) {
      WebViewJSInterface_MembersInjector.injectUserController(instance, userController());
      WebViewJSInterface_MembersInjector.injectUserDataProvider(instance, provideUserDataProvider.get());
      WebViewJSInterface_MembersInjector.injectTrackingManager(instance, provideTrackingManagerProvider.get());
      WebViewJSInterface_MembersInjector.injectAnalyticsWrapper(instance, provideAnalyticsProvider.get());
      WebViewJSInterface_MembersInjector.injectLog(instance, provideLoggerProvider.get());
      return instance;
    }

    /**
     * Logger is the only field set.
     */
    private CameraX injectCameraX(CameraX instance) {
      CameraX_MembersInjector.injectLog(instance, provideLoggerProvider.get());
      return instance;
    }

    /**
     * Logger is the only field set.
     */
    private HttpRequestBuilder injectHttpRequestBuilder(HttpRequestBuilder instance) {
      HttpRequestBuilder_MembersInjector.injectLog(instance, provideLoggerProvider.get());
      return instance;
    }

    /**
     * First use of the repository triggers cases 30, 31, 32 and then 33 to 36, building the
     * directions service, its Retrofit, base URL, client, adapter and converter.
     */
    private DirectionsAPI injectDirectionsAPI(DirectionsAPI instance) {
      DirectionsAPI_MembersInjector.injectDirections(instance, provideDirectionsRepositoryProvider.get());
      return instance;
    }

    /**
     * Logger is the only field set.
     */
    private GlideBrazeImageLoader injectGlideBrazeImageLoader(GlideBrazeImageLoader instance) {
      GlideBrazeImageLoader_MembersInjector.injectLog(instance, provideLoggerProvider.get());
      return instance;
    }

    /**
     * On the first call, userRepository() gets UserService (case 37), which builds the fleet
     * Retrofit (38): base URL 39, client 40 with a lazy auth handle, version name 43, adapter 44
     * and converter 45. Later services reuse that cached Retrofit.
     */
    private FleetAPI injectFleetAPI(FleetAPI instance) {
      FleetAPI_MembersInjector.injectUser(instance, userRepository());
      FleetAPI_MembersInjector.injectRent(instance, rentRepository());
      FleetAPI_MembersInjector.injectTerritory(instance, territoryRepository());
      FleetAPI_MembersInjector.injectLanguage(instance, languageRepository());
      FleetAPI_MembersInjector.injectCustomer(instance, customerRepository());
      FleetAPI_MembersInjector.injectPayment(instance, paymentRepository());
      // A direct get() on the unscoped provider, so this AuthRepository is a different object from
      // the one the client's lazy handle builds, though both wrap the same AuthService.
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
      // The benefit field receives the repository built over MobileService.
      FleetAPI_MembersInjector.injectBenefit(instance, mobileRepository());
      FleetAPI_MembersInjector.injectAfterRentalPicture(instance, afterRentalPictureRepository());
      return instance;
    }

    /**
     * Logger is the only field set.
     */
    private GooglePayPayment injectGooglePayPayment(GooglePayPayment instance) {
      GooglePayPayment_MembersInjector.injectLog(instance, provideLoggerProvider.get());
      return instance;
    }

    /**
     * The repository is made during this call, over the PayfortService that sits on the fleet API
     * Retrofit.
     */
    private PayfortAPI injectPayfortAPI(PayfortAPI instance) {
      PayfortAPI_MembersInjector.injectPayment(instance, payfortRepository());
      return instance;
    }

    /**
     * One Provider class shared by many bindings; instances differ only by the component they hold
     * and the integer id, both fixed at construction.
     *
     * A single provider class serves every binding in this component. The int id picks the
     * recipe, so there is no separate class per binding. get() keeps no cache of its own: each
     * call runs the selected factory again. Any one-instance-per-app guarantee has to come
     * from whatever holds this provider.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      /**
       * The component whose module and provider fields each case reads.
       */
      private final SingletonCImpl singletonCImpl;

      /**
       * Selects the switch case; valid values are 0 to 81.
       */
      private final int id;

      /**
       * Package-private, created only by initialize. No check is made here on whether the id
       * matches a case.
       */
      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      // Builds the singleton dependency registered under this provider's numeric id.
      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        // Each case reads modules and sibling providers through singletonCImpl at the moment it
        // runs, so a case works only once initialize has assigned every field it touches. The cast
        // to T is unchecked, and the caller's declared type must match the case.
        switch (id) {
          case 0: // app.injection.ApplicationModule_ProvideTimeManagerFactory
            return (T) ApplicationModule_ProvideTimeManagerFactory.provideTimeManager(singletonCImpl.applicationModule);

          case 1: // app.injection.ApplicationModule_ProvideUserDataProviderFactory
            return (T) ApplicationModule_ProvideUserDataProviderFactory.provideUserDataProvider(singletonCImpl.applicationModule);

          case 2: // app.injection.ApplicationModule_ProvideCustomerConfigurationFactory
            // FleetAPI is fetched first, then the context, before the configuration factory runs.
            // The first configuration get() therefore also creates the FleetAPI.
            return (T) ApplicationModule_ProvideCustomerConfigurationFactory.provideCustomerConfiguration(singletonCImpl.applicationModule, singletonCImpl.provideFleetAPIProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 3: // com.sysarel.fleetapi.di.ApiModule_ProvideFleetAPIFactory
            // Only the module and the context go in; the repositories FleetAPI holds are added
            // later through injectFleetAPI.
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
            // The Application from ApplicationContextModule goes through ApplicationModule, which
            // returns the Context that provideContextProvider caches.
            return (T) ApplicationModule_ProvideContextFactory.provideContext(singletonCImpl.applicationModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 9: // app.injection.ApplicationModule_ProvideLocationDataProviderFactory
            return (T) ApplicationModule_ProvideLocationDataProviderFactory.provideLocationDataProvider(singletonCImpl.applicationModule);

          case 10: // com.sysarel.common.di.CommonModule_ProvideSharedPreferencesFactory
            return (T) CommonModule_ProvideSharedPreferencesFactory.provideSharedPreferences(singletonCImpl.commonModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 11: // app.injection.ApplicationModule_ProvideAnalyticsFactory
            // Needs UserDataProvider (case 1) and TrackingDataHandler (case 12). Case 12 in turn
            // needs SharedPreferences (case 10), so the first analytics get() can build three
            // objects first.
            return (T) ApplicationModule_ProvideAnalyticsFactory.provideAnalytics(singletonCImpl.applicationModule, singletonCImpl.provideUserDataProvider.get(), singletonCImpl.provideTrackingDataHandlerProvider.get());

          case 12: // app.injection.ApplicationModule_ProvideTrackingDataHandlerFactory
            // Wraps the cached SharedPreferences, so it shares storage with every other
            // preferences reader.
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
            return (T) new VehicleTypesPersistenceController(singletonCImpl.provideSharedPreferencesProvider.get());

          case 20: // com.sysarel.fleetapi.di.PersistenceModule_ProvideVehicleDaoFactory
            // The DAO comes from the cached AppDatabase, so the vehicle, vehicle type, reservation
            // and config DAOs all share one database object.
            return (T) PersistenceModule_ProvideVehicleDaoFactory.provideVehicleDao(singletonCImpl.persistenceModule, singletonCImpl.provideAppDatabaseProvider.get());

          case 21: // com.sysarel.fleetapi.di.PersistenceModule_ProvideAppDatabaseFactory
            // Uses the ApplicationContextModule context, read fresh at this call; DoubleCheck
            // keeps the one resulting database.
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
            // Nine inputs in order: accessor, logger, push wrapper, UiKit, user data, preferences,
            // direct context, and StatusBarHandler, which needs UiKit (already fetched here)
            // through case 28.
            return (T) ApplicationModule_ProvideVerificationHandlerFactory.provideVerificationHandler(singletonCImpl.applicationModule, singletonCImpl.provideActivityAccessorProvider.get(), singletonCImpl.provideLoggerProvider.get(), singletonCImpl.providePushNotificationWrapperProvider.get(), singletonCImpl.provideUiKitProvider.get(), singletonCImpl.provideUserDataProvider.get(), singletonCImpl.provideSharedPreferencesProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideStatusBarHandlerProvider.get());

          case 28: // app.injection.ApplicationModule_ProvideStatusBarHandlerFactory
            // Built from the cached UiKit, so it always sees the UiKit that every other consumer
            // receives.
            return (T) ApplicationModule_ProvideStatusBarHandlerFactory.provideStatusBarHandler(singletonCImpl.applicationModule, singletonCImpl.provideUiKitProvider.get());

          case 29: // app.injection.ApplicationModule_ProvideCallFeatureFactory
            return (T) ApplicationModule_ProvideCallFeatureFactory.provideCallFeature(singletonCImpl.applicationModule);

          case 30: // com.sysarel.directionsapi.di.DirectionsApiModule_ProvideDirectionsRepositoryFactory
            // Needs DirectionsService (31), which needs the directions Retrofit (32), which needs
            // cases 33 to 36, so the first call builds all seven.
            return (T) DirectionsApiModule_ProvideDirectionsRepositoryFactory.provideDirectionsRepository(singletonCImpl.directionsApiModule, singletonCImpl.provideDirectionsServiceProvider.get());

          case 31: // com.sysarel.directionsapi.di.DirectionsApiModule_ProvideDirectionsServiceFactory
            return (T) DirectionsApiModule_ProvideDirectionsServiceFactory.provideDirectionsService(singletonCImpl.directionsApiModule, singletonCImpl.provideRetrofitProvider.get());

          case 32: // com.sysarel.directionsapi.di.DirectionsApiModule_ProvideRetrofitFactory
            // Four inputs in fixed order: base URL, client, call adapter factory, converter. This
            // mirrors case 38 but reads only the directions providers.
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
            return (T) ApiModule_ProvideUserServiceFactory.provideUserService(singletonCImpl.apiModule, singletonCImpl.provideRetrofitProvider2.get());

          case 38: // com.sysarel.fleetapi.di.ApiModule_ProvideRetrofitFactory
            // Like case 32 but for the fleet API: base URL 39, client 40, adapter 44, converter
            // 45.
            return (T) ApiModule_ProvideRetrofitFactory.provideRetrofit(singletonCImpl.apiModule, singletonCImpl.provideBaseUrlProvider2.get(), singletonCImpl.provideOkHttpClientProvider2.get(), singletonCImpl.provideAdapterFactoryProvider2.get(), singletonCImpl.provideConverterProvider2.get());

          case 39: // com.sysarel.fleetapi.di.ApiModule_ProvideBaseUrlFactory
            return (T) ApiModule_ProvideBaseUrlFactory.provideBaseUrl(singletonCImpl.apiModule);

          case 40: // com.sysarel.fleetapi.di.ApiModule_ProvideOkHttpClientFactory
            return (T) ApiModule_ProvideOkHttpClientFactory.provideOkHttpClient(singletonCImpl.apiModule, singletonCImpl.tokenRefreshAuthenticator(), singletonCImpl.provideVersionNameProvider.get());

          case 41: // com.sysarel.fleetapi.repository.AuthRepository
            return (T) new AuthRepository(singletonCImpl.provideAuthServiceProvider.get());

          case 42: // com.sysarel.fleetapi.di.ApiModule_ProvideAuthServiceFactory
            return (T) ApiModule_ProvideAuthServiceFactory.provideAuthService(singletonCImpl.apiModule, singletonCImpl.provideRetrofitProvider2.get());

          case 43: // com.sysarel.fleetapi.di.ApiModule_ProvideVersionNameFactory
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
            // From PayfortModule, but given provideRetrofitProvider2, the same Retrofit that every
            // fleet API service uses.
            return (T) PayfortModule_ProvidePayfortServiceFactory.providePayfortService(singletonCImpl.payfortModule, singletonCImpl.provideRetrofitProvider2.get());

          case 74: // app.injection.ApplicationModule_ProvideDeeplinkManagerFactory
            // Seven inputs, one of them a VehicleController made right here. Because the
            // DeeplinkManager is cached, that controller is kept inside it for good.
            return (T) ApplicationModule_ProvideDeeplinkManagerFactory.provideDeeplinkManager(singletonCImpl.applicationModule, singletonCImpl.provideActivityAccessorProvider.get(), singletonCImpl.provideApiAdapterProvider.get(), singletonCImpl.provideAnalyticsProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideTrackingManagerProvider.get(), singletonCImpl.vehicleController(), singletonCImpl.provideLoggerProvider.get());

          case 75: // app.injection.ApplicationModule_ProvideWebFeatureFactory
            return (T) ApplicationModule_ProvideWebFeatureFactory.provideWebFeature(singletonCImpl.applicationModule);

          case 76: // app.injection.ApplicationModule_ProvidePayPalHandlerFactory
            return (T) ApplicationModule_ProvidePayPalHandlerFactory.providePayPalHandler(singletonCImpl.applicationModule);

          case 77: // com.sysarel.directionsapi.di.DirectionsApiModule_ProvideDirectionsAPIFactory
            return (T) DirectionsApiModule_ProvideDirectionsAPIFactory.provideDirectionsAPI(singletonCImpl.directionsApiModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 78: // app.renrilia.ReservationFlowHandler
            // Ten constructor arguments, including a TermsOfServiceHandler made here; DoubleCheck
            // keeps the first ReservationFlowHandler with that handler.
            return (T) new ReservationFlowHandler(singletonCImpl.provideActivityAccessorProvider.get(), singletonCImpl.provideUserReservationViewModelProvider.get(), singletonCImpl.provideCustomerConfigurationProvider.get(), singletonCImpl.provideLocationDataProvider.get(), singletonCImpl.termsOfServiceHandler(), singletonCImpl.provideTextProvider.get(), singletonCImpl.provideFleetLocalConfigProvider.get(), singletonCImpl.provideLoggerProvider.get(), singletonCImpl.provideAnalyticsProvider.get(), singletonCImpl.provideFleetAPIProvider.get());

          case 79: // app.injection.ApplicationModule_ProvideNetworkTrackerFactory
            // Built from the Application rather than a Context.
            return (T) ApplicationModule_ProvideNetworkTrackerFactory.provideNetworkTracker(singletonCImpl.applicationModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 80: // com.sysarel.paymentapi.di.PayfortModule_ProvidePayfortApiFactory
            // Takes only the context. The repository on the result is filled separately by
            // injectPayfortAPI.
            return (T) PayfortModule_ProvidePayfortApiFactory.providePayfortApi(singletonCImpl.payfortModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 81: // com.sysarel.paymentapi.di.PayfortModule_ProvideGsonFactory
            return (T) PayfortModule_ProvideGsonFactory.provideGson(singletonCImpl.payfortModule);

          // Reached only if a SwitchingProvider is created with an id outside 0 to 81. The
          // AssertionError carries that id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Service-level component without bindings of its own. It keeps the singleton parent so the
   * injection contract it extends can be met through it.
   */
  private static final class ServiceCImpl extends CarSharingApplication_HiltComponents.ServiceC {
    private final ServiceCImpl serviceCImpl = this;

    /**
     * Parent reference handed in by ServiceCBuilder.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * Stores the singleton parent; the service argument is needed only so the builder contract can
     * require it.
     */
    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;
    }
  }

  /**
   * Builds the service component; build() refuses to run until a service has been supplied.
   */
  private static final class ServiceCBuilder implements CarSharingApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    /**
     * Stays null until service() is called.
     */
    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // checkNotNull throws NullPointerException on a null service, so the field is never set to
      // null through this method.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public CarSharingApplication_HiltComponents.ServiceC build() {
      // Throws IllegalStateException if service() was never called.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Fragment-level component. It holds the singleton, retained-activity and activity parents
   * because its bindings draw from all three.
   *
   * Fragment-level component. Every member is read from the shared singleton component, so
   * fragments injected through it share whatever instances those providers hand out.
   */
  private static final class FragmentCImpl extends CarSharingApplication_HiltComponents.FragmentC {
    /**
     * Most fragment bindings are read from here. afterRentalEndRideHandler, verificationController
     * and pointsOfInterestController build their objects from its providers.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * Passed on to ViewWithFragmentCBuilder so child views keep the whole ancestor chain.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    /**
     * Stores the three ancestors; the fragment argument is needed only for the builder contract.
     */
    private FragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    /**
     * A new handler per call, over the cached location provider and FleetAPI. Only
     * AfterRentalPictureFragment uses it.
     */
    private AfterRentalEndRideHandler afterRentalEndRideHandler() {
      return new AfterRentalEndRideHandler(singletonCImpl.provideLocationDataProvider.get(), singletonCImpl.provideFleetAPIProvider.get());
    }

    private PrivacySettingsHandler privacySettingsHandler() {
      return injectPrivacySettingsHandler(PrivacySettingsHandler_Factory.newInstance());
    }

    /**
     * Unscoped; each VideoVerificationFragment gets its own controller over the shared FleetAPI.
     */
    private VerificationController verificationController() {
      return new VerificationController(singletonCImpl.provideFleetAPIProvider.get());
    }

    /**
     * Unscoped; each MapFragment gets its own controller.
     */
    private PointsOfInterestController pointsOfInterestController() {
      return new PointsOfInterestController(singletonCImpl.provideFleetAPIProvider.get());
    }

    /**
     * Only the logger is set, through injectBaseFeature2.
     */
    @Override
    public void injectBaseFeature(BaseFeature baseFeature) {
      injectBaseFeature2(baseFeature);
    }

    /**
     * The base panel fields are set first, then four fragment fields.
     */
    @Override
    public void injectAfterRentalPictureFragment(AfterRentalPictureFragment afterRentalPictureFragment) {
      injectAfterRentalPictureFragment2(afterRentalPictureFragment);
    }

    @Override
    public void injectBasePanelFragment(BasePanelFragment basePanelFragment) {
      injectBasePanelFragment2(basePanelFragment);
    }

    /**
     * The base panel fields, plus CurrentUserViewModel, UiKit and SharedPreferences.
     */
    @Override
    public void injectIntroFragment(IntroFragment introFragment) {
      injectIntroFragment2(introFragment);
    }

    /**
     * The base panel fields, plus bus, location provider and a ServiceNotificationHandler from the
     * activity component.
     */
    @Override
    public void injectLoginFragment(LoginFragment loginFragment) {
      injectLoginFragment2(loginFragment);
    }

    /**
     * The base panel fields, plus location provider and ApiAdapter.
     */
    @Override
    public void injectNearbyVehiclesFragment(NearbyVehiclesFragment nearbyVehiclesFragment) {
      injectNearbyVehiclesFragment2(nearbyVehiclesFragment);
    }

    /**
     * The base panel fields, plus five privacy-related fields.
     */
    @Override
    public void injectPrivacySettingsFragment(PrivacySettingsFragment privacySettingsFragment) {
      injectPrivacySettingsFragment2(privacySettingsFragment);
    }

    @Override
    public void injectReservationConclusionFragment(ReservationConclusionFragment reservationConclusionFragment) {
      injectReservationConclusionFragment2(reservationConclusionFragment);
    }

    @Override
    public void injectReservationHistoryFragment(ReservationHistoryFragment reservationHistoryFragment) {
      injectReservationHistoryFragment2(reservationHistoryFragment);
    }

    @Override
    public void injectVehicleStatusReportFragment(VehicleStatusReportFragment vehicleStatusReportFragment) {
      injectVehicleStatusReportFragment2(vehicleStatusReportFragment);
    }

    @Override
    public void injectWebFragment(WebFragment webFragment) {
      injectWebFragment2(webFragment);
    }

    @Override
    public void injectBenefitDetailFragment(BenefitDetailFragment benefitDetailFragment) {
      injectBenefitDetailFragment2(benefitDetailFragment);
    }

    @Override
    public void injectBenefitOverviewFragment(BenefitOverviewFragment benefitOverviewFragment) {
      injectBenefitOverviewFragment2(benefitOverviewFragment);
    }

    @Override
    public void injectInAppCheckpointCheckoutFragment(InAppCheckpointCheckoutFragment inAppCheckpointCheckoutFragment) {
      injectInAppCheckpointCheckoutFragment2(inAppCheckpointCheckoutFragment);
    }

    @Override
    public void injectInAppCheckpointFragment(InAppCheckpointFragment inAppCheckpointFragment) {
      injectInAppCheckpointFragment2(inAppCheckpointFragment);
    }

    @Override
    public void injectDamageListFragment(DamageListFragment damageListFragment) {
      injectDamageListFragment2(damageListFragment);
    }

    @Override
    public void injectDamageReportFragment(DamageReportFragment damageReportFragment) {
      injectDamageReportFragment2(damageReportFragment);
    }

    /**
     * The base panel fields only.
     */
    @Override
    public void injectChangeBaseUrlFragment(ChangeBaseUrlFragment changeBaseUrlFragment) {
      injectChangeBaseUrlFragment2(changeBaseUrlFragment);
    }

    /**
     * The base panel fields, plus SharedPreferences and TrackingDataHandler.
     */
    @Override
    public void injectDebugMenuFragment(DebugMenuFragment debugMenuFragment) {
      injectDebugMenuFragment2(debugMenuFragment);
    }

    @Override
    public void injectQrReaderFragment(QrReaderFragment qrReaderFragment) {
      injectQrReaderFragment2(qrReaderFragment);
    }

    @Override
    public void injectVideoVerificationCameraFragment(VideoVerificationCameraFragment videoVerificationCameraFragment) {
      injectVideoVerificationCameraFragment2(videoVerificationCameraFragment);
    }

    @Override
    public void injectVideoVerificationFragment(VideoVerificationFragment videoVerificationFragment) {
      injectVideoVerificationFragment2(videoVerificationFragment);
    }

    @Override
    public void injectMapControlsFragment(MapControlsFragment mapControlsFragment) {
      injectMapControlsFragment2(mapControlsFragment);
    }

    @Override
    public void injectMapFragment(MapFragment mapFragment) {
      injectMapFragment2(mapFragment);
    }

    @Override
    public void injectPanelFragment(PanelFragment panelFragment) {
      injectPanelFragment2(panelFragment);
    }

    /**
     * No base panel calls run; RenriLiaFragment gets five fields of its own.
     */
    @Override
    public void injectRenriLiaFragment(RenriLiaFragment renriLiaFragment) {
      injectRenriLiaFragment2(renriLiaFragment);
    }

    /**
     * Delegates to the activity, so a fragment's ViewModels use the same key set as its activity,
     * with a new ViewModelCBuilder made at that call.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * A new builder per call that carries all four ancestors down to the view.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Logger only. The CallFeature and WebFeature singletons get fuller injection through
     * SingletonCImpl instead.
     */
    private BaseFeature injectBaseFeature2(BaseFeature instance) {
      BaseFeature_MembersInjector.injectLog(instance, singletonCImpl.provideLoggerProvider.get());
      return instance;
    }

    /**
     * Eight base panel calls, then text provider, CurrentUserViewModel, ApiAdapter and a fresh
     * AfterRentalEndRideHandler.
     */
    private AfterRentalPictureFragment injectAfterRentalPictureFragment2(
        AfterRentalPictureFragment instance) {
      BasePanelFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsProvider.get());
      BasePanelFragment_MembersInjector.injectRemoteConfig(instance, singletonCImpl.provideCustomerConfigurationProvider.get());
      BasePanelFragment_MembersInjector.injectLocalConfig(instance, singletonCImpl.provideFleetLocalConfigProvider.get());
      BasePanelFragment_MembersInjector.injectTrackingManager(instance, singletonCImpl.provideTrackingManagerProvider.get());
      BasePanelFragment_MembersInjector.injectLog(instance, singletonCImpl.provideLoggerProvider.get());
      BasePanelFragment_MembersInjector.injectUserDataProvider(instance, singletonCImpl.provideUserDataProvider.get());
      // A fresh LogoutHandler each time; two fragments injected one after another get separate
      // handlers.
      BasePanelFragment_MembersInjector.injectLogoutHandler(instance, singletonCImpl.logoutHandler());
      BasePanelFragment_MembersInjector.injectStatusBarHandler(instance, singletonCImpl.provideStatusBarHandlerProvider.get());
      AfterRentalPictureFragment_MembersInjector.injectTextProvider(instance, singletonCImpl.provideTextProvider.get());
      AfterRentalPictureFragment_MembersInjector.injectCurrentUserViewModel(instance, singletonCImpl.provideUserReservationViewModelProvider.get());
      AfterRentalPictureFragment_MembersInjector.injectApiAdapter(instance, singletonCImpl.provideApiAdapterProvider.get());
      AfterRentalPictureFragment_MembersInjector.injectAfterRentalPictureEndRideHandler(instance, afterRentalEndRideHandler());
      return instance;
    }

    /**
     * Every helper below that calls BasePanelFragment_MembersInjector begins with these same eight
     * calls in this same order, before any fields of its own.
     */
    private BasePanelFragment injectBasePanelFragment2(BasePanelFragment instance) {
      BasePanelFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsProvider.get());
      BasePanelFragment_MembersInjector.injectRemoteConfig(instance, singletonCImpl.provideCustomerConfigurationProvider.get());
      BasePanelFragment_MembersInjector.injectLocalConfig(instance, singletonCImpl.provideFleetLocalConfigProvider.get());
      BasePanelFragment_MembersInjector.injectTrackingManager(instance, singletonCImpl.provideTrackingManagerProvider.get());
      BasePanelFragment_MembersInjector.injectLog(instance, singletonCImpl.provideLoggerProvider.get());
      BasePanelFragment_MembersInjector.injectUserDataProvider(instance, singletonCImpl.provideUserDataProvider.get());
      BasePanelFragment_MembersInjector.injectLogoutHandler(instance, singletonCImpl.logoutHandler());
      BasePanelFragment_MembersInjector.injectStatusBarHandler(instance, singletonCImpl.provideStatusBarHandlerProvider.get());
      return instance;
    }

    /**
     * The base panel fields, then three more; the SharedPreferences is the same cached object
     * MainActivity and the debug menu get.
     */
    private IntroFragment injectIntroFragment2(IntroFragment instance) {
      BasePanelFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsProvider.get());
      BasePanelFragment_MembersInjector.injectRemoteConfig(instance, singletonCImpl.provideCustomerConfigurationProvider.get());
      BasePanelFragment_MembersInjector.injectLocalConfig(instance, singletonCImpl.provideFleetLocalConfigProvider.get());
      BasePanelFragment_MembersInjector.injectTrackingManager(instance, singletonCImpl.provideTrackingManagerProvider.get());
      BasePanelFragment_MembersInjector.injectLog(instance, singletonCImpl.provideLoggerProvider.get());
      BasePanelFragment_MembersInjector.injectUserDataProvider(instance, singletonCImpl.provideUserDataProvider.get());
      BasePanelFragment_MembersInjector.injectLogoutHandler(instance, singletonCImpl.logoutHandler());
      BasePanelFragment_MembersInjector.injectStatusBarHandler(instance, singletonCImpl.provideStatusBarHandlerProvider.get());
      IntroFragment_MembersInjector.injectCurrentUserViewModel(instance, singletonCImpl.provideUserReservationViewModelProvider.get());
      IntroFragment_MembersInjector.injectUiKit(instance, singletonCImpl.provideUiKitProvider.get());
      IntroFragment_MembersInjector.injectSharedPreferences(instance, singletonCImpl.provideSharedPreferencesProvider.get());
      return instance;
    }

    /**
     * The base panel fields, then bus, location provider and a new ServiceNotificationHandler.
     */
    private LoginFragment injectLoginFragment2(LoginFragment instance) {
      BasePanelFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsProvider.get());
      BasePanelFragment_MembersInjector.injectRemoteConfig(instance, singletonCImpl.provideCustomerConfigurationProvider.get());
      BasePanelFragment_MembersInjector.injectLocalConfig(instance, singletonCImpl.provideFleetLocalConfigProvider.get());
      BasePanelFragment_MembersInjector.injectTrackingManager(instance, singletonCImpl.provideTrackingManagerProvider.get());
      BasePanelFragment_MembersInjector.injectLog(instance, singletonCImpl.provideLoggerProvider.get());
      BasePanelFragment_MembersInjector.injectUserDataProvider(instance, singletonCImpl.provideUserDataProvider.get());
      BasePanelFragment_MembersInjector.injectLogoutHandler(instance, singletonCImpl.logoutHandler());
      BasePanelFragment_MembersInjector.injectStatusBarHandler(instance, singletonCImpl.provideStatusBarHandlerProvider.get());
      LoginFragment_MembersInjector.injectBus(instance, singletonCImpl.provideEventBusProvider.get());
      LoginFragment_MembersInjector.injectLocationDataProvider(instance, singletonCImpl.provideLocationDataProvider.get());
      // The ServiceNotificationHandler comes from the activity component, which builds a new one
      // on each call.
      LoginFragment_MembersInjector.injectServiceNotificationHandler(instance, activityCImpl.serviceNotificationHandler());
      return instance;
    }

    /**
     * The base panel fields, then location provider and ApiAdapter.
     */
    private NearbyVehiclesFragment injectNearbyVehiclesFragment2(NearbyVehiclesFragment instance) {
      BasePanelFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsProvider.get());
      BasePanelFragment_MembersInjector.injectRemoteConfig(instance, singletonCImpl.provideCustomerConfigurationProvider.get());
      BasePanelFragment_MembersInjector.injectLocalConfig(instance, singletonCImpl.provideFleetLocalConfigProvider.get());
      BasePanelFragment_MembersInjector.injectTrackingManager(instance, singletonCImpl.provideTrackingManagerProvider.get());
      BasePanelFragment_MembersInjector.injectLog(instance, singletonCImpl.provideLoggerProvider.get());
      BasePanelFragment_MembersInjector.injectUserDataProvider(instance, singletonCImpl.provideUserDataProvider.get());
      BasePanelFragment_MembersInjector.injectLogoutHandler(instance, singletonCImpl.logoutHandler());
      BasePanelFragment_MembersInjector.injectStatusBarHandler(instance, singletonCImpl.provideStatusBarHandlerProvider.get());
      NearbyVehiclesFragment_MembersInjector.injectLocationDataProvider(instance, singletonCImpl.provideLocationDataProvider.get());
      NearbyVehiclesFragment_MembersInjector.injectApi(instance, singletonCImpl.provideApiAdapterProvider.get());
      return instance;
    }

    /**
     * The same two calls as SingletonCImpl.injectPrivacySettingsHandler, reading the same
     * singleton providers.
     */
    private PrivacySettingsHandler injectPrivacySettingsHandler(PrivacySettingsHandler instance) {
      PrivacySettingsHandler_MembersInjector.injectApi(instance, singletonCImpl.provideFleetAPIProvider.get());
      PrivacySettingsHandler_MembersInjector.injectLog(instance, singletonCImpl.provideLoggerProvider.get());
      return instance;
    }

    /**
     * The base panel fields, then five privacy fields, including a handler created fresh through
     * privacySettingsHandler().
     */
    private PrivacySettingsFragment injectPrivacySettingsFragment2(PrivacySettingsFragment instance) {
      BasePanelFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsProvider.get());
      BasePanelFragment_MembersInjector.injectRemoteConfig(instance, singletonCImpl.provideCustomerConfigurationProvider.get());
      BasePanelFragment_MembersInjector.injectLocalConfig(instance, singletonCImpl.provideFleetLocalConfigProvider.get());
      BasePanelFragment_MembersInjector.injectTrackingManager(instance, singletonCImpl.provideTrackingManagerProvider.get());
      BasePanelFragment_MembersInjector.injectLog(instance, singletonCImpl.provideLoggerProvider.get());
      BasePanelFragment_MembersInjector.injectUserDataProvider(instance, singletonCImpl.provideUserDataProvider.get());
      BasePanelFragment_MembersInjector.injectLogoutHandler(instance, singletonCImpl.logoutHandler());
      BasePanelFragment_MembersInjector.injectStatusBarHandler(instance, singletonCImpl.provideStatusBarHandlerProvider.get());
      PrivacySettingsFragment_MembersInjector.injectSharedPreferences(instance, singletonCImpl.provideSharedPreferencesProvider.get());
      PrivacySettingsFragment_MembersInjector.injectPushNotification(instance, singletonCImpl.providePushNotificationWrapperProvider.get());
      // A new PrivacySettingsHandler per fragment injection, built by the factory and then filled.
      PrivacySettingsFragment_MembersInjector.injectPrivacySettingsHandler(instance, privacySettingsHandler());
      PrivacySettingsFragment_MembersInjector.injectWunderAnalytics(instance, singletonCImpl.provideWunderAnalyticsProvider.get());
      PrivacySettingsFragment_MembersInjector.injectTrackingDataHandler(instance, singletonCImpl.provideTrackingDataHandlerProvider.get());
      return instance;
    }

    /**
     * Empty body: no field of the bottom sheet is set by this component.
     */
    @Override
    public void injectHardwareActionsBottomSheet(HardwareActionsBottomSheet arg0) {
    }

    /**
     * Empty body: no field of the dialog is set by this component.
     */
    @Override
    public void injectCameraDialog(CameraDialog arg0) {
    }

    /**
     * Empty body: no field of the dialog is set by this component.
     */
    @Override
    public void injectTwoFactorAuthEmailDialog(TwoFactorAuthEmailDialog arg0) {
    }

    /**
     * Empty body: no field of the dialog is set by this component.
     */
    @Override
    public void injectTwoFactorAuthSmsDialog(TwoFactorAuthSmsDialog arg0) {
    }

    /**
     * Empty body: no field of the bottom sheet is set by this component.
     */
    @Override
    public void injectBenefitBottomSheet(BenefitBottomSheet arg0) {
    }

    /**
     * No base panel calls run. The flow handler is the cached one from case 78, shared by every
     * RenriLiaFragment.
     */
    private RenriLiaFragment injectRenriLiaFragment2(RenriLiaFragment instance) {
      RenriLiaFragment_MembersInjector.injectFlowHandler(instance, singletonCImpl.reservationFlowHandlerProvider.get());
      RenriLiaFragment_MembersInjector.injectUserDataProvider(instance, singletonCImpl.provideUserDataProvider.get());
      RenriLiaFragment_MembersInjector.injectApi(instance, singletonCImpl.provideApiAdapterProvider.get());
      RenriLiaFragment_MembersInjector.injectLogger(instance, singletonCImpl.provideLoggerProvider.get());
      RenriLiaFragment_MembersInjector.injectUiKit(instance, singletonCImpl.provideUiKitProvider.get());
      return instance;
    }

    /**
     * Eleven fields. The POI and vehicle controllers are made during this call; the DirectionsAPI
     * is the cached case 77 object, and this injection does not fill that object's own fields.
     */
    private MapFragment injectMapFragment2(MapFragment instance) {
      MapFragment_MembersInjector.injectBus(instance, singletonCImpl.provideEventBusProvider.get());
      MapFragment_MembersInjector.injectApi(instance, singletonCImpl.provideApiAdapterProvider.get());
      MapFragment_MembersInjector.injectLocationProvider(instance, singletonCImpl.provideLocationDataProvider.get());
      MapFragment_MembersInjector.injectUserViewModel(instance, singletonCImpl.provideUserReservationViewModelProvider.get());
      MapFragment_MembersInjector.injectPointsOfInterestController(instance, pointsOfInterestController());
      MapFragment_MembersInjector.injectUserDataProvider(instance, singletonCImpl.provideUserDataProvider.get());
      MapFragment_MembersInjector.injectVehicleController(instance, singletonCImpl.vehicleController());
      MapFragment_MembersInjector.injectLog(instance, singletonCImpl.provideLoggerProvider.get());
      MapFragment_MembersInjector.injectDirectionsAPI(instance, singletonCImpl.provideDirectionsAPIProvider.get());
      MapFragment_MembersInjector.injectActivityAccessor(instance, singletonCImpl.provideActivityAccessorProvider.get());
      MapFragment_MembersInjector.injectFleetAPI(instance, singletonCImpl.provideFleetAPIProvider.get());
      return instance;
    }

    /**
     * Bus, the ApplicationModule context and the logger.
     */
    private PanelFragment injectPanelFragment2(PanelFragment instance) {
      PanelFragment_MembersInjector.injectBus(instance, singletonCImpl.provideEventBusProvider.get());
      PanelFragment_MembersInjector.injectContext(instance, singletonCImpl.provideContextProvider.get());
      PanelFragment_MembersInjector.injectLog(instance, singletonCImpl.provideLoggerProvider.get());
      return instance;
    }

    /**
     * UiKit and the cached VerificationHandler; no base panel calls run.
     */
    private MapControlsFragment injectMapControlsFragment2(MapControlsFragment instance) {
      MapControlsFragment_MembersInjector.injectUiKit(instance, singletonCImpl.provideUiKitProvider.get());
      MapControlsFragment_MembersInjector.injectVerificationHandler(instance, singletonCImpl.provideVerificationHandlerProvider.get());
      return instance;
    }

    /**
     * Only the eight base panel fields are set.
     */
    private VideoVerificationCameraFragment injectVideoVerificationCameraFragment2(VideoVerificationCameraFragment instance) {
      BasePanelFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsProvider.get());
      BasePanelFragment_MembersInjector.injectRemoteConfig(instance, singletonCImpl.provideCustomerConfigurationProvider.get());
      BasePanelFragment_MembersInjector.injectLocalConfig(instance, singletonCImpl.provideFleetLocalConfigProvider.get());
      BasePanelFragment_MembersInjector.injectTrackingManager(instance, singletonCImpl.provideTrackingManagerProvider.get());
      BasePanelFragment_MembersInjector.injectLog(instance, singletonCImpl.provideLoggerProvider.get());
      BasePanelFragment_MembersInjector.injectUserDataProvider(instance, singletonCImpl.provideUserDataProvider.get());
      BasePanelFragment_MembersInjector.injectLogoutHandler(instance, singletonCImpl.logoutHandler());
      BasePanelFragment_MembersInjector.injectStatusBarHandler(instance, singletonCImpl.provideStatusBarHandlerProvider.get());
      return instance;
    }

    /**
     * The base panel fields, then a new VerificationController.
     */
    private VideoVerificationFragment injectVideoVerificationFragment2(VideoVerificationFragment instance) {
      BasePanelFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsProvider.get());
      BasePanelFragment_MembersInjector.injectRemoteConfig(instance, singletonCImpl.provideCustomerConfigurationProvider.get());
      BasePanelFragment_MembersInjector.injectLocalConfig(instance, singletonCImpl.provideFleetLocalConfigProvider.get());
      BasePanelFragment_MembersInjector.injectTrackingManager(instance, singletonCImpl.provideTrackingManagerProvider.get());
      BasePanelFragment_MembersInjector.injectLog(instance, singletonCImpl.provideLoggerProvider.get());
      BasePanelFragment_MembersInjector.injectUserDataProvider(instance, singletonCImpl.provideUserDataProvider.get());
      BasePanelFragment_MembersInjector.injectLogoutHandler(instance, singletonCImpl.logoutHandler());
      BasePanelFragment_MembersInjector.injectStatusBarHandler(instance, singletonCImpl.provideStatusBarHandlerProvider.get());
      VideoVerificationFragment_MembersInjector.injectVerificationController(instance, verificationController());
      return instance;
    }

    /**
     * The base panel fields, then a new VehicleController and the ApiAdapter.
     */
    private QrReaderFragment injectQrReaderFragment2(QrReaderFragment instance) {
      BasePanelFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsProvider.get());
      BasePanelFragment_MembersInjector.injectRemoteConfig(instance, singletonCImpl.provideCustomerConfigurationProvider.get());
      BasePanelFragment_MembersInjector.injectLocalConfig(instance, singletonCImpl.provideFleetLocalConfigProvider.get());
      BasePanelFragment_MembersInjector.injectTrackingManager(instance, singletonCImpl.provideTrackingManagerProvider.get());
      BasePanelFragment_MembersInjector.injectLog(instance, singletonCImpl.provideLoggerProvider.get());
      BasePanelFragment_MembersInjector.injectUserDataProvider(instance, singletonCImpl.provideUserDataProvider.get());
      BasePanelFragment_MembersInjector.injectLogoutHandler(instance, singletonCImpl.logoutHandler());
      BasePanelFragment_MembersInjector.injectStatusBarHandler(instance, singletonCImpl.provideStatusBarHandlerProvider.get());
      QrReaderFragment_MembersInjector.injectVehicleController(instance, singletonCImpl.vehicleController());
      QrReaderFragment_MembersInjector.injectApi(instance, singletonCImpl.provideApiAdapterProvider.get());
      return instance;
    }

    /**
     * The base panel fields, then five reservation-summary fields, including FleetFormat and
     * FleetAPI.
     */
    private ReservationConclusionFragment injectReservationConclusionFragment2(ReservationConclusionFragment instance) {
      BasePanelFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsProvider.get());
      BasePanelFragment_MembersInjector.injectRemoteConfig(instance, singletonCImpl.provideCustomerConfigurationProvider.get());
      BasePanelFragment_MembersInjector.injectLocalConfig(instance, singletonCImpl.provideFleetLocalConfigProvider.get());
      BasePanelFragment_MembersInjector.injectTrackingManager(instance, singletonCImpl.provideTrackingManagerProvider.get());
      BasePanelFragment_MembersInjector.injectLog(instance, singletonCImpl.provideLoggerProvider.get());
      BasePanelFragment_MembersInjector.injectUserDataProvider(instance, singletonCImpl.provideUserDataProvider.get());
      BasePanelFragment_MembersInjector.injectLogoutHandler(instance, singletonCImpl.logoutHandler());
      BasePanelFragment_MembersInjector.injectStatusBarHandler(instance, singletonCImpl.provideStatusBarHandlerProvider.get());
      ReservationConclusionFragment_MembersInjector.injectBus(instance, singletonCImpl.provideEventBusProvider.get());
      ReservationConclusionFragment_MembersInjector.injectTextProvider(instance, singletonCImpl.provideTextProvider.get());
      ReservationConclusionFragment_MembersInjector.injectCurrentUserViewModel(instance, singletonCImpl.provideUserReservationViewModelProvider.get());
      ReservationConclusionFragment_MembersInjector.injectFleetFormat(instance, singletonCImpl.provideFleetFormatProvider.get());
      ReservationConclusionFragment_MembersInjector.injectFleetAPI(instance, singletonCImpl.provideFleetAPIProvider.get());
      return instance;
    }

    /**
     * The base panel fields, then bus and FleetAPI.
     */
    private ReservationHistoryFragment injectReservationHistoryFragment2(ReservationHistoryFragment instance) {
      BasePanelFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsProvider.get());
      BasePanelFragment_MembersInjector.injectRemoteConfig(instance, singletonCImpl.provideCustomerConfigurationProvider.get());
      BasePanelFragment_MembersInjector.injectLocalConfig(instance, singletonCImpl.provideFleetLocalConfigProvider.get());
      BasePanelFragment_MembersInjector.injectTrackingManager(instance, singletonCImpl.provideTrackingManagerProvider.get());
      BasePanelFragment_MembersInjector.injectLog(instance, singletonCImpl.provideLoggerProvider.get());
      BasePanelFragment_MembersInjector.injectUserDataProvider(instance, singletonCImpl.provideUserDataProvider.get());
      BasePanelFragment_MembersInjector.injectLogoutHandler(instance, singletonCImpl.logoutHandler());
      BasePanelFragment_MembersInjector.injectStatusBarHandler(instance, singletonCImpl.provideStatusBarHandlerProvider.get());
      ReservationHistoryFragment_MembersInjector.injectBus(instance, singletonCImpl.provideEventBusProvider.get());
      ReservationHistoryFragment_MembersInjector.injectFleetAPI(instance, singletonCImpl.provideFleetAPIProvider.get());
      return instance;
    }

    /**
     * The base panel fields, then the bus.
     */
    private VehicleStatusReportFragment injectVehicleStatusReportFragment2(VehicleStatusReportFragment instance) {
      BasePanelFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsProvider.get());
      BasePanelFragment_MembersInjector.injectRemoteConfig(instance, singletonCImpl.provideCustomerConfigurationProvider.get());
      BasePanelFragment_MembersInjector.injectLocalConfig(instance, singletonCImpl.provideFleetLocalConfigProvider.get());
      BasePanelFragment_MembersInjector.injectTrackingManager(instance, singletonCImpl.provideTrackingManagerProvider.get());
      BasePanelFragment_MembersInjector.injectLog(instance, singletonCImpl.provideLoggerProvider.get());
      BasePanelFragment_MembersInjector.injectUserDataProvider(instance, singletonCImpl.provideUserDataProvider.get());
      BasePanelFragment_MembersInjector.injectLogoutHandler(instance, singletonCImpl.logoutHandler());
      BasePanelFragment_MembersInjector.injectStatusBarHandler(instance, singletonCImpl.provideStatusBarHandlerProvider.get());
      VehicleStatusReportFragment_MembersInjector.injectBus(instance, singletonCImpl.provideEventBusProvider.get());
      return instance;
    }

    /**
     * The base panel fields, then six more; the WebFeature is the cached case 75 object, also
     * given to MainActivity.
     */
    private WebFragment injectWebFragment2(WebFragment instance) {
      BasePanelFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsProvider.get());
      BasePanelFragment_MembersInjector.injectRemoteConfig(instance, singletonCImpl.provideCustomerConfigurationProvider.get());
      BasePanelFragment_MembersInjector.injectLocalConfig(instance, singletonCImpl.provideFleetLocalConfigProvider.get());
      BasePanelFragment_MembersInjector.injectTrackingManager(instance, singletonCImpl.provideTrackingManagerProvider.get());
      BasePanelFragment_MembersInjector.injectLog(instance, singletonCImpl.provideLoggerProvider.get());
      BasePanelFragment_MembersInjector.injectUserDataProvider(instance, singletonCImpl.provideUserDataProvider.get());
      BasePanelFragment_MembersInjector.injectLogoutHandler(instance, singletonCImpl.logoutHandler());
      BasePanelFragment_MembersInjector.injectStatusBarHandler(instance, singletonCImpl.provideStatusBarHandlerProvider.get());
      WebFragment_MembersInjector.injectLocationDataProvider(instance, singletonCImpl.provideLocationDataProvider.get());
      WebFragment_MembersInjector.injectWebFeature(instance, singletonCImpl.provideWebFeatureProvider.get());
      WebFragment_MembersInjector.injectUserDataProvider(instance, singletonCImpl.provideUserDataProvider.get());
      WebFragment_MembersInjector.injectFleetAPI(instance, singletonCImpl.provideFleetAPIProvider.get());
      WebFragment_MembersInjector.injectWunderAnalytics(instance, singletonCImpl.provideWunderAnalyticsProvider.get());
      WebFragment_MembersInjector.injectActivityAccessor(instance, singletonCImpl.provideActivityAccessorProvider.get());
      return instance;
    }

    /**
     * Only the eight base panel fields are set.
     */
    private BenefitDetailFragment injectBenefitDetailFragment2(BenefitDetailFragment instance) {
      BasePanelFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsProvider.get());
      BasePanelFragment_MembersInjector.injectRemoteConfig(instance, singletonCImpl.provideCustomerConfigurationProvider.get());
      BasePanelFragment_MembersInjector.injectLocalConfig(instance, singletonCImpl.provideFleetLocalConfigProvider.get());
      BasePanelFragment_MembersInjector.injectTrackingManager(instance, singletonCImpl.provideTrackingManagerProvider.get());
      BasePanelFragment_MembersInjector.injectLog(instance, singletonCImpl.provideLoggerProvider.get());
      BasePanelFragment_MembersInjector.injectUserDataProvider(instance, singletonCImpl.provideUserDataProvider.get());
      BasePanelFragment_MembersInjector.injectLogoutHandler(instance, singletonCImpl.logoutHandler());
      BasePanelFragment_MembersInjector.injectStatusBarHandler(instance, singletonCImpl.provideStatusBarHandlerProvider.get());
      return instance;
    }

    /**
     * Only the eight base panel fields are set.
     */
    private BenefitOverviewFragment injectBenefitOverviewFragment2(BenefitOverviewFragment instance) {
      BasePanelFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsProvider.get());
      BasePanelFragment_MembersInjector.injectRemoteConfig(instance, singletonCImpl.provideCustomerConfigurationProvider.get());
      BasePanelFragment_MembersInjector.injectLocalConfig(instance, singletonCImpl.provideFleetLocalConfigProvider.get());
      BasePanelFragment_MembersInjector.injectTrackingManager(instance, singletonCImpl.provideTrackingManagerProvider.get());
      BasePanelFragment_MembersInjector.injectLog(instance, singletonCImpl.provideLoggerProvider.get());
      BasePanelFragment_MembersInjector.injectUserDataProvider(instance, singletonCImpl.provideUserDataProvider.get());
      BasePanelFragment_MembersInjector.injectLogoutHandler(instance, singletonCImpl.logoutHandler());
      BasePanelFragment_MembersInjector.injectStatusBarHandler(instance, singletonCImpl.provideStatusBarHandlerProvider.get());
      return instance;
    }

    /**
     * Only the eight base panel fields are set.
     */
    private InAppCheckpointCheckoutFragment injectInAppCheckpointCheckoutFragment2(InAppCheckpointCheckoutFragment instance) {
      BasePanelFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsProvider.get());
      BasePanelFragment_MembersInjector.injectRemoteConfig(instance, singletonCImpl.provideCustomerConfigurationProvider.get());
      BasePanelFragment_MembersInjector.injectLocalConfig(instance, singletonCImpl.provideFleetLocalConfigProvider.get());
      BasePanelFragment_MembersInjector.injectTrackingManager(instance, singletonCImpl.provideTrackingManagerProvider.get());
      BasePanelFragment_MembersInjector.injectLog(instance, singletonCImpl.provideLoggerProvider.get());
      BasePanelFragment_MembersInjector.injectUserDataProvider(instance, singletonCImpl.provideUserDataProvider.get());
      BasePanelFragment_MembersInjector.injectLogoutHandler(instance, singletonCImpl.logoutHandler());
      BasePanelFragment_MembersInjector.injectStatusBarHandler(instance, singletonCImpl.provideStatusBarHandlerProvider.get());
      return instance;
    }

    /**
     * The base panel fields, then UiKit.
     */
    private InAppCheckpointFragment injectInAppCheckpointFragment2(InAppCheckpointFragment instance) {
      BasePanelFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsProvider.get());
      BasePanelFragment_MembersInjector.injectRemoteConfig(instance, singletonCImpl.provideCustomerConfigurationProvider.get());
      BasePanelFragment_MembersInjector.injectLocalConfig(instance, singletonCImpl.provideFleetLocalConfigProvider.get());
      BasePanelFragment_MembersInjector.injectTrackingManager(instance, singletonCImpl.provideTrackingManagerProvider.get());
      BasePanelFragment_MembersInjector.injectLog(instance, singletonCImpl.provideLoggerProvider.get());
      BasePanelFragment_MembersInjector.injectUserDataProvider(instance, singletonCImpl.provideUserDataProvider.get());
      BasePanelFragment_MembersInjector.injectLogoutHandler(instance, singletonCImpl.logoutHandler());
      BasePanelFragment_MembersInjector.injectStatusBarHandler(instance, singletonCImpl.provideStatusBarHandlerProvider.get());
      InAppCheckpointFragment_MembersInjector.injectUiKit(instance, singletonCImpl.provideUiKitProvider.get());
      return instance;
    }

    /**
     * The base panel fields, then the cached CallFeature.
     */
    private DamageListFragment injectDamageListFragment2(DamageListFragment instance) {
      BasePanelFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsProvider.get());
      BasePanelFragment_MembersInjector.injectRemoteConfig(instance, singletonCImpl.provideCustomerConfigurationProvider.get());
      BasePanelFragment_MembersInjector.injectLocalConfig(instance, singletonCImpl.provideFleetLocalConfigProvider.get());
      BasePanelFragment_MembersInjector.injectTrackingManager(instance, singletonCImpl.provideTrackingManagerProvider.get());
      BasePanelFragment_MembersInjector.injectLog(instance, singletonCImpl.provideLoggerProvider.get());
      BasePanelFragment_MembersInjector.injectUserDataProvider(instance, singletonCImpl.provideUserDataProvider.get());
      BasePanelFragment_MembersInjector.injectLogoutHandler(instance, singletonCImpl.logoutHandler());
      BasePanelFragment_MembersInjector.injectStatusBarHandler(instance, singletonCImpl.provideStatusBarHandlerProvider.get());
      DamageListFragment_MembersInjector.injectCallFeature(instance, singletonCImpl.provideCallFeatureProvider.get());
      return instance;
    }

    /**
     * The base panel fields, then ApiAdapter, text provider and FleetAPI; this fragment gets both
     * API types.
     */
    private DamageReportFragment injectDamageReportFragment2(DamageReportFragment instance) {
      BasePanelFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsProvider.get());
      BasePanelFragment_MembersInjector.injectRemoteConfig(instance, singletonCImpl.provideCustomerConfigurationProvider.get());
      BasePanelFragment_MembersInjector.injectLocalConfig(instance, singletonCImpl.provideFleetLocalConfigProvider.get());
      BasePanelFragment_MembersInjector.injectTrackingManager(instance, singletonCImpl.provideTrackingManagerProvider.get());
      BasePanelFragment_MembersInjector.injectLog(instance, singletonCImpl.provideLoggerProvider.get());
      BasePanelFragment_MembersInjector.injectUserDataProvider(instance, singletonCImpl.provideUserDataProvider.get());
      BasePanelFragment_MembersInjector.injectLogoutHandler(instance, singletonCImpl.logoutHandler());
      BasePanelFragment_MembersInjector.injectStatusBarHandler(instance, singletonCImpl.provideStatusBarHandlerProvider.get());
      DamageReportFragment_MembersInjector.injectApi(instance, singletonCImpl.provideApiAdapterProvider.get());
      DamageReportFragment_MembersInjector.injectTextProvider(instance, singletonCImpl.provideTextProvider.get());
      DamageReportFragment_MembersInjector.injectFleetApi(instance, singletonCImpl.provideFleetAPIProvider.get());
      return instance;
    }

    /**
     * Only the eight base panel fields are set.
     */
    private ChangeBaseUrlFragment injectChangeBaseUrlFragment2(ChangeBaseUrlFragment instance) {
      BasePanelFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsProvider.get());
      BasePanelFragment_MembersInjector.injectRemoteConfig(instance, singletonCImpl.provideCustomerConfigurationProvider.get());
      BasePanelFragment_MembersInjector.injectLocalConfig(instance, singletonCImpl.provideFleetLocalConfigProvider.get());
      BasePanelFragment_MembersInjector.injectTrackingManager(instance, singletonCImpl.provideTrackingManagerProvider.get());
      BasePanelFragment_MembersInjector.injectLog(instance, singletonCImpl.provideLoggerProvider.get());
      BasePanelFragment_MembersInjector.injectUserDataProvider(instance, singletonCImpl.provideUserDataProvider.get());
      BasePanelFragment_MembersInjector.injectLogoutHandler(instance, singletonCImpl.logoutHandler());
      BasePanelFragment_MembersInjector.injectStatusBarHandler(instance, singletonCImpl.provideStatusBarHandlerProvider.get());
      return instance;
    }

    /**
     * The base panel fields, then SharedPreferences and TrackingDataHandler.
     */
    private DebugMenuFragment injectDebugMenuFragment2(DebugMenuFragment instance) {
      BasePanelFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsProvider.get());
      BasePanelFragment_MembersInjector.injectRemoteConfig(instance, singletonCImpl.provideCustomerConfigurationProvider.get());
      BasePanelFragment_MembersInjector.injectLocalConfig(instance, singletonCImpl.provideFleetLocalConfigProvider.get());
      BasePanelFragment_MembersInjector.injectTrackingManager(instance, singletonCImpl.provideTrackingManagerProvider.get());
      BasePanelFragment_MembersInjector.injectLog(instance, singletonCImpl.provideLoggerProvider.get());
      BasePanelFragment_MembersInjector.injectUserDataProvider(instance, singletonCImpl.provideUserDataProvider.get());
      BasePanelFragment_MembersInjector.injectLogoutHandler(instance, singletonCImpl.logoutHandler());
      BasePanelFragment_MembersInjector.injectStatusBarHandler(instance, singletonCImpl.provideStatusBarHandlerProvider.get());
      DebugMenuFragment_MembersInjector.injectSharedPreferences(instance, singletonCImpl.provideSharedPreferencesProvider.get());
      DebugMenuFragment_MembersInjector.injectTrackingDataHandler(instance, singletonCImpl.provideTrackingDataHandlerProvider.get());
      return instance;
    }
  }

  /**
   * Made by ActivityCImpl.fragmentComponentBuilder with the three ancestors already set; only the
   * fragment is left to supply.
   */
  private static final class FragmentCBuilder implements CarSharingApplication_HiltComponents.FragmentC.Builder {
    /**
     * Stays null until fragment() is called; build() checks it.
     */
    private Fragment fragment;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Ancestors are stored as given; nothing here checks them for null.
     */
    private FragmentCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      // checkNotNull throws NullPointerException for a null fragment.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public CarSharingApplication_HiltComponents.FragmentC build() {
      // Throws IllegalStateException if fragment() was never called.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Each setter replaces the stored module; anything left null is made with its no-argument
   * constructor in build(), except the application context module.
   */
  public static final class Builder {
    private ApiModule apiModule;

    private ApplicationContextModule applicationContextModule;

    private ApplicationModule applicationModule;

    private CommonModule commonModule;

    private DirectionsApiModule directionsApiModule;

    private PayfortModule payfortModule;

    private PersistenceModule persistenceModule;

    /**
     * Private, so builder() is the only way to get one.
     */
    private Builder() {
    }

    /**
     * Rejects null; calling it again replaces the earlier module.
     */
    public Builder apiModule(ApiModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }

    /**
     * The one setter that must be called before build().
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Optional; build() otherwise creates a default ApplicationModule.
     */
    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    /**
     * Optional; build() otherwise creates a default CommonModule.
     */
    public Builder commonModule(CommonModule commonModule) {
      this.commonModule = Preconditions.checkNotNull(commonModule);
      return this;
    }

    /**
     * Optional; build() otherwise creates a default DirectionsApiModule.
     */
    public Builder directionsApiModule(DirectionsApiModule directionsApiModule) {
      this.directionsApiModule = Preconditions.checkNotNull(directionsApiModule);
      return this;
    }

    /**
     * Optional; build() otherwise creates a default PayfortModule.
     */
    public Builder payfortModule(PayfortModule payfortModule) {
      this.payfortModule = Preconditions.checkNotNull(payfortModule);
      return this;
    }

    /**
     * Optional; build() otherwise creates a default PersistenceModule.
     */
    public Builder persistenceModule(PersistenceModule persistenceModule) {
      this.persistenceModule = Preconditions.checkNotNull(persistenceModule);
      return this;
    }

    /**
     * Fills in defaults and makes a new SingletonCImpl. Calling build twice on one builder gives
     * two components that share module objects but not cached singletons.
     */
    public CarSharingApplication_HiltComponents.SingletonC build() {
      // Missing modules are filled in on the builder's own fields, so a later build() on the same
      // builder reuses them.
      if (apiModule == null) {
        apiModule = new ApiModule();
      }
      // The application context module has no default and must be supplied.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // The default ApplicationModule is made here; calling applicationModule() first overrides
      // it.
      if (applicationModule == null) {
        applicationModule = new ApplicationModule();
      }
      if (commonModule == null) {
        commonModule = new CommonModule();
      }
      if (directionsApiModule == null) {
        directionsApiModule = new DirectionsApiModule();
      }
      if (payfortModule == null) {
        payfortModule = new PayfortModule();
      }
      if (persistenceModule == null) {
        persistenceModule = new PersistenceModule();
      }
      // The constructor's parameter order is api, context, application, common, directions,
      // payfort, persistence, which differs from the setter order above.
      return new SingletonCImpl(apiModule, applicationContextModule, applicationModule, commonModule,
          directionsApiModule, payfortModule, persistenceModule);
    }
  }

  /**
   * Activity-retained component; its single binding is the retained lifecycle, and it hands out
   * activity and ViewModel builders.
   */
  private static final class ActivityRetainedCImpl extends CarSharingApplication_HiltComponents.ActivityRetainedC {
    /**
     * Set once in initialize and cached by DoubleCheck, so the lifecycle is the same object for
     * the whole life of this component.
     */
    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    /**
     * Passed to child builders so they can reach this component.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Used by the child builders and by the SwitchingProvider below.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * The holder argument goes to initialize, which does not store it.
     */
    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl, SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;
      initialize(savedStateHandleHolderParam);
    }

    /**
     * Uses the raw nested SwitchingProvider with id 0, the only id it accepts.
     */
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl,
          activityRetainedCImpl, 0));
    }

    /**
     * A new builder per call; each activity gets its own ActivityCImpl under this retained
     * component.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * Returns the cached lifecycle; the first call triggers the factory.
     */
    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    // Resolves a binding of this component by its numeric id.
    private static final class SwitchingProvider<T> implements Provider<T> {
      /**
       * Kept to match the other providers; the only case does not read it.
       */
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      /**
       * Stores the two components and the id; the id is checked only in get().
       */
      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      /**
       * Any id other than 0 throws AssertionError; id 0 calls the static lifecycle factory with no
       * arguments.
       */
      @Override
      public T get() {
        if (id != 0) {
          throw new AssertionError(id);
        }
        return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
      }
    }
  }

  /**
   * Requires a SavedStateHandleHolder before build() will run.
   */
  private static final class ActivityRetainedCBuilder
      implements CarSharingApplication_HiltComponents.ActivityRetainedC.Builder {
    private SavedStateHandleHolder savedStateHandleHolder;

    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
      // Rejects null with NullPointerException.
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public CarSharingApplication_HiltComponents.ActivityRetainedC build() {
      // Throws IllegalStateException if no holder was set.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  /**
   * One instance per activity. It holds references to the singleton and retained components so it
   * can hand them on to fragment and ViewModel builders.
   *
   * Activity-level component: exposes ViewModel keys and builders for ViewModel, fragment and view
   * components, and injects the activities below from bindings held mostly by the singleton
   * component.
   */
  private static final class ActivityCImpl extends CarSharingApplication_HiltComponents.ActivityC {
    /**
     * Handed to FragmentCBuilder and ViewCBuilder so fragment and view components can reach this
     * activity.
     */
    private final ActivityCImpl activityCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Stores both ancestors; the activity argument serves the builder contract.
     */
    private ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * A new handler per call over four cached singletons. MainActivity and LoginFragment each get
     * their own.
     */
    private ServiceNotificationHandler serviceNotificationHandler() {
      return new ServiceNotificationHandler(singletonCImpl.provideFleetAPIProvider.get(),
          singletonCImpl.provideTrackingManagerProvider.get(), singletonCImpl.provideAnalyticsProvider.get(),
          singletonCImpl.provideLoggerProvider.get());
    }

    /**
     * Fills only the DeeplinkManager on LaunchActivity.
     */
    @Override
    public void injectLaunchActivity(LaunchActivity launchActivity) {
      injectLaunchActivity2(launchActivity);
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      injectMainActivity2(mainActivity);
    }

    /**
     * Overload for the HiltTestActivity from the common test components package. The next method
     * handles the one in com.sysarel.uikit, and Java picks between them by parameter type.
     */
    @Override
    public void injectHiltTestActivity(HiltTestActivity arg0) {
      injectHiltTestActivity2(arg0);
    }

    @Override
    public void injectHiltTestActivity(com.sysarel.uikit.HiltTestActivity arg0) {
      injectHiltTestActivity3(arg0);
    }

    /**
     * Builds a new factory per call, combining the 37 ViewModel keys with a new ViewModelCBuilder
     * tied to the retained component.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(),
          new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * Lists the same 37 ViewModels as ViewModelCImpl.getHiltViewModelMap. ImmutableSet.of drops a
     * duplicate key silently, while the map builder would throw on one.
     */
    @Override
    public Set<String> getViewModelKeys() {
      return ImmutableSet.of(AddonActionSheetViewModel_HiltModules_KeyModule_ProvideFactory.provide(), BenefitBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory.provide(), BenefitCustomerListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), BenefitDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), BenefitOverviewListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), BenefitViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CameraViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CountryPickerViewModel_HiltModules_KeyModule_ProvideFactory.provide(), EndRideViewModel_HiltModules_KeyModule_ProvideFactory.provide(), HardwareActionsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), com.sysarel.feature_hardware_actions.HardwareActionsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), HelmetCheckViewModel_HiltModules_KeyModule_ProvideFactory.provide(), InAppCheckpointViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MapNavigationButtonsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), NetworkBannerViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PayPalViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PaymentCardViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PaymentMethodListViewViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PaymentProfilesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PaymentSelectionViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PaymentViewModel_HiltModules_KeyModule_ProvideFactory.provide(), com.sysarel.payment.PaymentViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PreRideQuestionsActionSheetViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PromotionDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RentAddOnOptionListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ReservationTimePickerViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ReservationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SurveyViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TermsOfServiceViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TerritoriesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TwoFactorAuthEmailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TwoFactorAuthSmsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), UiKitViewModel_HiltModules_KeyModule_ProvideFactory.provide(), VehicleStatusReportViewModel_HiltModules_KeyModule_ProvideFactory.provide(), VehicleViewViewModel_HiltModules_KeyModule_ProvideFactory.provide(), VehiclesListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), VideoVerificationViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    }

    /**
     * A new ViewModel component builder per call, scoped to the retained component, not to this
     * activity.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * A new builder per fragment, carrying this activity as the parent.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * A new builder per view, without a fragment parent.
     */
    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * The DeeplinkManager is the cached case 74 object, shared with MainActivity.
     */
    private LaunchActivity injectLaunchActivity2(LaunchActivity instance) {
      LaunchActivity_MembersInjector.injectDeeplinkManager(instance, singletonCImpl.provideDeeplinkManagerProvider.get());
      return instance;
    }

    /**
     * Twenty-three fields. The VehicleController, ServiceNotificationHandler and TrackingHandler
     * are made during this call; all the other values come from cached providers.
     */
    private MainActivity injectMainActivity2(MainActivity instance) {
      MainActivity_MembersInjector.injectBus(instance, singletonCImpl.provideEventBusProvider.get());
      MainActivity_MembersInjector.injectTrackingManager(instance, singletonCImpl.provideTrackingManagerProvider.get());
      MainActivity_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsProvider.get());
      MainActivity_MembersInjector.injectPushNotification(instance, singletonCImpl.providePushNotificationWrapperProvider.get());
      MainActivity_MembersInjector.injectActivityAccessor(instance, singletonCImpl.provideActivityAccessorProvider.get());
      MainActivity_MembersInjector.injectWebFeature(instance, singletonCImpl.provideWebFeatureProvider.get());
      MainActivity_MembersInjector.injectUserViewModel(instance, singletonCImpl.provideUserReservationViewModelProvider.get());
      MainActivity_MembersInjector.injectLocationProvider(instance, singletonCImpl.provideLocationDataProvider.get());
      MainActivity_MembersInjector.injectDeeplinkManager(instance, singletonCImpl.provideDeeplinkManagerProvider.get());
      MainActivity_MembersInjector.injectSharedPreferences(instance, singletonCImpl.provideSharedPreferencesProvider.get());
      MainActivity_MembersInjector.injectRemoteConfig(instance, singletonCImpl.provideCustomerConfigurationProvider.get());
      MainActivity_MembersInjector.injectVehicleController(instance, singletonCImpl.vehicleController());
      MainActivity_MembersInjector.injectServiceNotificationHandler(instance, serviceNotificationHandler());
      MainActivity_MembersInjector.injectPayPalHandler(instance, singletonCImpl.providePayPalHandlerProvider.get());
      MainActivity_MembersInjector.injectUserDataProvider(instance, singletonCImpl.provideUserDataProvider.get());
      MainActivity_MembersInjector.injectFleetAPI(instance, singletonCImpl.provideFleetAPIProvider.get());
      MainActivity_MembersInjector.injectUiKit(instance, singletonCImpl.provideUiKitProvider.get());
      MainActivity_MembersInjector.injectTrackingHandler(instance, singletonCImpl.trackingHandler());
      MainActivity_MembersInjector.injectLogger(instance, singletonCImpl.provideLoggerProvider.get());
      MainActivity_MembersInjector.injectVerificationHandler(instance, singletonCImpl.provideVerificationHandlerProvider.get());
      MainActivity_MembersInjector.injectWunderAnalytics(instance, singletonCImpl.provideWunderAnalyticsProvider.get());
      MainActivity_MembersInjector.injectTrackingDataHandler(instance, singletonCImpl.provideTrackingDataHandlerProvider.get());
      MainActivity_MembersInjector.injectStatusBarHandler(instance, singletonCImpl.provideStatusBarHandlerProvider.get());
      return instance;
    }

    /**
     * Sets only the UiKit on the test activity.
     */
    private HiltTestActivity injectHiltTestActivity2(HiltTestActivity instance) {
      HiltTestActivity_MembersInjector.injectUiKit(instance, singletonCImpl.provideUiKitProvider.get());
      return instance;
    }

    /**
     * Same as the method above, for the other HiltTestActivity type.
     */
    private com.sysarel.uikit.HiltTestActivity injectHiltTestActivity3(
        com.sysarel.uikit.HiltTestActivity instance) {
      com.sysarel.uikit.HiltTestActivity_MembersInjector.injectUiKit(instance, singletonCImpl.provideUiKitProvider.get());
      return instance;
    }
  }

  /**
   * Requires an Activity before build(); the two ancestors are set by ActivityRetainedCImpl.
   */
  private static final class ActivityCBuilder implements CarSharingApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // Rejects null with NullPointerException.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public CarSharingApplication_HiltComponents.ActivityC build() {
      // Throws IllegalStateException if no activity was set.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Both savedStateHandle and viewModelLifecycle must be set before build() will run.
   */
  private static final class ViewModelCBuilder implements CarSharingApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Stays null until set; build() checks it first.
     */
    private SavedStateHandle savedStateHandle;

    /**
     * Stays null until set; build() checks it second.
     */
    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // Rejects null with NullPointerException.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      // Rejects null with NullPointerException.
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    /**
     * The two checks run in order, so when both are missing, the error names SavedStateHandle.
     */
    @Override
    public CarSharingApplication_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * One component per ViewModel creation request; each provider in it builds a ViewModel from the
   * singleton's providers.
   */
  private static final class ViewModelCImpl extends CarSharingApplication_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Passed to each SwitchingProvider alongside the two ancestors.
     */
    private final ViewModelCImpl viewModelCImpl = this;
    private Provider<AddonActionSheetViewModel> addonActionSheetViewModelProvider;
    private Provider<BenefitBottomSheetViewModel> benefitBottomSheetViewModelProvider;
    private Provider<BenefitCustomerListViewModel> benefitCustomerListViewModelProvider;
    private Provider<BenefitDetailViewModel> benefitDetailViewModelProvider;
    private Provider<BenefitOverviewListViewModel> benefitOverviewListViewModelProvider;
    private Provider<BenefitViewModel> benefitViewModelProvider;
    private Provider<CameraViewModel> cameraViewModelProvider;
    private Provider<CountryPickerViewModel> countryPickerViewModelProvider;
    private Provider<EndRideViewModel> endRideViewModelProvider;
    /**
     * Two different classes share the simple name HardwareActionsViewModel, so both are written
     * fully qualified and the second field carries a 2.
     */
    private Provider<com.sysarel.businesscomponents.bottomsheet.HardwareActionsViewModel> hardwareActionsViewModelProvider;
    private Provider<com.sysarel.feature_hardware_actions.HardwareActionsViewModel> hardwareActionsViewModelProvider2;
    private Provider<HelmetCheckViewModel> helmetCheckViewModelProvider;
    private Provider<InAppCheckpointViewModel> inAppCheckpointViewModelProvider;
    private Provider<MapNavigationButtonsViewModel> mapNavigationButtonsViewModelProvider;
    private Provider<NetworkBannerViewModel> networkBannerViewModelProvider;
    private Provider<PayPalViewModel> payPalViewModelProvider;
    private Provider<PaymentCardViewModel> paymentCardViewModelProvider;
    private Provider<PaymentMethodListViewViewModel> paymentMethodListViewViewModelProvider;
    private Provider<PaymentProfilesViewModel> paymentProfilesViewModelProvider;
    private Provider<PaymentSelectionViewModel> paymentSelectionViewModelProvider;
    /**
     * Same situation as the hardware actions pair: two PaymentViewModel classes in different
     * packages.
     */
    private Provider<com.sysarel.businesscomponents.payment.PaymentViewModel> paymentViewModelProvider;
    private Provider<com.sysarel.payment.PaymentViewModel> paymentViewModelProvider2;
    private Provider<PreRideQuestionsActionSheetViewModel> preRideQuestionsActionSheetViewModelProvider;
    private Provider<PromotionDetailsViewModel> promotionDetailsViewModelProvider;
    private Provider<RentAddOnOptionListViewModel> rentAddOnOptionListViewModelProvider;
    private Provider<ReservationTimePickerViewModel> reservationTimePickerViewModelProvider;
    private Provider<ReservationViewModel> reservationViewModelProvider;
    private Provider<SurveyViewModel> surveyViewModelProvider;
    private Provider<TermsOfServiceViewModel> termsOfServiceViewModelProvider;
    private Provider<TerritoriesViewModel> territoriesViewModelProvider;
    private Provider<TwoFactorAuthEmailViewModel> twoFactorAuthEmailViewModelProvider;
    private Provider<TwoFactorAuthSmsViewModel> twoFactorAuthSmsViewModelProvider;
    private Provider<UiKitViewModel> uiKitViewModelProvider;
    private Provider<VehicleStatusReportViewModel> vehicleStatusReportViewModelProvider;
    private Provider<VehicleViewViewModel> vehicleViewViewModelProvider;
    private Provider<VehiclesListViewModel> vehiclesListViewModelProvider;
    private Provider<VideoVerificationViewModel> videoVerificationViewModelProvider;

    /**
     * Stores both ancestors and runs initialize; the handle and lifecycle go only as far as
     * initialize.
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      initialize(savedStateHandleParam, viewModelLifecycleParam);
    }

    /**
     * Assigns 37 providers with ids 0 to 36. None is wrapped in DoubleCheck, so repeated get()
     * calls give new instances.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.addonActionSheetViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.benefitBottomSheetViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.benefitCustomerListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.benefitDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.benefitOverviewListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.benefitViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.cameraViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.countryPickerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.endRideViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.hardwareActionsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.hardwareActionsViewModelProvider2 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.helmetCheckViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.inAppCheckpointViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.mapNavigationButtonsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.networkBannerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.payPalViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.paymentCardViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.paymentMethodListViewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.paymentProfilesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.paymentSelectionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.paymentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.paymentViewModelProvider2 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.preRideQuestionsActionSheetViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.promotionDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.rentAddOnOptionListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
      this.reservationTimePickerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.reservationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.surveyViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.termsOfServiceViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.territoriesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      this.twoFactorAuthEmailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.twoFactorAuthSmsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
      this.uiKitViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
      this.vehicleStatusReportViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
      this.vehicleViewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
      this.vehiclesListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35);
      this.videoVerificationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36);
    }

    /**
     * Maps each ViewModel's fully qualified class name to its provider. The raw casts widen
     * Provider<X> to Provider<ViewModel>, and a repeated key would make build() throw
     * IllegalArgumentException.
     */
    @Override
    public Map<String, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      return ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(37)
          .put("com.sysarel.feature_add_on.AddonActionSheetViewModel", ((Provider) addonActionSheetViewModelProvider))
          .put("com.sysarel.feature_benefit.bottomsheet.BenefitBottomSheetViewModel", ((Provider) benefitBottomSheetViewModelProvider))
          .put("com.sysarel.feature_benefit.customeroverview.BenefitCustomerListViewModel", ((Provider) benefitCustomerListViewModelProvider))
          .put("com.sysarel.feature_benefit.detail.BenefitDetailViewModel", ((Provider) benefitDetailViewModelProvider))
          .put("com.sysarel.feature_benefit.overview.BenefitOverviewListViewModel", ((Provider) benefitOverviewListViewModelProvider))
          .put("app.fragment.benefit.BenefitViewModel", ((Provider) benefitViewModelProvider))
          .put("com.sysarel.businesscomponents.camera.CameraViewModel", ((Provider) cameraViewModelProvider))
          .put("com.sysarel.businesscomponents.countrypicker.CountryPickerViewModel", ((Provider) countryPickerViewModelProvider))
          .put("com.sysarel.feature_end_ride.EndRideViewModel", ((Provider) endRideViewModelProvider))
          .put("com.sysarel.businesscomponents.bottomsheet.HardwareActionsViewModel", ((Provider) hardwareActionsViewModelProvider))
          .put("com.sysarel.feature_hardware_actions.HardwareActionsViewModel", ((Provider) hardwareActionsViewModelProvider2))
          .put("com.sysarel.feature_helmet_check.HelmetCheckViewModel", ((Provider) helmetCheckViewModelProvider))
          .put("com.sysarel.feature_in_app_checkpoints.InAppCheckpointViewModel", ((Provider) inAppCheckpointViewModelProvider))
          .put("app.map.MapNavigationButtonsViewModel", ((Provider) mapNavigationButtonsViewModelProvider))
          .put("app.banner.global.NetworkBannerViewModel", ((Provider) networkBannerViewModelProvider))
          .put("com.sysarel.businesscomponents.payment.paymentmethods.paypal.PayPalViewModel", ((Provider) payPalViewModelProvider))
          .put("com.sysarel.businesscomponents.payment.card.PaymentCardViewModel", ((Provider) paymentCardViewModelProvider))
          .put("com.sysarel.businesscomponents.payment.methods.PaymentMethodListViewViewModel", ((Provider) paymentMethodListViewViewModelProvider))
          .put("com.sysarel.businesscomponents.payment.profiles.PaymentProfilesViewModel", ((Provider) paymentProfilesViewModelProvider))
          .put("com.sysarel.feature_select_payment_sheet.viewmodel.PaymentSelectionViewModel", ((Provider) paymentSelectionViewModelProvider))
          .put("com.sysarel.businesscomponents.payment.PaymentViewModel", ((Provider) paymentViewModelProvider))
          .put("com.sysarel.payment.PaymentViewModel", ((Provider) paymentViewModelProvider2))
          .put("com.sysarel.feature_pre_ride_questions.PreRideQuestionsActionSheetViewModel", ((Provider) preRideQuestionsActionSheetViewModelProvider))
          .put("com.sysarel.businesscomponents.registration.PromotionDetailsViewModel", ((Provider) promotionDetailsViewModelProvider))
          .put("com.sysarel.businesscomponents.rent.RentAddOnOptionListViewModel", ((Provider) rentAddOnOptionListViewModelProvider))
          .put("com.sysarel.feature_reservation_time_picker.ReservationTimePickerViewModel", ((Provider) reservationTimePickerViewModelProvider))
          .put("com.sysarel.feature_vehicle_sheet.viewmodel.ReservationViewModel", ((Provider) reservationViewModelProvider))
          .put("com.sysarel.businesscomponents.survey.SurveyViewModel", ((Provider) surveyViewModelProvider))
          .put("com.sysarel.feature_terms_of_service.TermsOfServiceViewModel", ((Provider) termsOfServiceViewModelProvider))
          .put("com.sysarel.businesscomponents.territories.vm.TerritoriesViewModel", ((Provider) territoriesViewModelProvider))
          .put("com.sysarel.businesscomponents.twofactorauth.TwoFactorAuthEmailViewModel", ((Provider) twoFactorAuthEmailViewModelProvider))
          .put("com.sysarel.businesscomponents.twofactorauth.TwoFactorAuthSmsViewModel", ((Provider) twoFactorAuthSmsViewModelProvider))
          .put("com.sysarel.uikit.UiKitViewModel", ((Provider) uiKitViewModelProvider))
          .put("com.sysarel.businesscomponents.vehiclestatusreport.VehicleStatusReportViewModel", ((Provider) vehicleStatusReportViewModelProvider))
          .put("app.map.VehicleViewViewModel", ((Provider) vehicleViewViewModelProvider))
          .put("com.sysarel.businesscomponents.vehicle.VehiclesListViewModel", ((Provider) vehiclesListViewModelProvider))
          .put("com.sysarel.verification.VideoVerificationViewModel", ((Provider) videoVerificationViewModelProvider))
          .build();
    }

    /**
     * Returns an empty map, so this component holds no assisted ViewModel factories.
     */
    @Override
    public Map<String, Object> getHiltViewModelAssistedMap() {
      return ImmutableMap.<String, Object>of();
    }

    /**
     * Same dispatch scheme as the singleton one, but for ViewModels and with no cache anywhere in
     * front of it.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      /**
       * Every case reads its constructor arguments through this reference.
       */
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Valid range is 0 to 36, matching the field assignments in initialize.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      /**
       * The unchecked cast to T relies on each field's declared type matching its id in
       * initialize.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Each case calls a constructor directly, reading cached singletons for its arguments.
        switch (id) {
          case 0: // com.sysarel.feature_add_on.AddonActionSheetViewModel
          // Needs only the UiKit.
          return (T) new AddonActionSheetViewModel(singletonCImpl.provideUiKitProvider.get());

          case 1: // com.sysarel.feature_benefit.bottomsheet.BenefitBottomSheetViewModel
          return (T) new BenefitBottomSheetViewModel(singletonCImpl.provideFleetAPIProvider.get());

          case 2: // com.sysarel.feature_benefit.customeroverview.BenefitCustomerListViewModel
          // Takes no arguments, so building it pulls no singleton.
          return (T) new BenefitCustomerListViewModel();

          case 3: // com.sysarel.feature_benefit.detail.BenefitDetailViewModel
          return (T) new BenefitDetailViewModel(singletonCImpl.provideFleetAPIProvider.get());

          case 4: // com.sysarel.feature_benefit.overview.BenefitOverviewListViewModel
          return (T) new BenefitOverviewListViewModel();

          case 5: // app.fragment.benefit.BenefitViewModel
          return (T) new BenefitViewModel(singletonCImpl.provideFleetAPIProvider.get());

          case 6: // com.sysarel.businesscomponents.camera.CameraViewModel
          return (T) new CameraViewModel();

          case 7: // com.sysarel.businesscomponents.countrypicker.CountryPickerViewModel
          return (T) new CountryPickerViewModel();

          case 8: // com.sysarel.feature_end_ride.EndRideViewModel
          return (T) new EndRideViewModel(singletonCImpl.provideUiKitProvider.get());

          case 9: // com.sysarel.businesscomponents.bottomsheet.HardwareActionsViewModel
          return (T) new com.sysarel.businesscomponents.bottomsheet.HardwareActionsViewModel();

          case 10: // com.sysarel.feature_hardware_actions.HardwareActionsViewModel
          // Uses FleetAPI and UiKit; the other HardwareActionsViewModel (case 9) takes none.
          return (T) new com.sysarel.feature_hardware_actions.HardwareActionsViewModel(singletonCImpl.provideFleetAPIProvider.get(), singletonCImpl.provideUiKitProvider.get());

          case 11: // com.sysarel.feature_helmet_check.HelmetCheckViewModel
          // Three arguments in order: FleetAPI, UiKit and the customer configuration.
          return (T) new HelmetCheckViewModel(singletonCImpl.provideFleetAPIProvider.get(), singletonCImpl.provideUiKitProvider.get(), singletonCImpl.provideCustomerConfigurationProvider.get());

          case 12: // com.sysarel.feature_in_app_checkpoints.InAppCheckpointViewModel
          return (T) new InAppCheckpointViewModel(singletonCImpl.provideFleetAPIProvider.get(), singletonCImpl.provideUiKitProvider.get());

          case 13: // app.map.MapNavigationButtonsViewModel
          // Seven arguments; the first builds analytics, which also builds UserDataProvider and
          // TrackingDataHandler if they do not exist yet.
          return (T) new MapNavigationButtonsViewModel(singletonCImpl.provideAnalyticsProvider.get(), singletonCImpl.provideTrackingManagerProvider.get(), singletonCImpl.provideLocationDataProvider.get(), singletonCImpl.provideCustomerConfigurationProvider.get(), singletonCImpl.provideSharedPreferencesProvider.get(), singletonCImpl.provideUiKitProvider.get(), singletonCImpl.provideLoggerProvider.get());

          case 14: // app.banner.global.NetworkBannerViewModel
          // The only reader of the network tracker; also needs StatusBarHandler and UiKit.
          return (T) new NetworkBannerViewModel(singletonCImpl.provideNetworkTrackerProvider.get(), singletonCImpl.provideStatusBarHandlerProvider.get(), singletonCImpl.provideUiKitProvider.get());

          case 15: // com.sysarel.businesscomponents.payment.paymentmethods.paypal.PayPalViewModel
          return (T) new PayPalViewModel();

          case 16: // com.sysarel.businesscomponents.payment.card.PaymentCardViewModel
          return (T) new PaymentCardViewModel(singletonCImpl.provideFleetAPIProvider.get());

          case 17: // com.sysarel.businesscomponents.payment.methods.PaymentMethodListViewViewModel
          return (T) new PaymentMethodListViewViewModel(singletonCImpl.provideFleetAPIProvider.get());

          case 18: // com.sysarel.businesscomponents.payment.profiles.PaymentProfilesViewModel
          return (T) new PaymentProfilesViewModel(singletonCImpl.provideFleetAPIProvider.get());

          case 19: // com.sysarel.feature_select_payment_sheet.viewmodel.PaymentSelectionViewModel
          return (T) new PaymentSelectionViewModel(singletonCImpl.provideFleetAPIProvider.get(), singletonCImpl.provideUiKitProvider.get());

          case 20: // com.sysarel.businesscomponents.payment.PaymentViewModel
          return (T) new com.sysarel.businesscomponents.payment.PaymentViewModel();

          case 21: // com.sysarel.payment.PaymentViewModel
          return (T) new com.sysarel.payment.PaymentViewModel();

          case 22: // com.sysarel.feature_pre_ride_questions.PreRideQuestionsActionSheetViewModel
          return (T) new PreRideQuestionsActionSheetViewModel(singletonCImpl.provideUiKitProvider.get(), singletonCImpl.provideCustomerConfigurationProvider.get());

          case 23: // com.sysarel.businesscomponents.registration.PromotionDetailsViewModel
          return (T) new PromotionDetailsViewModel();

          case 24: // com.sysarel.businesscomponents.rent.RentAddOnOptionListViewModel
          return (T) new RentAddOnOptionListViewModel();

          case 25: // com.sysarel.feature_reservation_time_picker.ReservationTimePickerViewModel
          // FleetAPI, customer configuration and UiKit, in that order.
          return (T) new ReservationTimePickerViewModel(singletonCImpl.provideFleetAPIProvider.get(), singletonCImpl.provideCustomerConfigurationProvider.get(), singletonCImpl.provideUiKitProvider.get());

          case 26: // com.sysarel.feature_vehicle_sheet.viewmodel.ReservationViewModel
          // Four arguments, including FleetLocalConfig.
          return (T) new ReservationViewModel(singletonCImpl.provideFleetAPIProvider.get(), singletonCImpl.provideFleetLocalConfigProvider.get(), singletonCImpl.provideCustomerConfigurationProvider.get(), singletonCImpl.provideUiKitProvider.get());

          case 27: // com.sysarel.businesscomponents.survey.SurveyViewModel
          return (T) new SurveyViewModel();

          case 28: // com.sysarel.feature_terms_of_service.TermsOfServiceViewModel
          return (T) new TermsOfServiceViewModel(singletonCImpl.provideFleetAPIProvider.get());

          case 29: // com.sysarel.businesscomponents.territories.vm.TerritoriesViewModel
          return (T) new TerritoriesViewModel(singletonCImpl.provideFleetAPIProvider.get());

          case 30: // com.sysarel.businesscomponents.twofactorauth.TwoFactorAuthEmailViewModel
          return (T) new TwoFactorAuthEmailViewModel(singletonCImpl.provideFleetAPIProvider.get());

          case 31: // com.sysarel.businesscomponents.twofactorauth.TwoFactorAuthSmsViewModel
          return (T) new TwoFactorAuthSmsViewModel(singletonCImpl.provideFleetAPIProvider.get());

          case 32: // com.sysarel.uikit.UiKitViewModel
          return (T) new UiKitViewModel(singletonCImpl.provideUiKitProvider.get());

          case 33: // com.sysarel.businesscomponents.vehiclestatusreport.VehicleStatusReportViewModel
          return (T) new VehicleStatusReportViewModel();

          case 34: // app.map.VehicleViewViewModel
          // Needs only the UserDataProvider.
          return (T) new VehicleViewViewModel(singletonCImpl.provideUserDataProvider.get());

          case 35: // com.sysarel.businesscomponents.vehicle.VehiclesListViewModel
          return (T) new VehiclesListViewModel(singletonCImpl.provideFleetAPIProvider.get());

          case 36: // com.sysarel.verification.VideoVerificationViewModel
          return (T) new VideoVerificationViewModel(singletonCImpl.provideFleetAPIProvider.get());

          // Reached only for an id outside 0 to 36; the AssertionError carries that id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Builds a view component without a fragment ancestor; a View must be supplied first.
   */
  private static final class ViewCBuilder implements CarSharingApplication_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      // Rejects null with NullPointerException.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public CarSharingApplication_HiltComponents.ViewC build() {
      // Throws IllegalStateException if no view was set.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * View component for views not tied to a fragment; it injects two map widgets.
   */
  private static final class ViewCImpl extends CarSharingApplication_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    /**
     * Stores the three ancestors; the view argument serves the builder contract.
     */
    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public void injectMapWidgetLocationCarousel(MapWidgetLocationCarousel mapWidgetLocationCarousel) {
      injectMapWidgetLocationCarousel2(mapWidgetLocationCarousel);
    }

    @Override
    public void injectMapWidgetSearchNavigation(MapWidgetSearchNavigation mapWidgetSearchNavigation) {
      injectMapWidgetSearchNavigation2(mapWidgetSearchNavigation);
    }

    /**
     * Empty body: no field of the view is set by this component.
     */
    @Override
    public void injectRentAddOnOptionListView(RentAddOnOptionListView arg0) {
    }

    /**
     * Bus and location provider, both cached singletons.
     */
    private MapWidgetLocationCarousel injectMapWidgetLocationCarousel2(
        MapWidgetLocationCarousel instance) {
      MapWidgetLocationCarousel_MembersInjector.injectBus(instance, singletonCImpl.provideEventBusProvider.get());
      MapWidgetLocationCarousel_MembersInjector.injectLocationDataProvider(instance, singletonCImpl.provideLocationDataProvider.get());
      return instance;
    }

    /**
     * Five fields, all from cached singletons.
     */
    private MapWidgetSearchNavigation injectMapWidgetSearchNavigation2(
        MapWidgetSearchNavigation instance) {
      MapWidgetSearchNavigation_MembersInjector.injectBus(instance, singletonCImpl.provideEventBusProvider.get());
      MapWidgetSearchNavigation_MembersInjector.injectLocationProvider(instance, singletonCImpl.provideLocationDataProvider.get());
      MapWidgetSearchNavigation_MembersInjector.injectTrackingManager(instance, singletonCImpl.provideTrackingManagerProvider.get());
      MapWidgetSearchNavigation_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsProvider.get());
      MapWidgetSearchNavigation_MembersInjector.injectRemoteConfig(instance, singletonCImpl.provideCustomerConfigurationProvider.get());
      return instance;
    }
  }

  /**
   * Like ViewCBuilder but carrying the fragment component as well.
   */
  private static final class ViewWithFragmentCBuilder implements CarSharingApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      // Rejects null with NullPointerException.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public CarSharingApplication_HiltComponents.ViewWithFragmentC build() {
      // Throws IllegalStateException if no view was set.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Holds the four ancestors but declares no inject methods of its own.
   */
  private static final class ViewWithFragmentCImpl extends CarSharingApplication_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    /**
     * Stores the ancestors; the view argument is not kept.
     */
    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }
  }
}
