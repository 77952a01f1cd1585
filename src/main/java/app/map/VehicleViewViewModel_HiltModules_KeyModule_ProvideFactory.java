/*
 * Supplies the view model key string that KeyModule contributes. create() returns one shared
 * instance held in a nested class. provide() delegates to KeyModule.provide() and rejects a null
 * result through Preconditions.
 */
package app.map;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class VehicleViewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VehicleViewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(VehicleViewViewModel_HiltModules.KeyModule.provide());
  }

  // Holder idiom: the JVM creates INSTANCE on the first call to create(), with no explicit
  // locking.
  private static final class InstanceHolder {
    private static final VehicleViewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VehicleViewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
