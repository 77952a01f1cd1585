/*
 * Creates VerificationHandler instances from eight injected providers. The constructor only stores
 * the providers. Each get() call asks every provider for a value, in the constructor's parameter
 * order, and passes the results to newInstance, which calls the VerificationHandler constructor.
 * The static create and newInstance methods let callers either wrap providers in a factory or
 * build a handler directly from dependencies they already hold.
 */
package app.banner.map;

import android.content.Context;
import android.content.SharedPreferences;

import app.ActivityAccessor;
import app.global.UserDataProvider;
import app.pushnotification.PushNotificationWrapper;

import com.sysarel.common.statusbar.StatusBarHandler;
import com.sysarel.lib_logger.WunderLogger;
import com.sysarel.uikit.UiKit;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each field holds one dependency source for a VerificationHandler constructor argument, and none
 * of them is resolved until get() runs.
 */
public final class VerificationHandler_Factory implements Factory<VerificationHandler> {
  private final Provider<ActivityAccessor> activityAccessorProvider;

  private final Provider<WunderLogger> logProvider;

  private final Provider<PushNotificationWrapper> pushNotificationProvider;

  private final Provider<UiKit> uiKitProvider;

  private final Provider<UserDataProvider> userDataProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<StatusBarHandler> statusBarHandlerProvider;

  private final Provider<Context> contextProvider;

  /**
   * Only stores the providers, so building the factory calls none of them and creates no handler.
   */
  public VerificationHandler_Factory(
      Provider<ActivityAccessor> activityAccessorProvider,
      Provider<WunderLogger> logProvider,
      Provider<PushNotificationWrapper> pushNotificationProvider,
      Provider<UiKit> uiKitProvider,
      Provider<UserDataProvider> userDataProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<StatusBarHandler> statusBarHandlerProvider,
      Provider<Context> contextProvider) {
    this.activityAccessorProvider = activityAccessorProvider;
    this.logProvider = logProvider;
    this.pushNotificationProvider = pushNotificationProvider;
    this.uiKitProvider = uiKitProvider;
    this.userDataProvider = userDataProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.statusBarHandlerProvider = statusBarHandlerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public VerificationHandler get() {
    // Queries all eight providers again on every call and returns a new VerificationHandler each
    // time, so two get() calls never share a handler object.
    return newInstance(
        activityAccessorProvider.get(),
        logProvider.get(),
        pushNotificationProvider.get(),
        uiKitProvider.get(),
        userDataProvider.get(),
        sharedPreferencesProvider.get(),
        statusBarHandlerProvider.get(),
        contextProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same providers in the same order.
   */
  public static VerificationHandler_Factory create(
      Provider<ActivityAccessor> activityAccessorProvider,
      Provider<WunderLogger> logProvider,
      Provider<PushNotificationWrapper> pushNotificationProvider,
      Provider<UiKit> uiKitProvider,
      Provider<UserDataProvider> userDataProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<StatusBarHandler> statusBarHandlerProvider,
      Provider<Context> contextProvider) {
    return new VerificationHandler_Factory(activityAccessorProvider, logProvider, pushNotificationProvider, uiKitProvider, userDataProvider, sharedPreferencesProvider, statusBarHandlerProvider, contextProvider);
  }

  /**
   * Skips the providers entirely, so callers must supply already resolved dependencies in
   * constructor order.
   */
  public static VerificationHandler newInstance(ActivityAccessor activityAccessor,
      WunderLogger log, PushNotificationWrapper pushNotification, UiKit uiKit,
      UserDataProvider userDataProvider, SharedPreferences sharedPreferences,
      StatusBarHandler statusBarHandler, Context context) {
    return new VerificationHandler(activityAccessor, log, pushNotification, uiKit, userDataProvider, sharedPreferences, statusBarHandler, context);
  }
}
