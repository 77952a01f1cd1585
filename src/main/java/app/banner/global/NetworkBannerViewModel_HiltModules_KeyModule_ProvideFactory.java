/*
 * Dagger factory for the view model key string from KeyModule. It keeps a single stateless
 * instance in a lazy holder, and provide checks that the module never returns null.
 */
package app.banner.global;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkBannerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NetworkBannerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module's provides method returns null.
    return Preconditions.checkNotNullFromProvides(NetworkBannerViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class initialises on the first create call, which the JVM makes thread-safe without
  // locking.
  private static final class InstanceHolder {
    private static final NetworkBannerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NetworkBannerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
