/*
 * Hands out a RequestManager for injection by pulling an EventBus from busProvider and passing it
 * to ApplicationModule's provideRequestManager. The factory keeps no instance of its own, so each
 * get() runs the module method again.
 */
package app.injection;

import app.communication.RequestManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ApplicationModule_ProvideRequestManagerFactory implements Factory<RequestManager> {
  private final ApplicationModule module;

  private final Provider<EventBus> busProvider;

  public ApplicationModule_ProvideRequestManagerFactory(ApplicationModule module, Provider<EventBus> busProvider) {
    this.module = module;
    this.busProvider = busProvider;
  }

  @Override
  public RequestManager get() {
    // The bus is fetched anew on every call, so each RequestManager gets whatever busProvider
    // returns at that moment.
    return provideRequestManager(module, busProvider.get());
  }

  public static ApplicationModule_ProvideRequestManagerFactory create(ApplicationModule module, Provider<EventBus> busProvider) {
    return new ApplicationModule_ProvideRequestManagerFactory(module, busProvider);
  }

  public static RequestManager provideRequestManager(ApplicationModule instance, EventBus bus) {
    // A null from the module method ends in a NullPointerException here, so the graph never hands
    // out a null RequestManager.
    return Preconditions.checkNotNullFromProvides(instance.provideRequestManager(bus));
  }
}
