/*
 * Registers VehicleViewViewModel for Hilt's view model lookup. BindsModule puts it into a
 * ViewModel map under its class name, and KeyModule adds that same name string to a string set.
 */
package app.map;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class VehicleViewViewModel_HiltModules {
  /**
   * The private constructor keeps this class a holder for the two modules only.
   */
  private VehicleViewViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("app.map.VehicleViewViewModel")
    public abstract ViewModel binds(VehicleViewViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "app.map.VehicleViewViewModel";
    }
  }
}
