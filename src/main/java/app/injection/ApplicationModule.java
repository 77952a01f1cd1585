/*
 * Supplies application-wide objects to the dependency graph. Every binding here is @Singleton, so
 * each object is built once per component and the same instance goes to all dependents. Most
 * bindings call a no-argument constructor or return an existing INSTANCE. A few assemble their
 * object from other bindings, for example the analytics wrapper from the user data provider and
 * the tracking handler. A static AggregatorEntryPoint is also held here, set and read by other
 * code for field injection.
 */
package app.injection;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import app.ActivityAccessor;
import app.R;
import app.api.ApiAdapter;
import app.api.fleetbird.ApiAdapterFleetbird;
import app.banner.map.VerificationHandler;
import app.communication.RequestManager;
import app.controller.vehicle.VehicleController;
import app.features.CallFeature;
import app.features.ConnectionCheckFeature;
import app.features.WebFeature;
import app.global.CurrentUserViewModel;
import app.global.DeeplinkManager;
import app.global.LocationDataProvider;
import app.global.TextProvider;
import app.global.TimeManager;
import app.global.UserDataProvider;
import app.handler.TrackingDataHandler;
import app.map.MapMarkerGraphicProvider;
import app.pushnotification.PushNotificationWrapper;
import app.tracking.AnalyticsWrapper;
import app.tracking.TrackingManager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.sysarel.businesscomponents.configuration.CustomerConfiguration;
import com.sysarel.businesscomponents.configuration.FleetLocalConfig;
import com.sysarel.businesscomponents.extension.InputStreamKt;
import com.sysarel.businesscomponents.payment.paymentmethods.paypal.PayPalHandler;
import com.sysarel.businesscomponents.util.FleetFormat;
import com.sysarel.common.statusbar.StatusBarHandler;
import com.sysarel.connectionmonitor.NetworkStatusTracker;
import com.sysarel.fleetanalytics.implementation.internal.WunderAnalytics;
import com.sysarel.fleetapi.api.FleetAPI;
import com.sysarel.fleetapi.model.config.FleetConfig;
import com.sysarel.lib_logger.WunderLogger;
import com.sysarel.uikit.UiKit;

import dagger.Module;
import dagger.Provides;

import java.io.InputStream;

import javax.inject.Singleton;

import org.greenrobot.eventbus.EventBus;

@Module
public class ApplicationModule {

    @Provides
    @Singleton
    Context provideContext(Application application) {
        // Binding the application context means singletons that keep this Context never hold on to
        // an activity.
        return application.getApplicationContext();
    }

    @Provides
    @Singleton
    ActivityAccessor provideActivityAccessor() {
        return new ActivityAccessor();
    }

    @Singleton
    @Provides
    ApiAdapter provideApiAdapter() {
        // Dependents ask for the ApiAdapter interface, and this binding picks ApiAdapterFleetbird
        // as its implementation.
        return new ApiAdapterFleetbird();
    }

    @Singleton
    @Provides
    EventBus provideEventBus() {
        // Turns off the bus's logging both for events posted with no subscriber and for exceptions
        // thrown inside subscribers.
        return EventBus.builder()
                .logNoSubscriberMessages(false)
                .logSubscriberExceptions(false)
                .build();
    }

    @Singleton
    @Provides
    LocationDataProvider provideLocationDataProvider() {
        return new LocationDataProvider();
    }

    @Singleton
    @Provides
    TextProvider provideTextProvider() {
        return new TextProvider();
    }

    @Singleton
    @Provides
    UserDataProvider provideUserDataProvider() {
        // Built with a plain constructor, so its injected fields stay empty until the instance is
        // passed to AggregatorEntryPoint.inject.
        return new UserDataProvider();
    }

    @Singleton
    @Provides
    MapMarkerGraphicProvider provideMapMarkerGraphicProvider() {
        return new MapMarkerGraphicProvider();
    }

    @Singleton
    @Provides
    ConnectionCheckFeature provideConnectionCheckFeature() {
        return new ConnectionCheckFeature();
    }

    @Singleton
    @Provides
    TimeManager provideTimeManager() {
        return new TimeManager();
    }

    @Singleton
    @Provides
    DeeplinkManager provideDeeplinkManager(ActivityAccessor activityAccesor, ApiAdapter apAdapterAccessor, AnalyticsWrapper analyticsWrapper, Context context, TrackingManager trackingManager, VehicleController vehicleController, WunderLogger log) {
        return new DeeplinkManager(activityAccesor, apAdapterAccessor, analyticsWrapper, context, trackingManager, vehicleController, log);
    }

    @Singleton
    @Provides
    CallFeature provideCallFeature() {
        return new CallFeature();
    }

    @Singleton
    @Provides
    WebFeature provideWebFeature() {
        return new WebFeature();
    }

    @Singleton
    @Provides
    TrackingManager provideTrackingManager() {
        return new TrackingManager();
    }

    @Singleton
    @Provides
    RequestManager provideRequestManager(EventBus bus) {
        return new RequestManager(bus);
    }

    @Singleton
    @Provides
    CurrentUserViewModel provideUserReservationViewModel() {
        return new CurrentUserViewModel();
    }

    @Singleton
    @Provides
    FleetFormat provideFleetFormat() {
        // FleetFormat, PushNotificationWrapper and PayPalHandler are exposed through their
        // existing INSTANCE objects, so the graph shares one instance with code that reaches them
        // statically.
        return FleetFormat.INSTANCE;
    }

    @Singleton
    @Provides
    TrackingDataHandler provideTrackingDataHandler(SharedPreferences sharedPreferences) {
        return new TrackingDataHandler(sharedPreferences);
    }

    @Singleton
    @Provides
    AnalyticsWrapper provideAnalytics(UserDataProvider userDataProvider, TrackingDataHandler trackingDataHandler) {
        // Both arguments are singletons from this module, so the analytics wrapper sees the same
        // user data and tracking state as every other class that injects them.
        return new AnalyticsWrapper(userDataProvider, trackingDataHandler);
    }

    @Singleton
    @Provides
    PushNotificationWrapper providePushNotificationWrapper() {
        return PushNotificationWrapper.INSTANCE;
    }

    @Singleton
    @Provides
    FirebaseAnalytics provideFirebaseAnalytics(Context context) {
        return FirebaseAnalytics.getInstance(context);
    }

    @Singleton
    @Provides
    PayPalHandler providePayPalHandler() {
        return PayPalHandler.INSTANCE;
    }

    @Singleton
    @Provides
    FleetLocalConfig provideFleetLocalConfig(Context context){
        return new FleetLocalConfig(context);
    }

    @Singleton
    @Provides
    CustomerConfiguration provideCustomerConfiguration(FleetAPI fleetAPI, Context context){
        // Reads the bundled raw configuration resource into a string, maps it onto FleetConfig
        // with Gson and pairs it with the API client. This runs the first time
        // CustomerConfiguration is requested, so the file is read and parsed once per component.
        InputStream inputStream = context.getResources().openRawResource(R.raw.configuration);
        String json = InputStreamKt.getString(inputStream);
        FleetConfig fleetConfig = new Gson().fromJson(json, FleetConfig.class);
        return new CustomerConfiguration(fleetAPI, fleetConfig);
    }

    @Singleton
    @Provides
    WunderAnalytics provideWunderAnalytics(){
        return new WunderAnalytics();
    }

    @Singleton
    @Provides
    StatusBarHandler provideStatusBarHandler(UiKit uiKit){
        return new StatusBarHandler(uiKit);
    }

    @Singleton
    @Provides
    VerificationHandler provideVerificationHandler(ActivityAccessor activityAccessor, WunderLogger wunderLogger, PushNotificationWrapper pushNotificationWrapper, UiKit uiKit, UserDataProvider userDataProvider, SharedPreferences sharedPreferences, Context context, StatusBarHandler statusBarHandler){
        // The constructor takes statusBarHandler before context, the reverse of this method's
        // parameter order.
        return new VerificationHandler(activityAccessor, wunderLogger, pushNotificationWrapper, uiKit, userDataProvider, sharedPreferences, statusBarHandler, context);
    }

    @Singleton
    @Provides
    NetworkStatusTracker provideNetworkTracker(Application application) {
        return new NetworkStatusTracker(application.getApplicationContext());
    }

    /**
     * Being static, it is shared by all module instances and stays null until
     * setAggregatorEntryPoint is called, so getAggregatorEntryPoint returns null before then.
     */
    private static AggregatorEntryPoint aggregatorEntryPoint;

    public static AggregatorEntryPoint getAggregatorEntryPoint(){
        return aggregatorEntryPoint;
    }

    /**
     * Calling it again replaces the stored entry point for all later callers.
     */
    public static void setAggregatorEntryPoint(AggregatorEntryPoint aggregatorEntryPoint){
        ApplicationModule.aggregatorEntryPoint = aggregatorEntryPoint;
    }
}
