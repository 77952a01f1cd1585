/*
 * Dagger members injector for BaseRequest, filling its event bus, Android context, user data
 * provider, logger and text provider fields. Each field has a provider held by the injector and a
 * public static setter. injectMembers pulls one value from every provider and hands it to that
 * setter. CarReservationHandlingRequest_MembersInjector calls these same static setters to fill
 * the inherited fields of its subclass.
 */
package app.communication.requests;

import android.content.Context;

import app.global.TextProvider;
import app.global.UserDataProvider;

import com.sysarel.lib_logger.WunderLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class BaseRequest_MembersInjector implements MembersInjector<BaseRequest> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<Context> contextProvider;

  private final Provider<UserDataProvider> userDataProviderProvider;

  private final Provider<WunderLogger> logProvider;

  private final Provider<TextProvider> textProviderProvider;

  /**
   * Parameter order is the order that subclass injectors and create must follow; swapping two
   * providers of the same type would not be caught by the compiler.
   */
  public BaseRequest_MembersInjector(Provider<EventBus> eventBusProvider, Provider<Context> contextProvider, Provider<UserDataProvider> userDataProviderProvider, Provider<WunderLogger> logProvider, Provider<TextProvider> textProviderProvider) {
    this.eventBusProvider = eventBusProvider;
    this.contextProvider = contextProvider;
    this.userDataProviderProvider = userDataProviderProvider;
    this.logProvider = logProvider;
    this.textProviderProvider = textProviderProvider;
  }

  public static MembersInjector<BaseRequest> create(Provider<EventBus> eventBusProvider, Provider<Context> contextProvider, Provider<UserDataProvider> userDataProviderProvider, Provider<WunderLogger> logProvider, Provider<TextProvider> textProviderProvider) {
    return new BaseRequest_MembersInjector(eventBusProvider, contextProvider, userDataProviderProvider, logProvider, textProviderProvider);
  }

  @Override
  public void injectMembers(BaseRequest instance) {
    // One get() per provider per injected request, event bus first and text provider last; an
    // exception from any provider leaves the later fields unset.
    inject_eventBus(instance, eventBusProvider.get());
    injectContext(instance, contextProvider.get());
    injectUserDataProvider(instance, userDataProviderProvider.get());
    injectLog(instance, logProvider.get());
    injectTextProvider(instance, textProviderProvider.get());
  }

  /**
   * The setter keeps the underscore of the field it writes, _eventBus.
   */
  public static void inject_eventBus(BaseRequest instance, EventBus eventBus) {
    instance._eventBus = eventBus;
  }

  /**
   * Stores whatever Context the provider gives; this class does not check which kind of context it
   * is.
   */
  public static void injectContext(BaseRequest instance, Context context) {
    instance.context = context;
  }

  public static void injectUserDataProvider(BaseRequest instance, UserDataProvider userDataProvider) {
    instance.userDataProvider = userDataProvider;
  }

  public static void injectLog(BaseRequest instance, WunderLogger log) {
    instance.log = log;
  }

  public static void injectTextProvider(BaseRequest instance, TextProvider textProvider) {
    instance.textProvider = textProvider;
  }
}
