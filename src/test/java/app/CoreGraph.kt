/*
 * Builds test objects on demand. get checks the made cache, or else runs the factory for the type.
 * Factories call get for their own arguments, so dependencies resolve recursively in any order and
 * each one is shared. Every call on the entryPoint proxy reaches inject, which fills @Inject
 * fields through the same get. logIn performs the login request and stores the account, and await
 * spins the main looper while background requests finish.
 */
package app

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.api.ApiAdapter
import app.api.fleetbird.ApiAdapterFleetbird
import app.api.fleetbird.FleetbirdRequests
import app.api.fleetbird.FleetbirdRequests_Factory
import app.communication.RequestManager
import app.controller.UserController
import app.controller.vehicle.PersistenceController
import app.controller.vehicle.VehicleController
import app.controller.vehicle.VehicleTypesPersistenceController
import app.global.LocationDataProvider
import app.global.TextProvider
import app.global.UserDataProvider
import app.handler.LocationHandler
import app.handler.TrackingDataHandler
import app.handler.TrackingHandler
import app.injection.AggregatorEntryPoint
import app.injection.ApplicationModule
import app.model.Person
import app.model.UserAccount
import app.pushnotification.PushNotificationWrapper
import app.tracking.AnalyticsWrapper
import app.tracking.TrackingManager
import app.util.Util
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.sysarel.businesscomponents.configuration.CustomerConfiguration
import com.sysarel.businesscomponents.util.FleetFormat
import com.sysarel.fleetanalytics.implementation.internal.WunderAnalytics
import com.sysarel.fleetapi.api.FleetAPI
import com.sysarel.fleetapi.configuration.ApiConfiguration
import com.sysarel.fleetapi.configuration.Credential
import com.sysarel.fleetapi.model.config.FleetConfig
import com.sysarel.fleetapi.persistence.AppDatabase
import com.sysarel.fleetapi.persistence.dao.VehicleDao
import com.sysarel.lib_logger.TimberLoggerProcessor
import com.sysarel.lib_logger.WunderLogger
import java.lang.reflect.Proxy
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.robolectric.Shadows.shadowOf

/**
 * The object graph of the app core for tests, standing in for the Dagger component: one instance
 * of each type, made on first use, and an AggregatorEntryPoint that fills the @Inject fields of the
 * objects the app creates itself (set with ApplicationModule.setAggregatorEntryPoint).
 */
class CoreGraph {
    /**
     * Read at construction, so a CoreGraph can only be made once Robolectric has set up the
     * application.
     */
    val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * Keyed by the class that was requested, not the class that was built. For example, a request
     * for PersistenceController stores the VehicleTypesPersistenceController it builds under
     * PersistenceController.
     */
    private val made = mutableMapOf<Class<*>, Any>()
    /**
     * One preferences file, core_test, backs TrackingDataHandler,
     * VehicleTypesPersistenceController and every request for SharedPreferences, so they all see
     * each other's writes.
     */
    private val preferences by lazy { context.getSharedPreferences("core_test", Context.MODE_PRIVATE) }
    /**
     * Each bare get() inside a lambda infers its type from the constructor parameter. Because
     * results are cached, two consumers of the same type share one object. The dependencies must
     * not form a cycle, or get recurses until the stack overflows. VehicleDao comes from an
     * in-memory Room database, so every new graph starts with it empty.
     */
    private val factories: Map<Class<*>, () -> Any> = mapOf(
        Context::class.java to { context },
        EventBus::class.java to { EventBus.builder().logNoSubscriberMessages(false).build() },
        WunderLogger::class.java to { WunderLogger(TimberLoggerProcessor()) },
        FleetAPI::class.java to { FleetAPI(context) },
        ActivityAccessor::class.java to { ActivityAccessor() },
        TrackingDataHandler::class.java to { TrackingDataHandler(preferences) },
        PushNotificationWrapper::class.java to { PushNotificationWrapper },
        UserDataProvider::class.java to { UserDataProvider() },
        TextProvider::class.java to { TextProvider() },
        RequestManager::class.java to { RequestManager(get()) },
        FleetFormat::class.java to { FleetFormat },
        LocationHandler::class.java to { LocationHandler(get()) },
        LocationDataProvider::class.java to { LocationDataProvider() },
        PersistenceController::class.java to { VehicleTypesPersistenceController(preferences) },
        VehicleController::class.java to { VehicleController(get(), get()) },
        UserController::class.java to { UserController(get()) },
        VehicleDao::class.java to { Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build().vehicleDao() },
        FleetbirdRequests::class.java to { FleetbirdRequests_Factory.newInstance(context, get()) },
        ApiAdapter::class.java to { ApiAdapterFleetbird() },
        SharedPreferences::class.java to { preferences },
        Application::class.java to { context as Application },
        AnalyticsWrapper::class.java to { AnalyticsWrapper(get(), get()) },
        TrackingHandler::class.java to { TrackingHandler(get(), get(), get(), get()) },
        WunderAnalytics::class.java to { WunderAnalytics() },
        FirebaseAnalytics::class.java to { FirebaseAnalytics.getInstance(context) },
        TrackingManager::class.java to { TrackingManager() },
        CustomerConfiguration::class.java to {
            // Reads the raw configuration resource as text and parses it with Gson into
            // FleetConfig. Malformed JSON throws JsonSyntaxException the first time
            // CustomerConfiguration is requested.
            CustomerConfiguration(get(), Gson().fromJson(context.resources.openRawResource(R.raw.configuration).reader().readText(), FleetConfig::class.java))
        },
    )

    /**
     * Whatever method is called on the entry point, the handler injects that call's first
     * argument. Every method must therefore take the target first; a method with no parameters
     * gets null args and fails.
     */
    val entryPoint = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AggregatorEntryPoint::class.java)) { _, _, args ->
        inject(args[0])
    } as AggregatorEntryPoint

    init {
        // Done at construction, so the proxy is registered before any get or logIn call on this
        // graph.
        ApplicationModule.setAggregatorEntryPoint(entryPoint)
    }

    /**
     * A cached instance is returned as it is. For a type without a factory, getValue throws
     * NoSuchElementException. A new object is stored only after its own dependencies have been
     * built.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> get(type: Class<T>): T = (made[type] ?: factories.getValue(type)().also { made[type] = it }) as T

    inline fun <reified T> get(): T = get(T::class.java)

    /**
     * Logs in as the login screen does: e-mail and password as Basic credentials, the e-mailed code,
     * then the user data provider keeps the user (stored, tokens set).
     */
    fun logIn(email: String = "anna@example.com", password: String = "password123", code: String = "123456"): UserAccount =
        logIn(get(), get(), context, get(), email, password, code)

    companion object {
        // Takes every dependency as a parameter, so it also works without a CoreGraph. blockingGet
        // holds the calling thread until the login answer arrives and rethrows a failed request as
        // an exception.
        fun logIn(api: FleetAPI, users: UserDataProvider, context: Context, log: WunderLogger, email: String, password: String, code: String): UserAccount {
            ApiConfiguration.setAuthentication(ApiConfiguration.ApiVersion.VERSION_3, Credential.AuthenticationType.BASIC,
                Util.encryptCredentials(email, password, context, log))
            val (fleetUser, auth) = api.userAuth.loginV3andV4(code).blockingGet()
            // The user is copied through JSON: serialised once, then read both as UserAccount and
            // as Person. Each field whose JSON name matches carries over, and the rest keep their
            // defaults.
            val json = Gson().toJson(fleetUser)
            val account = Gson().fromJson(json, UserAccount::class.java).apply {
                person = Gson().fromJson(json, Person::class.java)
                // A null auth leaves accessTokenV4 null.
                accessTokenV4 = auth?.token
            }
            users.setCurrentUser(account)
            return account
        }
    }

    /**
     * Idles the main looper until the condition holds (requests run on other threads).
     */
    fun <T> await(what: String, value: () -> T?): T {
        // The deadline is ten seconds of wall-clock time. Each pass tries value, runs the main
        // looper's queued work and sleeps 10 ms.
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            // A null result means "not yet"; the first non-null value ends the wait and is
            // returned.
            value()?.let { return it }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // The message names what was awaited: a what of "user" fails with "no user".
        throw AssertionError("no $what")
    }

    private fun inject(target: Any) {
        // Walks the target's class and each superclass until superclass is null, and collects the
        // fields annotated with javax.inject.Inject. It makes private fields writable and sets
        // each one to get of its declared type. A field typed by an interface therefore needs a
        // factory registered under that interface.
        generateSequence<Class<*>>(target.javaClass) { it.superclass }.flatMap { it.declaredFields.asSequence() }
            .filter { it.isAnnotationPresent(Inject::class.java) }
            .forEach { it.isAccessible = true; it.set(target, get(it.type)) }
    }
}
