/*
 * Declares the Dagger component tree Hilt injects this application through: the root SingletonC,
 * whose @Singleton bindings exist once per root component, with subcomponents below it for
 * services, retained activity state, view models, activities, fragments and views. A parent
 * reaches each child through a module that names the child under subcomponents and binds its
 * concrete Builder to Hilt's generic builder type. Hilt's component managers fetch that builder
 * through entry points the parent implements. Bindings flow downward only: a child sees its own
 * modules plus its ancestors' bindings. SingletonC's other entry points, such as
 * FleetApiEntryPoint, let classes Hilt does not construct pull application bindings.
 */
package app;

import app.banner.global.NetworkBannerViewModel_HiltModules;
import app.features.BaseFeature_GeneratedInjector;
import app.fragment.AfterRentalPictureFragment_GeneratedInjector;
import app.fragment.BasePanelFragment_GeneratedInjector;
import app.fragment.IntroFragment_GeneratedInjector;
import app.fragment.LoginFragment_GeneratedInjector;
import app.fragment.NearbyVehiclesFragment_GeneratedInjector;
import app.fragment.PrivacySettingsFragment_GeneratedInjector;
import app.fragment.ReservationConclusionFragment_GeneratedInjector;
import app.fragment.ReservationHistoryFragment_GeneratedInjector;
import app.fragment.VehicleStatusReportFragment_GeneratedInjector;
import app.fragment.WebFragment_GeneratedInjector;
import app.fragment.benefit.BenefitDetailFragment_GeneratedInjector;
import app.fragment.benefit.BenefitOverviewFragment_GeneratedInjector;
import app.fragment.benefit.BenefitViewModel_HiltModules;
import app.fragment.checkpoints.InAppCheckpointCheckoutFragment_GeneratedInjector;
import app.fragment.checkpoints.InAppCheckpointFragment_GeneratedInjector;
import app.fragment.damagereport.DamageListFragment_GeneratedInjector;
import app.fragment.damagereport.DamageReportFragment_GeneratedInjector;
import app.fragment.debugmenu.ChangeBaseUrlFragment_GeneratedInjector;
import app.fragment.debugmenu.DebugMenuFragment_GeneratedInjector;
import app.fragment.qrscanner.QrReaderFragment_GeneratedInjector;
import app.fragment.videoverification.VideoVerificationCameraFragment_GeneratedInjector;
import app.fragment.videoverification.VideoVerificationFragment_GeneratedInjector;
import app.injection.AggregatorEntryPoint;
import app.injection.ApplicationModule;
import app.injection.persistence.LocalPersistenceModule;
import app.map.MapControlsFragment_GeneratedInjector;
import app.map.MapFragment_GeneratedInjector;
import app.map.MapNavigationButtonsViewModel_HiltModules;
import app.map.MapWidgetLocationCarousel_GeneratedInjector;
import app.map.MapWidgetSearchNavigation_GeneratedInjector;
import app.map.VehicleViewViewModel_HiltModules;
import app.panelview.PanelFragment_GeneratedInjector;
import app.renrilia.RenriLiaFragment_GeneratedInjector;

import com.sysarel.businesscomponents.bottomsheet.HardwareActionsBottomSheet_GeneratedInjector;
import com.sysarel.businesscomponents.bottomsheet.HardwareActionsViewModel_HiltModules;
import com.sysarel.businesscomponents.camera.CameraDialog_GeneratedInjector;
import com.sysarel.businesscomponents.camera.CameraViewModel_HiltModules;
import com.sysarel.businesscomponents.countrypicker.CountryPickerViewModel_HiltModules;
import com.sysarel.businesscomponents.payment.PaymentViewModel_HiltModules;
import com.sysarel.businesscomponents.payment.card.PaymentCardViewModel_HiltModules;
import com.sysarel.businesscomponents.payment.methods.PaymentMethodListViewViewModel_HiltModules;
import com.sysarel.businesscomponents.payment.paymentmethods.paypal.PayPalViewModel_HiltModules;
import com.sysarel.businesscomponents.payment.profiles.PaymentProfilesViewModel_HiltModules;
import com.sysarel.businesscomponents.registration.PromotionDetailsViewModel_HiltModules;
import com.sysarel.businesscomponents.rent.RentAddOnOptionListViewModel_HiltModules;
import com.sysarel.businesscomponents.rent.RentAddOnOptionListView_GeneratedInjector;
import com.sysarel.businesscomponents.survey.SurveyViewModel_HiltModules;
import com.sysarel.businesscomponents.territories.vm.TerritoriesViewModel_HiltModules;
import com.sysarel.businesscomponents.twofactorauth.TwoFactorAuthEmailDialog_GeneratedInjector;
import com.sysarel.businesscomponents.twofactorauth.TwoFactorAuthEmailViewModel_HiltModules;
import com.sysarel.businesscomponents.twofactorauth.TwoFactorAuthSmsDialog_GeneratedInjector;
import com.sysarel.businesscomponents.twofactorauth.TwoFactorAuthSmsViewModel_HiltModules;
import com.sysarel.businesscomponents.vehicle.VehiclesListViewModel_HiltModules;
import com.sysarel.businesscomponents.vehiclestatusreport.VehicleStatusReportViewModel_HiltModules;
import com.sysarel.common.di.CommonModule;
import com.sysarel.common.testcomponents.HiltTestActivity_GeneratedInjector;
import com.sysarel.directionsapi.api.DirectionsAPI;
import com.sysarel.directionsapi.di.DirectionsApiModule;
import com.sysarel.feature_add_on.AddonActionSheetViewModel_HiltModules;
import com.sysarel.feature_benefit.bottomsheet.BenefitBottomSheetViewModel_HiltModules;
import com.sysarel.feature_benefit.bottomsheet.BenefitBottomSheet_GeneratedInjector;
import com.sysarel.feature_benefit.customeroverview.BenefitCustomerListViewModel_HiltModules;
import com.sysarel.feature_benefit.detail.BenefitDetailViewModel_HiltModules;
import com.sysarel.feature_benefit.overview.BenefitOverviewListViewModel_HiltModules;
import com.sysarel.feature_end_ride.EndRideViewModel_HiltModules;
import com.sysarel.feature_helmet_check.HelmetCheckViewModel_HiltModules;
import com.sysarel.feature_in_app_checkpoints.InAppCheckpointViewModel_HiltModules;
import com.sysarel.feature_pre_ride_questions.PreRideQuestionsActionSheetViewModel_HiltModules;
import com.sysarel.feature_reservation_time_picker.ReservationTimePickerViewModel_HiltModules;
import com.sysarel.feature_select_payment_sheet.viewmodel.PaymentSelectionViewModel_HiltModules;
import com.sysarel.feature_terms_of_service.TermsOfServiceViewModel_HiltModules;
import com.sysarel.feature_vehicle_sheet.viewmodel.ReservationViewModel_HiltModules;
import com.sysarel.fleetanalytics.GlideBrazeImageLoader;
import com.sysarel.fleetapi.api.FleetAPI;
import com.sysarel.fleetapi.di.ApiModule;
import com.sysarel.fleetapi.di.PersistenceModule;
import com.sysarel.payment.googlepay.GooglePayPayment;
import com.sysarel.paymentapi.api.PayfortAPI;
import com.sysarel.paymentapi.di.PayfortModule;
import com.sysarel.uikit.UiKitViewModel_HiltModules;
import com.sysarel.verification.VideoVerificationViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * <i>This class should only be referenced by generated code! This class aggregates information across multiple compilations.</i>
 *
 * A collection of {@link dagger.hilt.internal.GeneratedComponent}s in Hilt.
 */
public final class CarSharingApplication_HiltComponents {
  /**
   * Private, so the outer class serves only as a namespace for the nested components and modules;
   * nothing creates an instance of it.
   */
  private CarSharingApplication_HiltComponents() {
  }

  /**
   * A component whose lifetime is the life of the application.
   */
  @Singleton
  @Component(
      modules = {
          ApiModule.class,
          ApplicationContextModule.class,
          ApplicationModule.class,
          CarSharingApplication_HiltComponents.ActivityRetainedCBuilderModule.class,
          CarSharingApplication_HiltComponents.ServiceCBuilderModule.class,
          CommonModule.class,
          DirectionsApiModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          LocalPersistenceModule.class,
          PayfortModule.class,
          PersistenceModule.class
      }
  )
  public abstract static class SingletonC implements CarSharingApplication_GeneratedInjector,
      AggregatorEntryPoint,
      DirectionsAPI.DirectionsAPIEntryPoint,
      GlideBrazeImageLoader.GlideBrazeImageLoaderEntryPoint,
      FleetAPI.FleetApiEntryPoint,
      GooglePayPayment.GooglePayPaymentEntryPoint,
      PayfortAPI.PayfortAPIEntryPoint,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Listed in SingletonC's modules, which makes ServiceC a child of the application-wide
   * component. A service injected through ServiceC can therefore receive any application binding,
   * including those from ApiModule, PayfortModule and the persistence modules. SingletonC
   * implements ServiceComponentBuilderEntryPoint, which is how Hilt's service component manager
   * reaches the builder bound below.
   */
  @Module(
      subcomponents = CarSharingApplication_HiltComponents.ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Binds the concrete ServiceC.Builder to ServiceComponentBuilder, so code that knows only
     * Hilt's generic interface can create a ServiceC. Without this binding, the entry point on
     * SingletonC would have no provider to return, and Dagger would reject the graph.
     */
    @Binds
    ServiceComponentBuilder bind(CarSharingApplication_HiltComponents.ServiceC.Builder builder);
  }

  /**
   * Installs no modules and lists no injector interfaces, so it offers only what it inherits from
   * SingletonC. A service gets members injection here only through an injector interface added to
   * its implements list.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent,
      GeneratedComponent {
    /**
     * Inherits service(Service) and build() from ServiceComponentBuilder. The service must be
     * supplied before build(), because Dagger's builder throws IllegalStateException when a bound
     * instance is missing.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Installed in SingletonC, which makes ActivityRetainedC a child of the application component.
   * Hilt's retained-component manager gets the builder through the
   * ActivityRetainedComponentBuilderEntryPoint that SingletonC implements. It uses that builder to
   * create a component that survives configuration changes of an activity.
   */
  @Module(
      subcomponents = CarSharingApplication_HiltComponents.ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Follows the same pattern as the service binding: it maps the concrete builder to Hilt's
     * interface type, which is the only type the component manager asks for.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(
        CarSharingApplication_HiltComponents.ActivityRetainedC.Builder builder);
  }

  /**
   * Hosts the KeyModule of each Hilt view model, which contributes that view model's key at this
   * level, while the matching BindsModule sits in ViewModelC. A view model needs both halves: the
   * key tells Hilt's factory the class is one it builds, and the binding says how. Two modules
   * share the name HardwareActionsViewModel_HiltModules and two share
   * PaymentViewModel_HiltModules, so one of each pair is written fully qualified.
   * ActivityCBuilderModule and ViewModelCBuilderModule make ActivityC and ViewModelC children of
   * this component.
   */
  @Subcomponent(
      modules = {
          AddonActionSheetViewModel_HiltModules.KeyModule.class,
          BenefitBottomSheetViewModel_HiltModules.KeyModule.class,
          BenefitCustomerListViewModel_HiltModules.KeyModule.class,
          BenefitDetailViewModel_HiltModules.KeyModule.class,
          BenefitOverviewListViewModel_HiltModules.KeyModule.class,
          BenefitViewModel_HiltModules.KeyModule.class,
          CameraViewModel_HiltModules.KeyModule.class,
          CarSharingApplication_HiltComponents.ActivityCBuilderModule.class,
          CarSharingApplication_HiltComponents.ViewModelCBuilderModule.class,
          CountryPickerViewModel_HiltModules.KeyModule.class,
          EndRideViewModel_HiltModules.KeyModule.class,
          HardwareActionsViewModel_HiltModules.KeyModule.class,
          com.sysarel.feature_hardware_actions.HardwareActionsViewModel_HiltModules.KeyModule.class,
          HelmetCheckViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          InAppCheckpointViewModel_HiltModules.KeyModule.class,
          MapNavigationButtonsViewModel_HiltModules.KeyModule.class,
          NetworkBannerViewModel_HiltModules.KeyModule.class,
          PayPalViewModel_HiltModules.KeyModule.class,
          PaymentCardViewModel_HiltModules.KeyModule.class,
          PaymentMethodListViewViewModel_HiltModules.KeyModule.class,
          PaymentProfilesViewModel_HiltModules.KeyModule.class,
          PaymentSelectionViewModel_HiltModules.KeyModule.class,
          PaymentViewModel_HiltModules.KeyModule.class,
          com.sysarel.payment.PaymentViewModel_HiltModules.KeyModule.class,
          PreRideQuestionsActionSheetViewModel_HiltModules.KeyModule.class,
          PromotionDetailsViewModel_HiltModules.KeyModule.class,
          RentAddOnOptionListViewModel_HiltModules.KeyModule.class,
          ReservationTimePickerViewModel_HiltModules.KeyModule.class,
          ReservationViewModel_HiltModules.KeyModule.class,
          SurveyViewModel_HiltModules.KeyModule.class,
          TermsOfServiceViewModel_HiltModules.KeyModule.class,
          TerritoriesViewModel_HiltModules.KeyModule.class,
          TwoFactorAuthEmailViewModel_HiltModules.KeyModule.class,
          TwoFactorAuthSmsViewModel_HiltModules.KeyModule.class,
          UiKitViewModel_HiltModules.KeyModule.class,
          VehicleStatusReportViewModel_HiltModules.KeyModule.class,
          VehicleViewViewModel_HiltModules.KeyModule.class,
          VehiclesListViewModel_HiltModules.KeyModule.class,
          VideoVerificationViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Its methods come from ActivityRetainedComponentBuilder, and the retained-component manager
    // is the caller. Each ActivityC and ViewModelC built later hangs off the component this
    // builder returns.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Installed in ActivityRetainedC, so every view model component is a child of the retained
   * component rather than of an activity. A view model therefore cannot receive the Activity or
   * anything bound in ActivityC or FragmentC.
   */
  @Module(
      subcomponents = CarSharingApplication_HiltComponents.ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Lets Hilt's view model factory, which knows only ViewModelComponentBuilder, start a fresh
     * ViewModelC for each view model it creates.
     */
    @Binds
    ViewModelComponentBuilder bind(
        CarSharingApplication_HiltComponents.ViewModelC.Builder builder);
  }

  /**
   * Holds each view model's BindsModule, which puts the view model into a map keyed by class name.
   * HiltWrapper_HiltViewModelFactory_ViewModelModule completes that map, and the
   * ViewModelFactoriesEntryPoint hands it to HiltViewModelFactory. Adding a view model means
   * adding its BindsModule here and its KeyModule to ActivityRetainedC. A key with no binding
   * leaves the factory nothing to create the view model from.
   */
  @Subcomponent(
      modules = {
          AddonActionSheetViewModel_HiltModules.BindsModule.class,
          BenefitBottomSheetViewModel_HiltModules.BindsModule.class,
          BenefitCustomerListViewModel_HiltModules.BindsModule.class,
          BenefitDetailViewModel_HiltModules.BindsModule.class,
          BenefitOverviewListViewModel_HiltModules.BindsModule.class,
          BenefitViewModel_HiltModules.BindsModule.class,
          CameraViewModel_HiltModules.BindsModule.class,
          CountryPickerViewModel_HiltModules.BindsModule.class,
          EndRideViewModel_HiltModules.BindsModule.class,
          HardwareActionsViewModel_HiltModules.BindsModule.class,
          com.sysarel.feature_hardware_actions.HardwareActionsViewModel_HiltModules.BindsModule.class,
          HelmetCheckViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          InAppCheckpointViewModel_HiltModules.BindsModule.class,
          MapNavigationButtonsViewModel_HiltModules.BindsModule.class,
          NetworkBannerViewModel_HiltModules.BindsModule.class,
          PayPalViewModel_HiltModules.BindsModule.class,
          PaymentCardViewModel_HiltModules.BindsModule.class,
          PaymentMethodListViewViewModel_HiltModules.BindsModule.class,
          PaymentProfilesViewModel_HiltModules.BindsModule.class,
          PaymentSelectionViewModel_HiltModules.BindsModule.class,
          PaymentViewModel_HiltModules.BindsModule.class,
          com.sysarel.payment.PaymentViewModel_HiltModules.BindsModule.class,
          PreRideQuestionsActionSheetViewModel_HiltModules.BindsModule.class,
          PromotionDetailsViewModel_HiltModules.BindsModule.class,
          RentAddOnOptionListViewModel_HiltModules.BindsModule.class,
          ReservationTimePickerViewModel_HiltModules.BindsModule.class,
          ReservationViewModel_HiltModules.BindsModule.class,
          SurveyViewModel_HiltModules.BindsModule.class,
          TermsOfServiceViewModel_HiltModules.BindsModule.class,
          TerritoriesViewModel_HiltModules.BindsModule.class,
          TwoFactorAuthEmailViewModel_HiltModules.BindsModule.class,
          TwoFactorAuthSmsViewModel_HiltModules.BindsModule.class,
          UiKitViewModel_HiltModules.BindsModule.class,
          VehicleStatusReportViewModel_HiltModules.BindsModule.class,
          VehicleViewViewModel_HiltModules.BindsModule.class,
          VehiclesListViewModel_HiltModules.BindsModule.class,
          VideoVerificationViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Inherits the setters for per-view-model inputs, such as savedStateHandle(SavedStateHandle).
    // They must be called before build(), because Dagger's builder refuses to build while a bound
    // instance is unset.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Installed in ActivityRetainedC, so each ActivityC is a child of the retained component and can
   * reach retained and application bindings. ActivityRetainedC implements
   * ActivityComponentBuilderEntryPoint, which is where Hilt's activity component manager fetches
   * the builder.
   */
  @Module(subcomponents = CarSharingApplication_HiltComponents.ActivityC.class)
  interface ActivityCBuilderModule {
    /**
     * Exposes the concrete ActivityC.Builder under Hilt's ActivityComponentBuilder type, the type
     * that entry point returns.
     */
    @Binds
    ActivityComponentBuilder bind(CarSharingApplication_HiltComponents.ActivityC.Builder builder);
  }

  /**
   * Injects the activities whose injector interfaces it implements. These include two
   * HiltTestActivity injectors from different packages, one written fully qualified to avoid the
   * name clash. HiltWrapper_ActivityModule supplies activity-level bindings, and the two builder
   * modules make FragmentC and ViewC children here. Through the DefaultViewModelFactories and
   * ActivityCreator entry points, Hilt gets an activity's view model factory from this component.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          CarSharingApplication_HiltComponents.FragmentCBuilderModule.class,
          CarSharingApplication_HiltComponents.ViewCBuilderModule.class
      }
  )
  public abstract static class ActivityC implements LaunchActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      HiltTestActivity_GeneratedInjector,
      com.sysarel.uikit.HiltTestActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Inherits activity(Activity) and build() from ActivityComponentBuilder. The Activity must be
    // set first, or build() throws IllegalStateException, since objects injected here may depend
    // on it.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Installed in ActivityC, so a fragment's component sees its host activity's bindings.
   * FragmentComponentManager reaches the builder through the FragmentComponentBuilderEntryPoint
   * that ActivityC implements.
   */
  @Module(
      subcomponents = CarSharingApplication_HiltComponents.FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Maps the concrete FragmentC.Builder to Hilt's FragmentComponentBuilder, the type that entry
     * point returns.
     */
    @Binds
    FragmentComponentBuilder bind(CarSharingApplication_HiltComponents.FragmentC.Builder builder);
  }

  /**
   * Also installed in ActivityC, so a ViewC is a sibling of FragmentC rather than its child. Views
   * injected through it receive activity and application bindings but nothing bound in FragmentC.
   */
  @Module(
      subcomponents = CarSharingApplication_HiltComponents.ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Bound to ViewComponentBuilder so that ViewComponentManager, through the
     * ViewComponentBuilderEntryPoint on ActivityC, can build a ViewC.
     */
    @Binds
    ViewComponentBuilder bind(CarSharingApplication_HiltComponents.ViewC.Builder builder);
  }

  /**
   * Injects BaseFeature and each fragment, dialog and bottom sheet whose injector interface is
   * listed. A fragment receives members injection from this component only through an interface in
   * this list. It installs only ViewWithFragmentCBuilderModule, so its other bindings come from
   * ActivityC and above. DefaultViewModelFactories.FragmentEntryPoint gives fragments their view
   * model factory from here.
   */
  @Subcomponent(
      modules = CarSharingApplication_HiltComponents.ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements BaseFeature_GeneratedInjector,
      AfterRentalPictureFragment_GeneratedInjector,
      BasePanelFragment_GeneratedInjector,
      IntroFragment_GeneratedInjector,
      LoginFragment_GeneratedInjector,
      NearbyVehiclesFragment_GeneratedInjector,
      PrivacySettingsFragment_GeneratedInjector,
      ReservationConclusionFragment_GeneratedInjector,
      ReservationHistoryFragment_GeneratedInjector,
      VehicleStatusReportFragment_GeneratedInjector,
      WebFragment_GeneratedInjector,
      BenefitDetailFragment_GeneratedInjector,
      BenefitOverviewFragment_GeneratedInjector,
      InAppCheckpointCheckoutFragment_GeneratedInjector,
      InAppCheckpointFragment_GeneratedInjector,
      DamageListFragment_GeneratedInjector,
      DamageReportFragment_GeneratedInjector,
      ChangeBaseUrlFragment_GeneratedInjector,
      DebugMenuFragment_GeneratedInjector,
      QrReaderFragment_GeneratedInjector,
      VideoVerificationCameraFragment_GeneratedInjector,
      VideoVerificationFragment_GeneratedInjector,
      MapControlsFragment_GeneratedInjector,
      MapFragment_GeneratedInjector,
      PanelFragment_GeneratedInjector,
      RenriLiaFragment_GeneratedInjector,
      HardwareActionsBottomSheet_GeneratedInjector,
      CameraDialog_GeneratedInjector,
      TwoFactorAuthEmailDialog_GeneratedInjector,
      TwoFactorAuthSmsDialog_GeneratedInjector,
      BenefitBottomSheet_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // Inherits fragment(Fragment) and build(). As with the activity builder, the fragment has to
    // be set before build().
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Installed in FragmentC, which makes ViewWithFragmentC a child of the fragment component,
   * unlike ViewC. A view injected through it can receive both fragment and activity bindings.
   * ViewComponentManager reaches it through the ViewWithFragmentComponentBuilderEntryPoint that
   * FragmentC implements.
   */
  @Module(
      subcomponents = CarSharingApplication_HiltComponents.ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Maps the concrete builder to ViewWithFragmentComponentBuilder, the type that entry point
     * returns.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(
        CarSharingApplication_HiltComponents.ViewWithFragmentC.Builder builder);
  }

  /**
   * Installs no modules and lists no injector interfaces, so as declared it adds nothing to what
   * FragmentC provides.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Inherits view(View) and build(), and the View must be supplied before build().
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Injects the two map widgets and RentAddOnOptionListView. Because ViewC is a child of
   * ActivityC, these views can take activity and application bindings but not FragmentC bindings,
   * even when placed inside a fragment.
   */
  @Subcomponent
  public abstract static class ViewC implements MapWidgetLocationCarousel_GeneratedInjector,
      MapWidgetSearchNavigation_GeneratedInjector,
      RentAddOnOptionListView_GeneratedInjector,
      ViewComponent,
      GeneratedComponent {
    /**
     * Inherits view(View) and build() from ViewComponentBuilder. The View is bound as an instance,
     * so it has to be set before build().
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }
}
