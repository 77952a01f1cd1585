/*
 * Supplies the view model's key string from KeyModule as a provider. Both get and provide return
 * that string after a non-null check. create always returns the one shared instance that
 * InstanceHolder holds.
 */
package app.map;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MapNavigationButtonsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MapNavigationButtonsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MapNavigationButtonsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MapNavigationButtonsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MapNavigationButtonsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
