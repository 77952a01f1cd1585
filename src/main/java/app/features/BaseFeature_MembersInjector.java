/*
 * Sets BaseFeature's logger field from a provider, fetching the logger each time injectMembers
 * runs. Subclass injectors, such as CallFeature's, also use the static injectLog to fill the same
 * inherited field.
 */
package app.features;

import com.sysarel.lib_logger.WunderLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFeature_MembersInjector implements MembersInjector<BaseFeature> {
  private final Provider<WunderLogger> logProvider;

  public BaseFeature_MembersInjector(Provider<WunderLogger> logProvider) {
    this.logProvider = logProvider;
  }

  public static MembersInjector<BaseFeature> create(Provider<WunderLogger> logProvider) {
    return new BaseFeature_MembersInjector(logProvider);
  }

  @Override
  public void injectMembers(BaseFeature instance) {
    injectLog(instance, logProvider.get());
  }

  public static void injectLog(BaseFeature instance, WunderLogger log) {
    instance.log = log;
  }
}
