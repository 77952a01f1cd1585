package app.map;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * A collection of modules that map keys to the associated bindings for
 * {@code ViewModelProvider.Factory#create(Class, CreationExtras)}.
 * <p>
 * Implementation detail: This is needed since Map is immutable and you cannot contribute the empty
 * Map.
 */
public final class MapNavigationButtonsViewModel_HiltModules {
  private MapNavigationButtonsViewModel_HiltModules() {
  }

  /**
   * Adds the view model's fully qualified class name to the set of known view model keys.
   */
  @dagger.Module
  public static final class KeyModule {
    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the @StringKey below and the class name, or the key and the binding will not
      // line up.
      return "app.map.MapNavigationButtonsViewModel";
    }

    private KeyModule() {
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the view model into the ViewModel map under that same class-name key.
     */
    @Binds
    @IntoMap
    @StringKey("app.map.MapNavigationButtonsViewModel")
    public abstract ViewModel binds(MapNavigationButtonsViewModel vm);
  }
}
