/*
 * Sets the logger of a GlideBrazeImageLoader that already exists: injectMembers takes one logger
 * from the stored provider and passes it to the static injectLog.
 */
package com.sysarel.fleetanalytics;

import com.sysarel.lib_logger.WunderLogger;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GlideBrazeImageLoader_MembersInjector implements MembersInjector<GlideBrazeImageLoader> {
  private final Provider<WunderLogger> logProvider;

  public GlideBrazeImageLoader_MembersInjector(Provider<WunderLogger> logProvider) {
    this.logProvider = logProvider;
  }

  public static MembersInjector<GlideBrazeImageLoader> create(Provider<WunderLogger> logProvider) {
    return new GlideBrazeImageLoader_MembersInjector(logProvider);
  }

  @Override
  public void injectMembers(GlideBrazeImageLoader instance) {
    injectLog(instance, logProvider.get());
  }

  @InjectedFieldSignature("com.sysarel.fleetanalytics.GlideBrazeImageLoader.log")
  public static void injectLog(GlideBrazeImageLoader instance, WunderLogger log) {
    // This direct write works because a Kotlin lateinit property exposes its backing field. If
    // null were stored here, the error log in bitmap would throw instead of logging.
    instance.log = log;
  }
}
