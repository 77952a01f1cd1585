/*
 * Fills a TrackingManager's injected fields after the object exists, taking each value from its
 * own Provider. It holds eleven providers, passed once to the constructor or to create, and reads
 * them only when injectMembers runs, so each injection takes whatever the provider returns at that
 * moment. The static inject methods each set one field by plain assignment, so those
 * TrackingManager fields must be visible to this package rather than private. They can also be
 * called on their own to set a single field.
 */
package app.tracking;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import app.ActivityAccessor;
import app.global.LocationDataProvider;
import app.handler.TrackingDataHandler;
import app.handler.TrackingHandler;
import app.tracking.AnalyticsWrapper;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.sysarel.fleetanalytics.implementation.internal.WunderAnalytics;
import com.sysarel.lib_logger.WunderLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector, so a component can inject an existing TrackingManager
 * instance instead of constructing one.
 */
public final class TrackingManager_MembersInjector implements MembersInjector<TrackingManager> {
  /**
   * Providers are stored rather than values, which defers creating or looking up each dependency
   * until injection.
   */
  private final Provider<TrackingHandler> handlerProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Context> contextProvider;

  private final Provider<LocationDataProvider> locationProviderProvider;

  private final Provider<WunderLogger> logProvider;

  private final Provider<TrackingDataHandler> trackingDataHandlerProvider;

  private final Provider<WunderAnalytics> wunderAnalyticsProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ActivityAccessor> activityAccessorProvider;

  private final Provider<AnalyticsWrapper> analyticsWrapperProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  /**
   * Takes the providers in the same order as the fields; nothing is read from them here.
   */
  public TrackingManager_MembersInjector(Provider<TrackingHandler> handlerProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<Context> contextProvider, Provider<LocationDataProvider> locationProviderProvider, Provider<WunderLogger> logProvider, Provider<TrackingDataHandler> trackingDataHandlerProvider, Provider<WunderAnalytics> wunderAnalyticsProvider, Provider<Application> applicationProvider, Provider<ActivityAccessor> activityAccessorProvider, Provider<AnalyticsWrapper> analyticsWrapperProvider, Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.handlerProvider = handlerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.contextProvider = contextProvider;
    this.locationProviderProvider = locationProviderProvider;
    this.logProvider = logProvider;
    this.trackingDataHandlerProvider = trackingDataHandlerProvider;
    this.wunderAnalyticsProvider = wunderAnalyticsProvider;
    this.applicationProvider = applicationProvider;
    this.activityAccessorProvider = activityAccessorProvider;
    this.analyticsWrapperProvider = analyticsWrapperProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  /**
   * Static factory with the constructor's argument list. Each provider has a distinct type, so
   * arguments in the wrong order do not type-check.
   */
  public static MembersInjector<TrackingManager> create(Provider<TrackingHandler> handlerProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<Context> contextProvider, Provider<LocationDataProvider> locationProviderProvider, Provider<WunderLogger> logProvider, Provider<TrackingDataHandler> trackingDataHandlerProvider, Provider<WunderAnalytics> wunderAnalyticsProvider, Provider<Application> applicationProvider, Provider<ActivityAccessor> activityAccessorProvider, Provider<AnalyticsWrapper> analyticsWrapperProvider, Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new TrackingManager_MembersInjector(handlerProvider, sharedPreferencesProvider, contextProvider, locationProviderProvider, logProvider, trackingDataHandlerProvider, wunderAnalyticsProvider, applicationProvider, activityAccessorProvider, analyticsWrapperProvider, firebaseAnalyticsProvider);
  }

  /**
   * Assigns every field with one get() per provider, in declaration order. An exception from one
   * provider leaves the later fields unset.
   */
  @Override
  public void injectMembers(TrackingManager instance) {
    // get() is called here, not when the injector was made, so a scoped provider can return a
    // shared object while an unscoped one returns a new object each time.
    injectHandler(instance, handlerProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    // Context and Application come from separate providers, so the two fields may hold different
    // objects.
    injectContext(instance, contextProvider.get());
    injectLocationProvider(instance, locationProviderProvider.get());
    injectLog(instance, logProvider.get());
    injectTrackingDataHandler(instance, trackingDataHandlerProvider.get());
    injectWunderAnalytics(instance, wunderAnalyticsProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectActivityAccessor(instance, activityAccessorProvider.get());
    // AnalyticsWrapper arrives already constructed; this class does not call its addAnalytics or
    // setUserId.
    injectAnalyticsWrapper(instance, analyticsWrapperProvider.get());
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
  }

  /**
   * Public and static so that a single field can be set without building the injector.
   */
  public static void injectHandler(TrackingManager instance, TrackingHandler handler) {
    instance.handler = handler;
  }

  public static void injectSharedPreferences(TrackingManager instance, SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectContext(TrackingManager instance, Context context) {
    instance.context = context;
  }

  public static void injectLocationProvider(TrackingManager instance, LocationDataProvider locationProvider) {
    instance.locationProvider = locationProvider;
  }

  public static void injectLog(TrackingManager instance, WunderLogger log) {
    instance.log = log;
  }

  public static void injectTrackingDataHandler(TrackingManager instance, TrackingDataHandler trackingDataHandler) {
    instance.trackingDataHandler = trackingDataHandler;
  }

  public static void injectWunderAnalytics(TrackingManager instance, WunderAnalytics wunderAnalytics) {
    instance.wunderAnalytics = wunderAnalytics;
  }

  public static void injectApplication(TrackingManager instance, Application application) {
    instance.application = application;
  }

  public static void injectActivityAccessor(TrackingManager instance, ActivityAccessor activityAccessor) {
    instance.activityAccessor = activityAccessor;
  }

  public static void injectAnalyticsWrapper(TrackingManager instance, AnalyticsWrapper analyticsWrapper) {
    instance.analyticsWrapper = analyticsWrapper;
  }

  public static void injectFirebaseAnalytics(TrackingManager instance, FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }
}
