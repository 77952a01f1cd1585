/*
 * Fills the two fields of CarSharingApplication.AppProvider, which its constructor requests
 * through the aggregator entry point. The static userDataProvider() and requestManager() helpers
 * then read one field each from a fresh AppProvider.
 */
package app;

import app.communication.RequestManager;
import app.global.UserDataProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarSharingApplication_AppProvider_MembersInjector implements MembersInjector<CarSharingApplication.AppProvider> {
  private final Provider<UserDataProvider> userDataProvider;

  private final Provider<RequestManager> requestManagerProvider;

  public CarSharingApplication_AppProvider_MembersInjector(Provider<UserDataProvider> userDataProvider,
      Provider<RequestManager> requestManagerProvider) {
    this.userDataProvider = userDataProvider;
    this.requestManagerProvider = requestManagerProvider;
  }

  public static MembersInjector<CarSharingApplication.AppProvider> create(
      Provider<UserDataProvider> userDataProvider, Provider<RequestManager> requestManagerProvider) {
    return new CarSharingApplication_AppProvider_MembersInjector(userDataProvider, requestManagerProvider);
  }

  @Override
  public void injectMembers(CarSharingApplication.AppProvider instance) {
    // Each get() runs at injection time, so a new AppProvider holds whatever the providers return
    // at that moment. The user data provider is set before the request manager.
    injectUserDataProvider(instance, userDataProvider.get());
    injectRequestManager(instance, requestManagerProvider.get());
  }

  public static void injectUserDataProvider(CarSharingApplication.AppProvider instance,
      UserDataProvider userDataProvider) {
    instance.userDataProvider = userDataProvider;
  }

  public static void injectRequestManager(CarSharingApplication.AppProvider instance,
      RequestManager requestManager) {
    instance.requestManager = requestManager;
  }
}
