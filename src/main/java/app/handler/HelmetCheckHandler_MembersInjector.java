/*
 * Fills the api and log fields of a HelmetCheckHandler. injectMembers fetches a FleetAPI and then
 * a WunderLogger from the providers kept since construction, with one get() each per call. It
 * writes them through the static setters, which assign the fields directly.
 */
package app.handler;

import com.sysarel.fleetapi.api.FleetAPI;
import com.sysarel.lib_logger.WunderLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HelmetCheckHandler_MembersInjector implements MembersInjector<HelmetCheckHandler> {
  private final Provider<FleetAPI> apiProvider;

  private final Provider<WunderLogger> logProvider;

  /**
   * Only stores the providers; nothing is fetched here.
   */
  public HelmetCheckHandler_MembersInjector(Provider<FleetAPI> apiProvider, Provider<WunderLogger> logProvider) {
    this.apiProvider = apiProvider;
    this.logProvider = logProvider;
  }

  public static MembersInjector<HelmetCheckHandler> create(Provider<FleetAPI> apiProvider, Provider<WunderLogger> logProvider) {
    return new HelmetCheckHandler_MembersInjector(apiProvider, logProvider);
  }

  @Override
  public void injectMembers(HelmetCheckHandler instance) {
    injectApi(instance, apiProvider.get());
    injectLog(instance, logProvider.get());
  }

  public static void injectApi(HelmetCheckHandler instance, FleetAPI api) {
    instance.api = api;
  }

  public static void injectLog(HelmetCheckHandler instance, WunderLogger log) {
    instance.log = log;
  }
}
