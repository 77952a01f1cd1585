/*
 * Builds FleetbirdRequests from a Context and a WunderLogger supplied by Dagger providers.
 */
package app.api.fleetbird;

import android.content.Context;

import com.sysarel.lib_logger.WunderLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FleetbirdRequests_Factory implements Factory<FleetbirdRequests> {
  private final Provider<Context> contextProvider;

  private final Provider<WunderLogger> logProvider;

  public FleetbirdRequests_Factory(Provider<Context> contextProvider, Provider<WunderLogger> logProvider) {
    this.contextProvider = contextProvider;
    this.logProvider = logProvider;
  }

  @Override
  public FleetbirdRequests get() {
    // This asks both providers again and calls the constructor on every call, so it returns a new
    // FleetbirdRequests each time.
    return newInstance(contextProvider.get(), logProvider.get());
  }

  public static FleetbirdRequests_Factory create(Provider<Context> contextProvider, Provider<WunderLogger> logProvider) {
    return new FleetbirdRequests_Factory(contextProvider, logProvider);
  }

  /**
   * Static path for callers that already hold both values and skip the providers.
   */
  public static FleetbirdRequests newInstance(Context context, WunderLogger log) {
    return new FleetbirdRequests(context, log);
  }
}
