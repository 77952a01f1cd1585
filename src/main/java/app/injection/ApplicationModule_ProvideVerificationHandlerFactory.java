/*
 * Builds a VerificationHandler for Dagger from eight dependencies, each held as its own Provider.
 * get() resolves all of them and passes them, together with the module, to the static provision
 * helper. That helper calls ApplicationModule.provideVerificationHandler and rejects a null
 * result. create() and the helper give generated component code two entry points: one keeps the
 * providers for later lookups, the other calls the module directly with values already resolved.
 */
package app.injection;

import android.content.Context;
import android.content.SharedPreferences;

import app.ActivityAccessor;
import app.banner.map.VerificationHandler;
import app.global.UserDataProvider;
import app.pushnotification.PushNotificationWrapper;

import com.sysarel.common.statusbar.StatusBarHandler;
import com.sysarel.lib_logger.WunderLogger;
import com.sysarel.uikit.UiKit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideVerificationHandlerFactory implements Factory<VerificationHandler> {
  private final ApplicationModule module;

  private final Provider<ActivityAccessor> activityAccessorProvider;

  private final Provider<WunderLogger> logProvider;

  private final Provider<PushNotificationWrapper> pushNotificationWrapperProvider;

  private final Provider<UiKit> uiKitProvider;

  private final Provider<UserDataProvider> userDataProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Context> contextProvider;

  private final Provider<StatusBarHandler> statusBarHandlerProvider;

  /**
   * The parameter order here, in create(), and in the helper's argument list must match the module
   * method's signature, because every value is passed by position.
   */
  public ApplicationModule_ProvideVerificationHandlerFactory(ApplicationModule module,
      Provider<ActivityAccessor> activityAccessorProvider, Provider<WunderLogger> logProvider,
      Provider<PushNotificationWrapper> pushNotificationWrapperProvider,
      Provider<UiKit> uiKitProvider, Provider<UserDataProvider> userDataProvider,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Context> contextProvider,
      Provider<StatusBarHandler> statusBarHandlerProvider) {
    this.module = module;
    this.activityAccessorProvider = activityAccessorProvider;
    this.logProvider = logProvider;
    this.pushNotificationWrapperProvider = pushNotificationWrapperProvider;
    this.uiKitProvider = uiKitProvider;
    this.userDataProvider = userDataProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.contextProvider = contextProvider;
    this.statusBarHandlerProvider = statusBarHandlerProvider;
  }

  @Override
  public VerificationHandler get() {
    // The providers are resolved left to right, and all of them are resolved before the module is
    // called. A provider that throws therefore stops construction before any handler exists. This
    // same path also supplies the verificationHandler that MapControlsFragment_MembersInjector
    // writes into the fragment.
    return provideVerificationHandler(module, activityAccessorProvider.get(), logProvider.get(), pushNotificationWrapperProvider.get(), uiKitProvider.get(), userDataProvider.get(), sharedPreferencesProvider.get(), contextProvider.get(), statusBarHandlerProvider.get());
  }

  public static ApplicationModule_ProvideVerificationHandlerFactory create(ApplicationModule module,
      Provider<ActivityAccessor> activityAccessorProvider, Provider<WunderLogger> logProvider,
      Provider<PushNotificationWrapper> pushNotificationWrapperProvider,
      Provider<UiKit> uiKitProvider, Provider<UserDataProvider> userDataProvider,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Context> contextProvider,
      Provider<StatusBarHandler> statusBarHandlerProvider) {
    // This only stores the providers; no dependency is resolved until get() runs.
    return new ApplicationModule_ProvideVerificationHandlerFactory(module, activityAccessorProvider, logProvider, pushNotificationWrapperProvider, uiKitProvider, userDataProvider, sharedPreferencesProvider, contextProvider, statusBarHandlerProvider);
  }

  public static VerificationHandler provideVerificationHandler(ApplicationModule instance,
      ActivityAccessor activityAccessor, WunderLogger log,
      PushNotificationWrapper pushNotificationWrapper, UiKit uiKit, UserDataProvider userDataProvider,
      SharedPreferences sharedPreferences, Context context, StatusBarHandler statusBarHandler) {
    // If the module returns null, this throws instead of producing an injectable value.
    return Preconditions.checkNotNullFromProvides(instance.provideVerificationHandler(activityAccessor, log, pushNotificationWrapper, uiKit, userDataProvider, sharedPreferences, context, statusBarHandler));
  }
}
