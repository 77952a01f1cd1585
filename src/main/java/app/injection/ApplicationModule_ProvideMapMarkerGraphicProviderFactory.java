/*
 * Supplies the MapMarkerGraphicProvider returned by
 * ApplicationModule.provideMapMarkerGraphicProvider. Every get routes through the static
 * provideMapMarkerGraphicProvider, which calls the module method again and hands the result to
 * Preconditions.checkNotNullFromProvides, throwing if it is null. This factory keeps no instance
 * of its own.
 */
package app.injection;

import app.map.MapMarkerGraphicProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideMapMarkerGraphicProviderFactory implements Factory<MapMarkerGraphicProvider> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideMapMarkerGraphicProviderFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public MapMarkerGraphicProvider get() {
    return provideMapMarkerGraphicProvider(module);
  }

  public static ApplicationModule_ProvideMapMarkerGraphicProviderFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideMapMarkerGraphicProviderFactory(module);
  }

  public static MapMarkerGraphicProvider provideMapMarkerGraphicProvider(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMapMarkerGraphicProvider());
  }
}
