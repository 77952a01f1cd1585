/*
 * Supplies a CurrentUserViewModel by calling the module method named
 * provideUserReservationViewModel, so the factory's name and the method's name differ from the
 * type they hand out. Each get() calls the module anew.
 */
package app.injection;

import app.global.CurrentUserViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideUserReservationViewModelFactory implements Factory<CurrentUserViewModel> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideUserReservationViewModelFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public CurrentUserViewModel get() {
    return provideUserReservationViewModel(module);
  }

  public static ApplicationModule_ProvideUserReservationViewModelFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideUserReservationViewModelFactory(module);
  }

  public static CurrentUserViewModel provideUserReservationViewModel(ApplicationModule instance) {
    // Fails with a NullPointerException if the module returns null, so injected fields of this
    // type are never null from this path.
    return Preconditions.checkNotNullFromProvides(instance.provideUserReservationViewModel());
  }
}
