/*
 * Assigns a RenriLiaFragment's dependencies by pulling one value from each of five Providers and
 * handing each value to a matching static setter. The providers are stored by the constructor or
 * by create, and they are read only when injectMembers runs. So each value is fetched at injection
 * time, not when the injector is built. The static setters can also be called alone to set a
 * single field without any provider.
 */
package app.renrilia;

import app.api.ApiAdapter;
import app.global.UserDataProvider;

import com.sysarel.lib_logger.WunderLogger;
import com.sysarel.uikit.UiKit;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the five injected fields of RenriLiaFragment. Because the static setters assign those
 * fields directly, the fields must stay non-private and the fragment must stay in this package.
 */
public final class RenriLiaFragment_MembersInjector implements MembersInjector<RenriLiaFragment> {
  private final Provider<ReservationFlowHandler> flowHandlerProvider;

  private final Provider<UserDataProvider> userDataProvider;

  private final Provider<ApiAdapter> apiProvider;

  private final Provider<WunderLogger> loggerProvider;

  private final Provider<UiKit> uiKitProvider;

  /**
   * Keeps the providers without calling them, so creating the injector resolves no dependency.
   */
  public RenriLiaFragment_MembersInjector(
      Provider<ReservationFlowHandler> flowHandlerProvider,
      Provider<UserDataProvider> userDataProvider, Provider<ApiAdapter> apiProvider,
      Provider<WunderLogger> loggerProvider, Provider<UiKit> uiKitProvider) {
    this.flowHandlerProvider = flowHandlerProvider;
    this.userDataProvider = userDataProvider;
    this.apiProvider = apiProvider;
    this.loggerProvider = loggerProvider;
    this.uiKitProvider = uiKitProvider;
  }

  /**
   * Static equivalent of the constructor that returns the result as Dagger's MembersInjector
   * interface type.
   */
  public static MembersInjector<RenriLiaFragment> create(
      Provider<ReservationFlowHandler> flowHandlerProvider,
      Provider<UserDataProvider> userDataProvider, Provider<ApiAdapter> apiProvider,
      Provider<WunderLogger> loggerProvider, Provider<UiKit> uiKitProvider) {
    return new RenriLiaFragment_MembersInjector(flowHandlerProvider, userDataProvider, apiProvider, loggerProvider, uiKitProvider);
  }

  @Override
  public void injectMembers(RenriLiaFragment instance) {
    // Each provider is asked for a value once per call, in this fixed order; if one throws, the
    // fields after it are left unset.
    injectFlowHandler(instance, flowHandlerProvider.get());
    injectUserDataProvider(instance, userDataProvider.get());
    injectApi(instance, apiProvider.get());
    injectLogger(instance, loggerProvider.get());
    injectUiKit(instance, uiKitProvider.get());
  }

  /**
   * Plain assignment with no null check, so a null argument leaves the field null.
   */
  public static void injectFlowHandler(RenriLiaFragment instance,
      ReservationFlowHandler flowHandler) {
    instance.flowHandler = flowHandler;
  }

  public static void injectUserDataProvider(RenriLiaFragment instance,
      UserDataProvider userDataProvider) {
    instance.userDataProvider = userDataProvider;
  }

  public static void injectApi(RenriLiaFragment instance, ApiAdapter api) {
    instance.api = api;
  }

  public static void injectLogger(RenriLiaFragment instance, WunderLogger logger) {
    instance.logger = logger;
  }

  public static void injectUiKit(RenriLiaFragment instance, UiKit uiKit) {
    instance.uiKit = uiKit;
  }
}
