/*
 * Fills the api and log fields of an already built PrivacySettingsHandler. injectMembers gets one
 * FleetAPI and one WunderLogger from the stored providers per call and writes them, in that order,
 * through the static setters. PrivacySettingsHandler_Factory calls those same setters directly
 * after creating an instance.
 */
package app.handler;

import com.sysarel.fleetapi.api.FleetAPI;
import com.sysarel.lib_logger.WunderLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrivacySettingsHandler_MembersInjector implements MembersInjector<PrivacySettingsHandler> {
  private final Provider<FleetAPI> apiProvider;

  private final Provider<WunderLogger> logProvider;

  /**
   * Only stores the providers; nothing is fetched here.
   */
  public PrivacySettingsHandler_MembersInjector(Provider<FleetAPI> apiProvider, Provider<WunderLogger> logProvider) {
    this.apiProvider = apiProvider;
    this.logProvider = logProvider;
  }

  public static MembersInjector<PrivacySettingsHandler> create(Provider<FleetAPI> apiProvider, Provider<WunderLogger> logProvider) {
    return new PrivacySettingsHandler_MembersInjector(apiProvider, logProvider);
  }

  @Override
  public void injectMembers(PrivacySettingsHandler instance) {
    injectApi(instance, apiProvider.get());
    injectLog(instance, logProvider.get());
  }

  public static void injectApi(PrivacySettingsHandler instance, FleetAPI api) {
    instance.api = api;
  }

  public static void injectLog(PrivacySettingsHandler instance, WunderLogger log) {
    instance.log = log;
  }
}
