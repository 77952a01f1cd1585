/*
 * Fills the seven injected fields of StripeCardPaymentRegistration: API adapter, user data
 * provider, context, payment controller, activity accessor, event bus and logger. injectMembers()
 * pulls one value from each provider in that order and passes it to a static setter for that
 * field. The setters assign the package-private fields directly and can be used alone with a value
 * already in hand.
 */
package app.api.wunder;

import android.content.Context;

import app.ActivityAccessor;
import app.api.ApiAdapter;
import app.controller.PaymentController;
import app.global.UserDataProvider;

import com.sysarel.lib_logger.WunderLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class StripeCardPaymentRegistration_MembersInjector implements MembersInjector<StripeCardPaymentRegistration> {
  private final Provider<ApiAdapter> apiProvider;

  private final Provider<UserDataProvider> userDataProviderProvider;

  private final Provider<Context> contextProvider;

  private final Provider<PaymentController> paymentControllerProvider;

  private final Provider<ActivityAccessor> activityAccessorProvider;

  private final Provider<EventBus> busProvider;

  private final Provider<WunderLogger> logProvider;

  /**
   * The providers are only stored here, so no dependency is built until injectMembers() runs.
   */
  public StripeCardPaymentRegistration_MembersInjector(Provider<ApiAdapter> apiProvider, Provider<UserDataProvider> userDataProviderProvider, Provider<Context> contextProvider, Provider<PaymentController> paymentControllerProvider, Provider<ActivityAccessor> activityAccessorProvider, Provider<EventBus> busProvider, Provider<WunderLogger> logProvider) {
    this.apiProvider = apiProvider;
    this.userDataProviderProvider = userDataProviderProvider;
    this.contextProvider = contextProvider;
    this.paymentControllerProvider = paymentControllerProvider;
    this.activityAccessorProvider = activityAccessorProvider;
    this.busProvider = busProvider;
    this.logProvider = logProvider;
  }

  public static MembersInjector<StripeCardPaymentRegistration> create(Provider<ApiAdapter> apiProvider, Provider<UserDataProvider> userDataProviderProvider, Provider<Context> contextProvider, Provider<PaymentController> paymentControllerProvider, Provider<ActivityAccessor> activityAccessorProvider, Provider<EventBus> busProvider, Provider<WunderLogger> logProvider) {
    return new StripeCardPaymentRegistration_MembersInjector(apiProvider, userDataProviderProvider, contextProvider, paymentControllerProvider, activityAccessorProvider, busProvider, logProvider);
  }

  @Override
  public void injectMembers(StripeCardPaymentRegistration instance) {
    // If any get() throws, the fields after it stay unset, and the ones already assigned keep
    // their values.
    injectApi(instance, apiProvider.get());
    injectUserDataProvider(instance, userDataProviderProvider.get());
    injectContext(instance, contextProvider.get());
    injectPaymentController(instance, paymentControllerProvider.get());
    injectActivityAccessor(instance, activityAccessorProvider.get());
    injectBus(instance, busProvider.get());
    injectLog(instance, logProvider.get());
  }

  public static void injectApi(StripeCardPaymentRegistration instance, ApiAdapter api) {
    instance.api = api;
  }

  public static void injectUserDataProvider(StripeCardPaymentRegistration instance, UserDataProvider userDataProvider) {
    instance.userDataProvider = userDataProvider;
  }

  public static void injectContext(StripeCardPaymentRegistration instance, Context context) {
    instance.context = context;
  }

  public static void injectPaymentController(StripeCardPaymentRegistration instance, PaymentController paymentController) {
    instance.paymentController = paymentController;
  }

  public static void injectActivityAccessor(StripeCardPaymentRegistration instance, ActivityAccessor activityAccessor) {
    // The accessor itself is stored, not its current activity. The registration therefore sees
    // whatever was last passed to setCurrentActivity() when it reads it, which is null before any
    // call.
    instance.activityAccessor = activityAccessor;
  }

  public static void injectBus(StripeCardPaymentRegistration instance, EventBus bus) {
    instance.bus = bus;
  }

  public static void injectLog(StripeCardPaymentRegistration instance, WunderLogger log) {
    instance.log = log;
  }
}
