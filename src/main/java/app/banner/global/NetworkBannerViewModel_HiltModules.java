/*
 * Hilt modules that make NetworkBannerViewModel available to view model lookup. BindsModule adds
 * it to a map of ViewModel keyed by its class-name string, and KeyModule adds the same string to a
 * set of keys.
 */
package app.banner.global;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkBannerViewModel_HiltModules {
  private NetworkBannerViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must match the string in KeyModule.provide, or the key set and the map disagree.
     */
    @Binds
    @IntoMap
    @StringKey("app.banner.global.NetworkBannerViewModel")
    public abstract ViewModel binds(NetworkBannerViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "app.banner.global.NetworkBannerViewModel";
    }
  }
}
