/*
 * Fills PanelFragment's event bus, context and logger fields from Dagger providers. Each value is
 * fetched once per injectMembers call and assigned through the static setters.
 */
package app.panelview;

import android.content.Context;

import com.sysarel.lib_logger.WunderLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class PanelFragment_MembersInjector implements MembersInjector<PanelFragment> {
  private final Provider<EventBus> busProvider;

  private final Provider<Context> contextProvider;

  private final Provider<WunderLogger> logProvider;

  public PanelFragment_MembersInjector(Provider<EventBus> busProvider,
      Provider<Context> contextProvider, Provider<WunderLogger> logProvider) {
    this.busProvider = busProvider;
    this.contextProvider = contextProvider;
    this.logProvider = logProvider;
  }

  public static MembersInjector<PanelFragment> create(Provider<EventBus> busProvider,
      Provider<Context> contextProvider, Provider<WunderLogger> logProvider) {
    return new PanelFragment_MembersInjector(busProvider, contextProvider, logProvider);
  }

  /**
   * The bus is set first. PanelFragment registers with it in onCreateView, so injection has to
   * finish before the view is created.
   */
  @Override
  public void injectMembers(PanelFragment instance) {
    injectBus(instance, busProvider.get());
    injectContext(instance, contextProvider.get());
    injectLog(instance, logProvider.get());
  }

  /**
   * The setters assign without checks, so a null value from a provider is stored as is.
   */
  public static void injectBus(PanelFragment instance, EventBus bus) {
    instance.bus = bus;
  }

  public static void injectContext(PanelFragment instance, Context context) {
    instance.context = context;
  }

  public static void injectLog(PanelFragment instance, WunderLogger log) {
    instance.log = log;
  }
}
