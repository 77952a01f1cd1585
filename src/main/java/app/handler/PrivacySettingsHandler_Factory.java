/*
 * Supplies a PrivacySettingsHandler each time get is called. It creates the object with the
 * no-argument constructor and then sets api and log through
 * PrivacySettingsHandler_MembersInjector's static setters. The result comes back with its fields
 * filled, with no separate injection step.
 */
package app.handler;

import com.sysarel.fleetapi.api.FleetAPI;
import com.sysarel.lib_logger.WunderLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrivacySettingsHandler_Factory implements Factory<PrivacySettingsHandler> {
  private final Provider<FleetAPI> apiProvider;

  private final Provider<WunderLogger> logProvider;

  public PrivacySettingsHandler_Factory(Provider<FleetAPI> apiProvider, Provider<WunderLogger> logProvider) {
    this.apiProvider = apiProvider;
    this.logProvider = logProvider;
  }

  @Override
  public PrivacySettingsHandler get() {
    // Creation comes first, so the constructor runs while api and log are not yet set.
    PrivacySettingsHandler instance = newInstance();
    PrivacySettingsHandler_MembersInjector.injectApi(instance, apiProvider.get());
    PrivacySettingsHandler_MembersInjector.injectLog(instance, logProvider.get());
    return instance;
  }

  public static PrivacySettingsHandler_Factory create(Provider<FleetAPI> apiProvider, Provider<WunderLogger> logProvider) {
    return new PrivacySettingsHandler_Factory(apiProvider, logProvider);
  }

  public static PrivacySettingsHandler newInstance() {
    return new PrivacySettingsHandler();
  }
}
