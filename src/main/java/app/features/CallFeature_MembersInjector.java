/*
 * Fills CallFeature's injected fields from seven providers: the inherited logger, plus the
 * context, location data, customer configuration, current-user view model, text provider and
 * activity accessor. injectMembers asks each provider for a value at that moment and writes it
 * straight into the instance's field. Whether two features share an object therefore depends on
 * how each provider is scoped. The logger goes through BaseFeature's injector because that field
 * belongs to the base type.
 */
package app.features;

import android.content.Context;

import app.ActivityAccessor;
import app.global.CurrentUserViewModel;
import app.global.LocationDataProvider;
import app.global.TextProvider;

import com.sysarel.businesscomponents.configuration.CustomerConfiguration;
import com.sysarel.lib_logger.WunderLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds providers rather than values, so nothing is obtained until injectMembers runs.
 */
public final class CallFeature_MembersInjector implements MembersInjector<CallFeature> {
  private final Provider<WunderLogger> logProvider;

  private final Provider<Context> contextProvider;

  private final Provider<LocationDataProvider> locationDataProviderProvider;

  /**
   * Supplies the customer configuration that is stored in the field named remoteConfig.
   */
  private final Provider<CustomerConfiguration> remoteConfigProvider;

  private final Provider<CurrentUserViewModel> currentUserViewModelProvider;

  private final Provider<TextProvider> textProviderProvider;

  private final Provider<ActivityAccessor> activityAccessorProvider;

  public CallFeature_MembersInjector(Provider<WunderLogger> logProvider, Provider<Context> contextProvider, Provider<LocationDataProvider> locationDataProviderProvider, Provider<CustomerConfiguration> remoteConfigProvider, Provider<CurrentUserViewModel> currentUserViewModelProvider, Provider<TextProvider> textProviderProvider, Provider<ActivityAccessor> activityAccessorProvider) {
    this.logProvider = logProvider;
    this.contextProvider = contextProvider;
    this.locationDataProviderProvider = locationDataProviderProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.currentUserViewModelProvider = currentUserViewModelProvider;
    this.textProviderProvider = textProviderProvider;
    this.activityAccessorProvider = activityAccessorProvider;
  }

  /**
   * A static factory whose parameters match the constructor's, in the same order.
   */
  public static MembersInjector<CallFeature> create(Provider<WunderLogger> logProvider, Provider<Context> contextProvider, Provider<LocationDataProvider> locationDataProviderProvider, Provider<CustomerConfiguration> remoteConfigProvider, Provider<CurrentUserViewModel> currentUserViewModelProvider, Provider<TextProvider> textProviderProvider, Provider<ActivityAccessor> activityAccessorProvider) {
    return new CallFeature_MembersInjector(logProvider, contextProvider, locationDataProviderProvider, remoteConfigProvider, currentUserViewModelProvider, textProviderProvider, activityAccessorProvider);
  }

  @Override
  public void injectMembers(CallFeature instance) {
    // The base-class field is set first, then the CallFeature fields in declaration order; each
    // get() happens here, once per injected instance.
    BaseFeature_MembersInjector.injectLog(instance, logProvider.get());
    injectContext(instance, contextProvider.get());
    injectLocationDataProvider(instance, locationDataProviderProvider.get());
    injectRemoteConfig(instance, remoteConfigProvider.get());
    injectCurrentUserViewModel(instance, currentUserViewModelProvider.get());
    injectTextProvider(instance, textProviderProvider.get());
    injectActivityAccessor(instance, activityAccessorProvider.get());
  }

  /**
   * Each static setter writes one field directly, so these fields must be visible to this package
   * and must not be final.
   */
  public static void injectContext(CallFeature instance, Context context) {
    instance.context = context;
  }

  public static void injectLocationDataProvider(CallFeature instance, LocationDataProvider locationDataProvider) {
    instance.locationDataProvider = locationDataProvider;
  }

  /**
   * No value is checked here, so a null from a provider leaves the field null.
   */
  public static void injectRemoteConfig(CallFeature instance, CustomerConfiguration remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }

  public static void injectCurrentUserViewModel(CallFeature instance, CurrentUserViewModel currentUserViewModel) {
    instance.currentUserViewModel = currentUserViewModel;
  }

  public static void injectTextProvider(CallFeature instance, TextProvider textProvider) {
    instance.textProvider = textProvider;
  }

  public static void injectActivityAccessor(CallFeature instance, ActivityAccessor activityAccessor) {
    instance.activityAccessor = activityAccessor;
  }
}
