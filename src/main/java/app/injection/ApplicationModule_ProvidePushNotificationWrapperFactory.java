/*
 * Supplies the PushNotificationWrapper returned by
 * ApplicationModule.providePushNotificationWrapper. get and the static
 * providePushNotificationWrapper both end in one call to that module method.
 * Preconditions.checkNotNullFromProvides checks its result before returning it, so a null throws
 * at this point, and nothing is cached between calls.
 */
package app.injection;

import app.pushnotification.PushNotificationWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvidePushNotificationWrapperFactory implements Factory<PushNotificationWrapper> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidePushNotificationWrapperFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public PushNotificationWrapper get() {
    return providePushNotificationWrapper(module);
  }

  public static ApplicationModule_ProvidePushNotificationWrapperFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvidePushNotificationWrapperFactory(module);
  }

  public static PushNotificationWrapper providePushNotificationWrapper(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePushNotificationWrapper());
  }
}
