/*
 * Fills the five injected fields of CarSharingApplication from Dagger providers: time manager,
 * user data provider, remote configuration, UI kit and logger. injectMembers() pulls one value
 * from each provider and hands it to a static setter for that field. The setters can also be
 * called one at a time with a value already in hand. The fields are package-private, which lets
 * these setters in the same package assign them directly.
 */
package app;

import app.global.TimeManager;
import app.global.UserDataProvider;

import com.sysarel.businesscomponents.configuration.CustomerConfiguration;
import com.sysarel.lib_logger.WunderLogger;
import com.sysarel.uikit.UiKit;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarSharingApplication_MembersInjector implements MembersInjector<CarSharingApplication> {
  private final Provider<TimeManager> timeManagerProvider;

  private final Provider<UserDataProvider> userDataProvider;

  private final Provider<CustomerConfiguration> remoteConfigProvider;

  private final Provider<UiKit> uiKitProvider;

  private final Provider<WunderLogger> logProvider;

  public CarSharingApplication_MembersInjector(Provider<TimeManager> timeManagerProvider,
      Provider<UserDataProvider> userDataProvider, Provider<CustomerConfiguration> remoteConfigProvider,
      Provider<UiKit> uiKitProvider, Provider<WunderLogger> logProvider) {
    this.timeManagerProvider = timeManagerProvider;
    this.userDataProvider = userDataProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.uiKitProvider = uiKitProvider;
    this.logProvider = logProvider;
  }

  public static MembersInjector<CarSharingApplication> create(Provider<TimeManager> timeManagerProvider,
      Provider<UserDataProvider> userDataProvider, Provider<CustomerConfiguration> remoteConfigProvider,
      Provider<UiKit> uiKitProvider, Provider<WunderLogger> logProvider) {
    return new CarSharingApplication_MembersInjector(timeManagerProvider, userDataProvider, remoteConfigProvider, uiKitProvider, logProvider);
  }

  @Override
  public void injectMembers(CarSharingApplication instance) {
    // Values are requested in field declaration order. If one provider's get() throws, the fields
    // after it are never set and stay null. CarSharingApplication.onCreate() reads
    // userDataProvider right after super.onCreate().
    injectTimeManager(instance, timeManagerProvider.get());
    injectUserDataProvider(instance, userDataProvider.get());
    injectRemoteConfig(instance, remoteConfigProvider.get());
    injectUiKit(instance, uiKitProvider.get());
    injectLog(instance, logProvider.get());
  }

  public static void injectTimeManager(CarSharingApplication instance, TimeManager timeManager) {
    instance.timeManager = timeManager;
  }

  public static void injectUserDataProvider(CarSharingApplication instance,
      UserDataProvider userDataProvider) {
    instance.userDataProvider = userDataProvider;
  }

  public static void injectRemoteConfig(CarSharingApplication instance,
      CustomerConfiguration remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }

  public static void injectUiKit(CarSharingApplication instance, UiKit uiKit) {
    instance.uiKit = uiKit;
  }

  public static void injectLog(CarSharingApplication instance, WunderLogger log) {
    instance.log = log;
  }
}
