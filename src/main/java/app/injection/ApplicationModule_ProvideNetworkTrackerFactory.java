/*
 * Supplies a NetworkStatusTracker to Dagger by having ApplicationModule build one from the
 * Application. Each get() reads the Application from its provider and hands both values to the
 * static provision helper. The helper rejects a null result from the module method. Generated
 * component code can use create() to build the factory, or call the helper directly when it
 * already holds the arguments.
 */
package app.injection;

import android.app.Application;

import com.sysarel.connectionmonitor.NetworkStatusTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideNetworkTrackerFactory implements Factory<NetworkStatusTracker> {
  private final ApplicationModule module;

  private final Provider<Application> applicationProvider;

  public ApplicationModule_ProvideNetworkTrackerFactory(ApplicationModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NetworkStatusTracker get() {
    return provideNetworkTracker(module, applicationProvider.get());
  }

  public static ApplicationModule_ProvideNetworkTrackerFactory create(ApplicationModule module,
      Provider<Application> applicationProvider) {
    return new ApplicationModule_ProvideNetworkTrackerFactory(module, applicationProvider);
  }

  public static NetworkStatusTracker provideNetworkTracker(ApplicationModule instance,
      Application application) {
    // A null return from the module method raises an exception here rather than being handed to
    // injection sites.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkTracker(application));
  }
}
