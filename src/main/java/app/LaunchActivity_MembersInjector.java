/*
 * Sets LaunchActivity's deeplinkManager from a Dagger provider. The field is lateinit, so
 * LaunchActivity.onCreate() would throw on reading it if this had not run first.
 */
package app;

import app.global.DeeplinkManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LaunchActivity_MembersInjector implements MembersInjector<LaunchActivity> {
  private final Provider<DeeplinkManager> deeplinkManagerProvider;

  public LaunchActivity_MembersInjector(Provider<DeeplinkManager> deeplinkManagerProvider) {
    this.deeplinkManagerProvider = deeplinkManagerProvider;
  }

  public static MembersInjector<LaunchActivity> create(Provider<DeeplinkManager> deeplinkManagerProvider) {
    return new LaunchActivity_MembersInjector(deeplinkManagerProvider);
  }

  @Override
  public void injectMembers(LaunchActivity instance) {
    // This calls get() once per injection, so whether activities share one DeeplinkManager depends
    // on how the provider is scoped.
    injectDeeplinkManager(instance, deeplinkManagerProvider.get());
  }

  public static void injectDeeplinkManager(LaunchActivity instance, DeeplinkManager deeplinkManager) {
    instance.deeplinkManager = deeplinkManager;
  }
}
