/*
 * Fills the log field of CameraX: injectMembers takes one logger from the provider on each call
 * and assigns it through injectLog, which also works on its own with a logger that is passed in.
 */
package app.util.camera;

import com.sysarel.lib_logger.WunderLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CameraX_MembersInjector implements MembersInjector<CameraX> {
  private final Provider<WunderLogger> logProvider;

  public CameraX_MembersInjector(Provider<WunderLogger> logProvider) {
    this.logProvider = logProvider;
  }

  public static MembersInjector<CameraX> create(Provider<WunderLogger> logProvider) {
    return new CameraX_MembersInjector(logProvider);
  }

  @Override
  public void injectMembers(CameraX instance) {
    injectLog(instance, logProvider.get());
  }

  public static void injectLog(CameraX instance, WunderLogger log) {
    instance.log = log;
  }
}
