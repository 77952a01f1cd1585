/*
 * Supplies the FleetFormat returned by ApplicationModule.provideFleetFormat. get goes through the
 * static provideFleetFormat, which calls the module method on each get and throws through
 * Preconditions.checkNotNullFromProvides when it returns null. Callers therefore never receive
 * null from this factory.
 */
package app.injection;

import com.sysarel.businesscomponents.util.FleetFormat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideFleetFormatFactory implements Factory<FleetFormat> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideFleetFormatFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public FleetFormat get() {
    return provideFleetFormat(module);
  }

  public static ApplicationModule_ProvideFleetFormatFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideFleetFormatFactory(module);
  }

  public static FleetFormat provideFleetFormat(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFleetFormat());
  }
}
