/*
 * Sets the ten injected fields of a SupportPromptHandler after the object already exists. create
 * builds the injector once with one Provider per field. Each injectMembers call reads every
 * provider in turn and hands the value to a static setter, which assigns the matching field
 * directly. Because this happens after construction, the handler's constructor sees all of these
 * fields still null.
 */
package app.handler.support;

import android.content.Context;

import app.ActivityAccessor;
import app.api.ApiAdapter;
import app.features.CallFeature;
import app.global.CurrentUserViewModel;
import app.global.LocationDataProvider;
import app.global.TextProvider;
import app.tracking.AnalyticsWrapper;
import app.tracking.TrackingManager;

import com.sysarel.businesscomponents.configuration.CustomerConfiguration;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SupportPromptHandler_MembersInjector implements MembersInjector<SupportPromptHandler> {
  private final Provider<ActivityAccessor> activityAccessorProvider;

  private final Provider<ApiAdapter> apiProvider;

  private final Provider<CallFeature> callFeatureProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CurrentUserViewModel> currentUserViewModelProvider;

  private final Provider<LocationDataProvider> locationDataProvider;

  private final Provider<TextProvider> textProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<AnalyticsWrapper> analyticsProvider;

  private final Provider<CustomerConfiguration> remoteConfigProvider;

  /**
   * Providers are stored unresolved, so building the injector creates no dependency; nothing is
   * fetched until injectMembers runs.
   */
  public SupportPromptHandler_MembersInjector(Provider<ActivityAccessor> activityAccessorProvider,
      Provider<ApiAdapter> apiProvider, Provider<CallFeature> callFeatureProvider,
      Provider<Context> contextProvider,
      Provider<CurrentUserViewModel> currentUserViewModelProvider,
      Provider<LocationDataProvider> locationDataProvider, Provider<TextProvider> textProvider,
      Provider<TrackingManager> trackingManagerProvider, Provider<AnalyticsWrapper> analyticsProvider,
      Provider<CustomerConfiguration> remoteConfigProvider) {
    this.activityAccessorProvider = activityAccessorProvider;
    this.apiProvider = apiProvider;
    this.callFeatureProvider = callFeatureProvider;
    this.contextProvider = contextProvider;
    this.currentUserViewModelProvider = currentUserViewModelProvider;
    this.locationDataProvider = locationDataProvider;
    this.textProvider = textProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  /**
   * Static equivalent of the constructor that returns the injector under its MembersInjector
   * interface.
   */
  public static MembersInjector<SupportPromptHandler> create(
      Provider<ActivityAccessor> activityAccessorProvider, Provider<ApiAdapter> apiProvider,
      Provider<CallFeature> callFeatureProvider, Provider<Context> contextProvider,
      Provider<CurrentUserViewModel> currentUserViewModelProvider,
      Provider<LocationDataProvider> locationDataProvider, Provider<TextProvider> textProvider,
      Provider<TrackingManager> trackingManagerProvider, Provider<AnalyticsWrapper> analyticsProvider,
      Provider<CustomerConfiguration> remoteConfigProvider) {
    return new SupportPromptHandler_MembersInjector(activityAccessorProvider, apiProvider, callFeatureProvider, contextProvider, currentUserViewModelProvider, locationDataProvider, textProvider, trackingManagerProvider, analyticsProvider, remoteConfigProvider);
  }

  @Override
  public void injectMembers(SupportPromptHandler instance) {
    // Providers are read one after another in declaration order. A provider that fails leaves this
    // field and every later one unset, while the earlier fields are already assigned.
    injectActivityAccessor(instance, activityAccessorProvider.get());
    injectApi(instance, apiProvider.get());
    injectCallFeature(instance, callFeatureProvider.get());
    injectContext(instance, contextProvider.get());
    injectCurrentUserViewModel(instance, currentUserViewModelProvider.get());
    injectLocationDataProvider(instance, locationDataProvider.get());
    injectTextProvider(instance, textProvider.get());
    injectTrackingManager(instance, trackingManagerProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    // When this binding comes from ApplicationModule.provideCustomerConfiguration, it is a
    // singleton, so every handler injected here receives the same instance built from the bundled
    // configuration JSON.
    injectRemoteConfig(instance, remoteConfigProvider.get());
  }

  /**
   * Each static setter writes its field without any check, so a null argument is stored as is.
   */
  public static void injectActivityAccessor(SupportPromptHandler instance,
      ActivityAccessor activityAccessor) {
    instance.activityAccessor = activityAccessor;
  }

  public static void injectApi(SupportPromptHandler instance, ApiAdapter api) {
    instance.api = api;
  }

  public static void injectCallFeature(SupportPromptHandler instance, CallFeature callFeature) {
    instance.callFeature = callFeature;
  }

  /**
   * When the Context binding is ApplicationModule.provideContext, this is the application context
   * rather than an activity.
   */
  public static void injectContext(SupportPromptHandler instance, Context context) {
    instance.context = context;
  }

  public static void injectCurrentUserViewModel(SupportPromptHandler instance,
      CurrentUserViewModel currentUserViewModel) {
    instance.currentUserViewModel = currentUserViewModel;
  }

  public static void injectLocationDataProvider(SupportPromptHandler instance,
      LocationDataProvider locationDataProvider) {
    instance.locationDataProvider = locationDataProvider;
  }

  public static void injectTextProvider(SupportPromptHandler instance, TextProvider textProvider) {
    instance.textProvider = textProvider;
  }

  public static void injectTrackingManager(SupportPromptHandler instance,
      TrackingManager trackingManager) {
    instance.trackingManager = trackingManager;
  }

  public static void injectAnalytics(SupportPromptHandler instance, AnalyticsWrapper analytics) {
    instance.analytics = analytics;
  }

  public static void injectRemoteConfig(SupportPromptHandler instance,
      CustomerConfiguration remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }
}
