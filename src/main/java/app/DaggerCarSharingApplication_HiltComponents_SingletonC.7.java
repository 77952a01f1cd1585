package app;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import app.controller.ServiceNotificationHandler;
import app.fragment.BasePanelFragment_MembersInjector;
import app.fragment.qrscanner.QrReaderFragment;
import app.fragment.qrscanner.QrReaderFragment_MembersInjector;
import app.fragment.videoverification.VideoVerificationCameraFragment;
import app.fragment.videoverification.VideoVerificationFragment;
import app.fragment.videoverification.VideoVerificationFragment_MembersInjector;
import app.injection.ApplicationModule;
import app.map.MapControlsFragment;
import app.map.MapControlsFragment_MembersInjector;
import app.map.MapFragment;
import app.map.MapFragment_MembersInjector;
import app.panelview.PanelFragment;
import app.panelview.PanelFragment_MembersInjector;
import app.renrilia.RenriLiaFragment;
import app.renrilia.RenriLiaFragment_MembersInjector;
import com.sysarel.businesscomponents.bottomsheet.HardwareActionsBottomSheet;
import com.sysarel.businesscomponents.camera.CameraDialog;
import com.sysarel.businesscomponents.twofactorauth.TwoFactorAuthEmailDialog;
import com.sysarel.businesscomponents.twofactorauth.TwoFactorAuthSmsDialog;
import com.sysarel.common.di.CommonModule;
import com.sysarel.common.testcomponents.HiltTestActivity;
import com.sysarel.directionsapi.di.DirectionsApiModule;
import com.sysarel.feature_benefit.bottomsheet.BenefitBottomSheet;
import com.sysarel.fleetapi.di.ApiModule;
import com.sysarel.fleetapi.di.PersistenceModule;
import com.sysarel.paymentapi.di.PayfortModule;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DaggerCarSharingApplication_HiltComponents_SingletonC {
  /**
   * Fragment-level component. Every member is read from the shared singleton component, so
   * fragments injected through it share whatever instances those providers hand out.
   */
  private static final class FragmentCImpl extends CarSharingApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    /**
     * These dialog and sheet types get no members from this component. The method exists only to
     * meet the component contract, and calling it leaves the argument unchanged.
     */
    @Override
    public void injectHardwareActionsBottomSheet(HardwareActionsBottomSheet arg0) {
    }

    @Override
    public void injectCameraDialog(CameraDialog arg0) {
    }

    @Override
    public void injectTwoFactorAuthEmailDialog(TwoFactorAuthEmailDialog arg0) {
    }

    @Override
    public void injectTwoFactorAuthSmsDialog(TwoFactorAuthSmsDialog arg0) {
    }

    @Override
    public void injectBenefitBottomSheet(BenefitBottomSheet arg0) {
    }

    /**
     * Fills the fields of the given fragment in place and returns that same object, not a copy.
     * Each value is fetched from its provider at the time of the call.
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
     * Most dependencies come from singleton provider fields. The points-of-interest and vehicle
     * controllers come from methods instead, so the fields of two map fragments need not hold the
     * same controller objects.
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

    private PanelFragment injectPanelFragment2(PanelFragment instance) {
      PanelFragment_MembersInjector.injectBus(instance, singletonCImpl.provideEventBusProvider.get());
      PanelFragment_MembersInjector.injectContext(instance, singletonCImpl.provideContextProvider.get());
      PanelFragment_MembersInjector.injectLog(instance, singletonCImpl.provideLoggerProvider.get());
      return instance;
    }

    private MapControlsFragment injectMapControlsFragment2(MapControlsFragment instance) {
      MapControlsFragment_MembersInjector.injectUiKit(instance, singletonCImpl.provideUiKitProvider.get());
      MapControlsFragment_MembersInjector.injectVerificationHandler(instance, singletonCImpl.provideVerificationHandlerProvider.get());
      return instance;
    }

    /**
     * The eight base-panel injections are repeated verbatim in the three panel fragments below.
     * Any change to the base fragment's dependencies has to be mirrored in all three methods.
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
     * Base-panel members are set first and the verification controller last. A field the subclass
     * reads during injection can therefore rely on the base fields already being present.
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
     * Here the vehicle controller and API adapter are added after the shared base-panel members.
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
  }

  private static final class FragmentCBuilder implements CarSharingApplication_HiltComponents.FragmentC.Builder {
    private Fragment fragment;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * The builder keeps the three enclosing components so the fragment component can reach
     * bindings from each scope.
     */
    private FragmentCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      // Null is rejected here with an exception, so a set fragment is never null.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public CarSharingApplication_HiltComponents.FragmentC build() {
      // Fails if fragment() was never called. A FragmentC always belongs to exactly one fragment.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  public static final class Builder {
    private ApiModule apiModule;

    private ApplicationContextModule applicationContextModule;

    private ApplicationModule applicationModule;

    private CommonModule commonModule;

    private DirectionsApiModule directionsApiModule;

    private PayfortModule payfortModule;

    private PersistenceModule persistenceModule;

    private Builder() {
    }

    public Builder apiModule(ApiModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public Builder commonModule(CommonModule commonModule) {
      this.commonModule = Preconditions.checkNotNull(commonModule);
      return this;
    }

    public Builder directionsApiModule(DirectionsApiModule directionsApiModule) {
      this.directionsApiModule = Preconditions.checkNotNull(directionsApiModule);
      return this;
    }

    public Builder payfortModule(PayfortModule payfortModule) {
      this.payfortModule = Preconditions.checkNotNull(payfortModule);
      return this;
    }

    public Builder persistenceModule(PersistenceModule persistenceModule) {
      this.persistenceModule = Preconditions.checkNotNull(persistenceModule);
      return this;
    }

    /**
     * Any module not supplied is replaced by a fresh default instance, so calling build() with
     * only the context module set is enough. Modules passed in explicitly take precedence over
     * these defaults.
     */
    public CarSharingApplication_HiltComponents.SingletonC build() {
      if (apiModule == null) {
        apiModule = new ApiModule();
      }
      // The application context module has no default and must be supplied.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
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
      // Argument order must match the SingletonCImpl constructor. Swapping two modules of
      // different types would not compile, but the order has to stay aligned.
      return new SingletonCImpl(apiModule, applicationContextModule, applicationModule, commonModule,
          directionsApiModule, payfortModule, persistenceModule);
    }
  }

  /**
   * Component that lives across configuration changes of one activity.
   */
  private static final class ActivityRetainedCImpl extends CarSharingApplication_HiltComponents.ActivityRetainedC {
    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl, SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;
      initialize(savedStateHandleHolderParam);
    }

    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // DoubleCheck caches the first result. Every call to getActivityRetainedLifecycle on this
      // component therefore returns the same lifecycle object, while a different retained
      // component gets its own.
      provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl,
          activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // A new builder is returned on each call. Activity components built from it share this
      // retained component and the singleton.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    // Resolves a binding of this component by its numeric id.
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @Override
      public T get() {
        // Only id 0 is wired to a binding. Any other id means the id table and this switch have
        // drifted apart, and the call fails with an AssertionError instead of returning a wrong
        // type.
        if (id != 0) {
          throw new AssertionError(id);
        }
        // The unchecked cast is sound only because id 0 is always paired with the
        // ActivityRetainedLifecycle provider above.
        return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
      }
    }
  }

  private static final class ActivityRetainedCBuilder
      implements CarSharingApplication_HiltComponents.ActivityRetainedC.Builder {
    private SavedStateHandleHolder savedStateHandleHolder;

    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public CarSharingApplication_HiltComponents.ActivityRetainedC build() {
      // Building without a SavedStateHandleHolder fails here rather than later inside the
      // component.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  /**
   * One instance per activity. It holds references to the singleton and retained components so it
   * can hand them on to fragment and ViewModel builders.
   */
  private static final class ActivityCImpl extends CarSharingApplication_HiltComponents.ActivityC {
    private final ActivityCImpl activityCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * A new handler is constructed on every call. Its four dependencies are fetched from the
     * singleton providers at that moment, and the order must match the ServiceNotificationHandler
     * constructor.
     */
    private ServiceNotificationHandler serviceNotificationHandler() {
      return new ServiceNotificationHandler(singletonCImpl.provideFleetAPIProvider.get(),
          singletonCImpl.provideTrackingManagerProvider.get(), singletonCImpl.provideAnalyticsProvider.get(),
          singletonCImpl.provideLoggerProvider.get());
    }

    @Override
    public void injectLaunchActivity(LaunchActivity launchActivity) {
      injectLaunchActivity2(launchActivity);
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      injectMainActivity2(mainActivity);
    }

    /**
     * Two overloads take HiltTestActivity types from different packages. The static type of the
     * argument decides which one runs, and each overload forwards to its own injector.
     */
    @Override
    public void injectHiltTestActivity(HiltTestActivity arg0) {
      injectHiltTestActivity2(arg0);
    }

    @Override
    public void injectHiltTestActivity(com.sysarel.uikit.HiltTestActivity arg0) {
      injectHiltTestActivity3(arg0);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Each call creates a new ViewModelCBuilder tied to this activity's retained component. The
      // view-model keys are read at call time.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(),
          new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }
  }
}
