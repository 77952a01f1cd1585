/*
 * Sets the EventBus field of an AppEvent from a Dagger provider; AppEvent.post() has the
 * aggregator entry point inject the event before posting, so bus must be filled by then.
 */
package app;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class AppEvent_MembersInjector implements MembersInjector<AppEvent> {
  private final Provider<EventBus> busProvider;

  public AppEvent_MembersInjector(Provider<EventBus> busProvider) {
    this.busProvider = busProvider;
  }

  public static MembersInjector<AppEvent> create(Provider<EventBus> busProvider) {
    return new AppEvent_MembersInjector(busProvider);
  }

  @Override
  public void injectMembers(AppEvent instance) {
    injectBus(instance, busProvider.get());
  }

  public static void injectBus(AppEvent instance, EventBus bus) {
    instance.bus = bus;
  }
}
