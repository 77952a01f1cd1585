package app;

import android.app.Activity;
import app.banner.global.NetworkBannerViewModel_HiltModules_KeyModule_ProvideFactory;
import app.fragment.benefit.BenefitViewModel_HiltModules_KeyModule_ProvideFactory;
import app.map.MapNavigationButtonsViewModel_HiltModules_KeyModule_ProvideFactory;
import app.map.VehicleViewViewModel_HiltModules_KeyModule_ProvideFactory;
import com.google.common.collect.ImmutableSet;
import com.sysarel.businesscomponents.bottomsheet.HardwareActionsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.sysarel.businesscomponents.camera.CameraViewModel_HiltModules_KeyModule_ProvideFactory;
import com.sysarel.businesscomponents.countrypicker.CountryPickerViewModel_HiltModules_KeyModule_ProvideFactory;
import com.sysarel.businesscomponents.payment.PaymentViewModel_HiltModules_KeyModule_ProvideFactory;
import com.sysarel.businesscomponents.payment.card.PaymentCardViewModel_HiltModules_KeyModule_ProvideFactory;
import com.sysarel.businesscomponents.payment.methods.PaymentMethodListViewViewModel_HiltModules_KeyModule_ProvideFactory;
import com.sysarel.businesscomponents.payment.paymentmethods.paypal.PayPalViewModel_HiltModules_KeyModule_ProvideFactory;
import com.sysarel.businesscomponents.payment.profiles.PaymentProfilesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.sysarel.businesscomponents.registration.PromotionDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.sysarel.businesscomponents.rent.RentAddOnOptionListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.sysarel.businesscomponents.survey.SurveyViewModel_HiltModules_KeyModule_ProvideFactory;
import com.sysarel.businesscomponents.territories.vm.TerritoriesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.sysarel.businesscomponents.twofactorauth.TwoFactorAuthEmailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.sysarel.businesscomponents.twofactorauth.TwoFactorAuthSmsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.sysarel.businesscomponents.vehicle.VehiclesListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.sysarel.businesscomponents.vehiclestatusreport.VehicleStatusReportViewModel_HiltModules_KeyModule_ProvideFactory;
import com.sysarel.common.testcomponents.HiltTestActivity;
import com.sysarel.common.testcomponents.HiltTestActivity_MembersInjector;
import com.sysarel.feature_add_on.AddonActionSheetViewModel_HiltModules_KeyModule_ProvideFactory;
import com.sysarel.feature_benefit.bottomsheet.BenefitBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory;
import com.sysarel.feature_benefit.customeroverview.BenefitCustomerListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.sysarel.feature_benefit.detail.BenefitDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.sysarel.feature_benefit.overview.BenefitOverviewListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.sysarel.feature_end_ride.EndRideViewModel_HiltModules_KeyModule_ProvideFactory;
import com.sysarel.feature_helmet_check.HelmetCheckViewModel_HiltModules_KeyModule_ProvideFactory;
import com.sysarel.feature_in_app_checkpoints.InAppCheckpointViewModel_HiltModules_KeyModule_ProvideFactory;
import com.sysarel.feature_pre_ride_questions.PreRideQuestionsActionSheetViewModel_HiltModules_KeyModule_ProvideFactory;
import com.sysarel.feature_reservation_time_picker.ReservationTimePickerViewModel_HiltModules_KeyModule_ProvideFactory;
import com.sysarel.feature_select_payment_sheet.viewmodel.PaymentSelectionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.sysarel.feature_terms_of_service.TermsOfServiceViewModel_HiltModules_KeyModule_ProvideFactory;
import com.sysarel.feature_vehicle_sheet.viewmodel.ReservationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.sysarel.uikit.UiKitViewModel_HiltModules_KeyModule_ProvideFactory;
import com.sysarel.verification.VideoVerificationViewModel_HiltModules_KeyModule_ProvideFactory;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.internal.Preconditions;
import java.util.Set;

public final class DaggerCarSharingApplication_HiltComponents_SingletonC {
  /**
   * Activity-level component: exposes ViewModel keys and builders for ViewModel, fragment and view
   * components, and injects the activities below from bindings held mostly by the singleton
   * component.
   */
  private static final class ActivityCImpl extends CarSharingApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Self-reference handed to child builders so fragment and view components can reach bindings
     * held by this activity component.
     */
    private final ActivityCImpl activityCImpl = this;

    @Override
    public Set<String> getViewModelKeys() {
      // Hilt's ViewModel factory consults this set of keys to decide whether a requested ViewModel
      // is built by Hilt, so a ViewModel left out here is not created through Hilt. Two entries
      // are written with full package names because another class of the same simple name
      // (HardwareActionsViewModel, PaymentViewModel) is already imported; both must stay listed.
      // ImmutableSet.of throws on a null element and silently collapses equal keys.
      return ImmutableSet.of(AddonActionSheetViewModel_HiltModules_KeyModule_ProvideFactory.provide(), BenefitBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory.provide(), BenefitCustomerListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), BenefitDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), BenefitOverviewListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), BenefitViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CameraViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CountryPickerViewModel_HiltModules_KeyModule_ProvideFactory.provide(), EndRideViewModel_HiltModules_KeyModule_ProvideFactory.provide(), HardwareActionsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), com.sysarel.feature_hardware_actions.HardwareActionsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), HelmetCheckViewModel_HiltModules_KeyModule_ProvideFactory.provide(), InAppCheckpointViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MapNavigationButtonsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), NetworkBannerViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PayPalViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PaymentCardViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PaymentMethodListViewViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PaymentProfilesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PaymentSelectionViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PaymentViewModel_HiltModules_KeyModule_ProvideFactory.provide(), com.sysarel.payment.PaymentViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PreRideQuestionsActionSheetViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PromotionDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RentAddOnOptionListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ReservationTimePickerViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ReservationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SurveyViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TermsOfServiceViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TerritoriesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TwoFactorAuthEmailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TwoFactorAuthSmsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), UiKitViewModel_HiltModules_KeyModule_ProvideFactory.provide(), VehicleStatusReportViewModel_HiltModules_KeyModule_ProvideFactory.provide(), VehicleViewViewModel_HiltModules_KeyModule_ProvideFactory.provide(), VehiclesListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), VideoVerificationViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // ViewModels get only the singleton and activity-retained parents, never this activity
      // component, because they outlive the activity instance across configuration changes.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // A new builder on every call; each fragment gets its own component under this activity.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    private LaunchActivity injectLaunchActivity2(LaunchActivity instance) {
      LaunchActivity_MembersInjector.injectDeeplinkManager(instance, singletonCImpl.provideDeeplinkManagerProvider.get());
      return instance;
    }

    /**
     * Each injector call sets one member field on the activity, and all must run before the
     * activity uses those members. Most values come from singleton-level providers;
     * serviceNotificationHandler() is built by this activity component, while vehicleController()
     * and trackingHandler() come from methods on the singleton component rather than stored
     * providers.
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
      // Uses the same singleton-level provider as LaunchActivity, so both activities draw the
      // deeplink manager from one source.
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
     * Two activities named HiltTestActivity exist in different packages; each has its own members
     * injector and receives only the UI kit.
     */
    private HiltTestActivity injectHiltTestActivity2(HiltTestActivity instance) {
      HiltTestActivity_MembersInjector.injectUiKit(instance, singletonCImpl.provideUiKitProvider.get());
      return instance;
    }

    /**
     * Counterpart of the HiltTestActivity injector above, for the uikit package's class.
     */
    private com.sysarel.uikit.HiltTestActivity injectHiltTestActivity3(
        com.sysarel.uikit.HiltTestActivity instance) {
      com.sysarel.uikit.HiltTestActivity_MembersInjector.injectUiKit(instance, singletonCImpl.provideUiKitProvider.get());
      return instance;
    }
  }

  /**
   * Collects the one required input, the Activity, before creating an activity component under the
   * given parents.
   */
  private static final class ActivityCBuilder implements CarSharingApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Stays null until activity() is called; build() rejects the builder if it was never set.
     */
    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // Fails at once on a null argument, so a null activity never reaches build().
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public CarSharingApplication_HiltComponents.ActivityC build() {
      // Throws IllegalStateException naming Activity when activity() was never called.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      // Every build yields a fresh activity component that shares the singleton and
      // activity-retained parents passed to this builder.
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }
}
