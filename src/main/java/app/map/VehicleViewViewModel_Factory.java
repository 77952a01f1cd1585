/*
 * Builds VehicleViewViewModel instances for dependency injection. get() asks the stored provider
 * for a UserDataProvider and passes it to newInstance, so each call yields a new view model.
 * create() only wraps the provider.
 */
package app.map;

import app.global.UserDataProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class VehicleViewViewModel_Factory implements Factory<VehicleViewViewModel> {
  private final Provider<UserDataProvider> userDataProvider;

  public VehicleViewViewModel_Factory(Provider<UserDataProvider> userDataProvider) {
    this.userDataProvider = userDataProvider;
  }

  @Override
  public VehicleViewViewModel get() {
    return newInstance(userDataProvider.get());
  }

  public static VehicleViewViewModel_Factory create(Provider<UserDataProvider> userDataProvider) {
    return new VehicleViewViewModel_Factory(userDataProvider);
  }

  public static VehicleViewViewModel newInstance(UserDataProvider userDataProvider) {
    return new VehicleViewViewModel(userDataProvider);
  }
}
