package app;

import app.communication.RequestManager;
import app.global.TimeManager;
import app.global.UserDataProvider;
import app.injection.AggregatorEntryPoint;
import app.injection.ApplicationModule;
import app.util.FirebaseCrashReportTree;

import com.sysarel.businesscomponents.configuration.CustomerConfiguration;
import com.sysarel.lib_logger.WunderLogger;
import com.sysarel.uikit.UiKit;

import dagger.hilt.android.HiltAndroidApp;

import javax.inject.Inject;

import timber.log.Timber;

@HiltAndroidApp
public class CarSharingApplication extends Hilt_CarSharingApplication {

    @Inject
    TimeManager timeManager;

    @Inject
    UserDataProvider userDataProvider;

    @Inject
    CustomerConfiguration remoteConfig;

    @Inject
    UiKit uiKit;

    @Inject
    WunderLogger log;

    @Override
    public void onCreate() {
        // Objects made with new fill their fields through this entry point, the app's own injected
        // fields included, so it is set before the injection in super.onCreate().
        ApplicationModule.setAggregatorEntryPoint((AggregatorEntryPoint) generatedComponent());
        super.onCreate();
        Timber.plant(new FirebaseCrashReportTree());
        userDataProvider.tryLoginFromPersistedData();
    }

    public static UserDataProvider userDataProvider() {
        return new AppProvider().userDataProvider;
    }

    public static RequestManager requestManager() {
        return new AppProvider().requestManager;
    }

    /**
     * The singletons of the object graph that is current, for code that isn't injected.
     */
    public static class AppProvider {

        @Inject
        UserDataProvider userDataProvider;

        @Inject
        RequestManager requestManager;

        AppProvider() {
            ApplicationModule.getAggregatorEntryPoint().inject(this);
        }
    }
}
