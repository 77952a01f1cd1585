/*
 * Fills WebFeature's logger, context and activity accessor from providers, fetching each value
 * when injectMembers runs and assigning it straight to the field. Unlike CallFeature's injector,
 * it sets the logger through its own injectLog rather than BaseFeature's.
 */
package app.features;

import android.content.Context;

import app.ActivityAccessor;

import com.sysarel.lib_logger.WunderLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebFeature_MembersInjector implements MembersInjector<WebFeature> {
  private final Provider<WunderLogger> logProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ActivityAccessor> activityAccessorProvider;

  public WebFeature_MembersInjector(Provider<WunderLogger> logProvider, Provider<Context> contextProvider, Provider<ActivityAccessor> activityAccessorProvider) {
    this.logProvider = logProvider;
    this.contextProvider = contextProvider;
    this.activityAccessorProvider = activityAccessorProvider;
  }

  public static MembersInjector<WebFeature> create(Provider<WunderLogger> logProvider, Provider<Context> contextProvider, Provider<ActivityAccessor> activityAccessorProvider) {
    return new WebFeature_MembersInjector(logProvider, contextProvider, activityAccessorProvider);
  }

  @Override
  public void injectMembers(WebFeature instance) {
    // The order is logger, then context, then accessor; each provider is queried once per injected
    // instance.
    injectLog(instance, logProvider.get());
    injectContext(instance, contextProvider.get());
    injectActivityAccessor(instance, activityAccessorProvider.get());
  }

  /**
   * Each static setter can be called on its own to set one field without touching the others.
   */
  public static void injectLog(WebFeature instance, WunderLogger log) {
    instance.log = log;
  }

  public static void injectContext(WebFeature instance, Context context) {
    instance.context = context;
  }

  public static void injectActivityAccessor(WebFeature instance, ActivityAccessor activityAccessor) {
    instance.activityAccessor = activityAccessor;
  }
}
