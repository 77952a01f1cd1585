package app;
import android.app.Service;

import androidx.fragment.app.Fragment;
import app.controller.PointsOfInterestController;
import app.controller.VerificationController;
import app.features.BaseFeature;
import app.features.BaseFeature_MembersInjector;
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
import app.fragment.ReservationHistoryFragment;
import app.fragment.VehicleStatusReportFragment;
import app.fragment.WebFragment;
import app.fragment.benefit.BenefitDetailFragment;
import app.fragment.benefit.BenefitOverviewFragment;
import app.fragment.checkpoints.InAppCheckpointCheckoutFragment;
import app.fragment.checkpoints.InAppCheckpointFragment;
import app.fragment.damagereport.DamageListFragment;
import app.fragment.damagereport.DamageReportFragment;
import app.fragment.debugmenu.ChangeBaseUrlFragment;
import app.fragment.debugmenu.DebugMenuFragment;
import app.fragment.qrscanner.QrReaderFragment;
import app.fragment.videoverification.VideoVerificationCameraFragment;
import app.fragment.videoverification.VideoVerificationFragment;
import app.handler.AfterRentalEndRideHandler;
import app.handler.PrivacySettingsHandler;
import app.handler.PrivacySettingsHandler_Factory;
import app.handler.PrivacySettingsHandler_MembersInjector;
import app.map.MapControlsFragment;
import app.map.MapFragment;
import app.panelview.PanelFragment;
import app.renrilia.RenriLiaFragment;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.internal.Preconditions;

/**
 * Root of the component tree. Each nested Impl keeps references to its ancestors so it can resolve
 * bindings declared at any enclosing level.
 */
public final class DaggerCarSharingApplication_HiltComponents_SingletonC {
  /**
   * Service-level component. It keeps only the singleton parent, so every binding it resolves
   * comes from the application-wide graph.
   */
  private static final class ServiceCImpl extends CarSharingApplication_HiltComponents.ServiceC {
    private final ServiceCImpl serviceCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;
    }
  }

  private static final class ServiceCBuilder implements CarSharingApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    /**
     * Rejects null right away through Preconditions.checkNotNull, so a null service fails here
     * rather than later in build().
     */
    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public CarSharingApplication_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Fragment-level component. It holds the singleton, retained-activity and activity parents
   * because its bindings draw from all three.
   */
  private static final class FragmentCImpl extends CarSharingApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * A self-reference, passed on so child components built from this fragment can reach back to
     * it.
     */
    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    /**
     * Builds a fresh handler on every call, so each injected fragment gets its own instance. Only
     * the location provider and fleet API come from shared providers.
     */
    private AfterRentalEndRideHandler afterRentalEndRideHandler() {
      return new AfterRentalEndRideHandler(singletonCImpl.provideLocationDataProvider.get(), singletonCImpl.provideFleetAPIProvider.get());
    }

    /**
     * Creates the handler with its no-argument factory, then fills its fields. Its api and log
     * fields are still unset while the constructor runs.
     */
    private PrivacySettingsHandler privacySettingsHandler() {
      return injectPrivacySettingsHandler(PrivacySettingsHandler_Factory.newInstance());
    }

    /**
     * Returns a new controller on each call, wrapping the shared fleet API provider.
     */
    private VerificationController verificationController() {
      return new VerificationController(singletonCImpl.provideFleetAPIProvider.get());
    }

    /**
     * Returns a new controller on each call, wrapping the shared fleet API provider.
     */
    private PointsOfInterestController pointsOfInterestController() {
      return new PointsOfInterestController(singletonCImpl.provideFleetAPIProvider.get());
    }

    /**
     * Every public inject method hands off to a private method of the same name with a 2 suffix,
     * which does the field assignments and returns the instance.
     */
    @Override
    public void injectBaseFeature(BaseFeature baseFeature) {
      injectBaseFeature2(baseFeature);
    }

    @Override
    public void injectAfterRentalPictureFragment(AfterRentalPictureFragment afterRentalPictureFragment) {
      injectAfterRentalPictureFragment2(afterRentalPictureFragment);
    }

    @Override
    public void injectBasePanelFragment(BasePanelFragment basePanelFragment) {
      injectBasePanelFragment2(basePanelFragment);
    }

    @Override
    public void injectIntroFragment(IntroFragment introFragment) {
      injectIntroFragment2(introFragment);
    }

    @Override
    public void injectLoginFragment(LoginFragment loginFragment) {
      injectLoginFragment2(loginFragment);
    }

    @Override
    public void injectNearbyVehiclesFragment(NearbyVehiclesFragment nearbyVehiclesFragment) {
      injectNearbyVehiclesFragment2(nearbyVehiclesFragment);
    }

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

    @Override
    public void injectChangeBaseUrlFragment(ChangeBaseUrlFragment changeBaseUrlFragment) {
      injectChangeBaseUrlFragment2(changeBaseUrlFragment);
    }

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

    @Override
    public void injectRenriLiaFragment(RenriLiaFragment renriLiaFragment) {
      injectRenriLiaFragment2(renriLiaFragment);
    }

    /**
     * Fragments reuse their hosting activity's view model factory rather than keeping one of their
     * own.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Passes all four ancestors so views attached to this fragment can resolve singleton,
      // activity and fragment bindings.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * BaseFeature needs only a logger. Nothing else is injected here.
     */
    private BaseFeature injectBaseFeature2(BaseFeature instance) {
      BaseFeature_MembersInjector.injectLog(instance, singletonCImpl.provideLoggerProvider.get());
      return instance;
    }

    /**
     * The eight BasePanelFragment fields go in first, then the fields declared by the subclass.
     * That sets the inherited state before the subclass-specific dependencies.
     */
    private AfterRentalPictureFragment injectAfterRentalPictureFragment2(
        AfterRentalPictureFragment instance) {
      BasePanelFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsProvider.get());
      BasePanelFragment_MembersInjector.injectRemoteConfig(instance, singletonCImpl.provideCustomerConfigurationProvider.get());
      BasePanelFragment_MembersInjector.injectLocalConfig(instance, singletonCImpl.provideFleetLocalConfigProvider.get());
      BasePanelFragment_MembersInjector.injectTrackingManager(instance, singletonCImpl.provideTrackingManagerProvider.get());
      BasePanelFragment_MembersInjector.injectLog(instance, singletonCImpl.provideLoggerProvider.get());
      BasePanelFragment_MembersInjector.injectUserDataProvider(instance, singletonCImpl.provideUserDataProvider.get());
      // The logout handler comes from a method on the singleton component, not from a provider
      // field like its neighbours.
      BasePanelFragment_MembersInjector.injectLogoutHandler(instance, singletonCImpl.logoutHandler());
      BasePanelFragment_MembersInjector.injectStatusBarHandler(instance, singletonCImpl.provideStatusBarHandlerProvider.get());
      AfterRentalPictureFragment_MembersInjector.injectTextProvider(instance, singletonCImpl.provideTextProvider.get());
      AfterRentalPictureFragment_MembersInjector.injectCurrentUserViewModel(instance, singletonCImpl.provideUserReservationViewModelProvider.get());
      AfterRentalPictureFragment_MembersInjector.injectApiAdapter(instance, singletonCImpl.provideApiAdapterProvider.get());
      // Receives a new AfterRentalEndRideHandler built for this injection, not a shared one.
      AfterRentalPictureFragment_MembersInjector.injectAfterRentalPictureEndRideHandler(instance, afterRentalEndRideHandler());
      return instance;
    }

    /**
     * This is the base set of panel dependencies. Each BasePanelFragment subclass method below
     * repeats these same eight calls, so a field added to the base class has to be added to every
     * one of them.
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

    private IntroFragment injectIntroFragment2(IntroFragment instance) {
      BasePanelFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsProvider.get());
      BasePanelFragment_MembersInjector.injectRemoteConfig(instance, singletonCImpl.provideCustomerConfigurationProvider.get());
      BasePanelFragment_MembersInjector.injectLocalConfig(instance, singletonCImpl.provideFleetLocalConfigProvider.get());
      BasePanelFragment_MembersInjector.injectTrackingManager(instance, singletonCImpl.provideTrackingManagerProvider.get());
      BasePanelFragment_MembersInjector.injectLog(instance, singletonCImpl.provideLoggerProvider.get());
      BasePanelFragment_MembersInjector.injectUserDataProvider(instance, singletonCImpl.provideUserDataProvider.get());
      BasePanelFragment_MembersInjector.injectLogoutHandler(instance, singletonCImpl.logoutHandler());
      BasePanelFragment_MembersInjector.injectStatusBarHandler(instance, singletonCImpl.provideStatusBarHandlerProvider.get());
      // IntroFragment adds a reservation view model, a UI kit and shared preferences on top of the
      // panel base.
      IntroFragment_MembersInjector.injectCurrentUserViewModel(instance, singletonCImpl.provideUserReservationViewModelProvider.get());
      IntroFragment_MembersInjector.injectUiKit(instance, singletonCImpl.provideUiKitProvider.get());
      IntroFragment_MembersInjector.injectSharedPreferences(instance, singletonCImpl.provideSharedPreferencesProvider.get());
      return instance;
    }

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
      // The notification handler comes from the activity component, so it belongs to the activity
      // hosting this fragment rather than to the application.
      LoginFragment_MembersInjector.injectServiceNotificationHandler(instance, activityCImpl.serviceNotificationHandler());
      return instance;
    }

    private NearbyVehiclesFragment injectNearbyVehiclesFragment2(NearbyVehiclesFragment instance) {
      BasePanelFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsProvider.get());
      BasePanelFragment_MembersInjector.injectRemoteConfig(instance, singletonCImpl.provideCustomerConfigurationProvider.get());
      BasePanelFragment_MembersInjector.injectLocalConfig(instance, singletonCImpl.provideFleetLocalConfigProvider.get());
      BasePanelFragment_MembersInjector.injectTrackingManager(instance, singletonCImpl.provideTrackingManagerProvider.get());
      BasePanelFragment_MembersInjector.injectLog(instance, singletonCImpl.provideLoggerProvider.get());
      BasePanelFragment_MembersInjector.injectUserDataProvider(instance, singletonCImpl.provideUserDataProvider.get());
      BasePanelFragment_MembersInjector.injectLogoutHandler(instance, singletonCImpl.logoutHandler());
      BasePanelFragment_MembersInjector.injectStatusBarHandler(instance, singletonCImpl.provideStatusBarHandlerProvider.get());
      // NearbyVehiclesFragment adds location data and the API adapter on top of the panel base.
      NearbyVehiclesFragment_MembersInjector.injectLocationDataProvider(instance, singletonCImpl.provideLocationDataProvider.get());
      NearbyVehiclesFragment_MembersInjector.injectApi(instance, singletonCImpl.provideApiAdapterProvider.get());
      return instance;
    }

    /**
     * Field injection for a handler created outside a constructor-injected path. It sets the fleet
     * API and logger, then returns the same instance.
     */
    private PrivacySettingsHandler injectPrivacySettingsHandler(PrivacySettingsHandler instance) {
      PrivacySettingsHandler_MembersInjector.injectApi(instance, singletonCImpl.provideFleetAPIProvider.get());
      PrivacySettingsHandler_MembersInjector.injectLog(instance, singletonCImpl.provideLoggerProvider.get());
      return instance;
    }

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
      // Each PrivacySettingsFragment injection builds its own PrivacySettingsHandler through the
      // factory plus field injection above.
      PrivacySettingsFragment_MembersInjector.injectPrivacySettingsHandler(instance, privacySettingsHandler());
      PrivacySettingsFragment_MembersInjector.injectWunderAnalytics(instance, singletonCImpl.provideWunderAnalyticsProvider.get());
      PrivacySettingsFragment_MembersInjector.injectTrackingDataHandler(instance, singletonCImpl.provideTrackingDataHandlerProvider.get());
      return instance;
    }
  }

}
