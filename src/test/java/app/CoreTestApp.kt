/*
 * Sets up the test application for the app core. On create, it starts the fleet stub server,
 * records that server's address as the custom URL and clears any stored authentication. When
 * FleetAPI asks this app's component to inject it, the component builds one Retrofit stack with
 * ApiModule and fills every repository field of FleetAPI from it. The reservation, vehicle and
 * vehicle type repositories also get DAOs from an in-memory Room database. On terminate, the
 * server is stopped.
 */
package app

import android.app.Application
import androidx.room.Room
import com.sysarel.fleetapi.api.FleetAPI
import com.sysarel.fleetapi.api.TokenRefreshAuthenticator
import com.sysarel.fleetapi.common.UrlChangeHandler
import com.sysarel.fleetapi.configuration.ApiConfiguration
import com.sysarel.fleetapi.di.ApiModule
import com.sysarel.fleetapi.persistence.AppDatabase
import com.sysarel.fleetapi.repository.AuthRepository
import com.sysarel.fleetapi.repository.CustomerRepository
import com.sysarel.fleetapi.repository.DamageReportRepository
import com.sysarel.fleetapi.repository.LocationRepository
import com.sysarel.fleetapi.repository.LogRepository
import com.sysarel.fleetapi.repository.NotificationRepository
import com.sysarel.fleetapi.repository.PaymentRepository
import com.sysarel.fleetapi.repository.TermsRepository
import com.sysarel.fleetapi.repository.TerritoryRepository
import com.sysarel.fleetapi.repository.UserAuthRepository
import com.sysarel.fleetapi.repository.UserRepository
import com.sysarel.fleetapi.repository.reservation.ReservationRemoteDataSource
import com.sysarel.fleetapi.repository.reservation.ReservationRepository
import com.sysarel.fleetapi.repository.vehicle.VehicleRemoteDataSource
import com.sysarel.fleetapi.repository.vehicle.VehicleRepository
import com.sysarel.fleetapi.repository.vehicletype.VehicleTypeRemoteDataSource
import com.sysarel.fleetapi.repository.vehicletype.VehicleTypeRepository
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import stubs.server.FleetStubServer

/**
 * The application of the app core's tests, standing in for the Hilt one: the app points at the
 * fleet backend stand-in (started here), and its component fills FleetAPI as ApiModule and
 * PersistenceModule would.
 */
class CoreTestApp : Application(), GeneratedComponentManager<Any> {

    override fun onCreate() {
        super.onCreate()
        // The stub server's address is stored as the custom URL before UrlChangeHandler.init is
        // called.
        UrlChangeHandler.setCustomUrl(this, FleetStubServer.start())
        UrlChangeHandler.init(this)
        // Runs on every app creation, so a test starts without authentication left over from an
        // earlier one.
        ApiConfiguration.clearAuthentication()
    }

    /**
     * Builds a new object on each call, which serves as both Hilt's GeneratedComponent and
     * FleetAPI's entry point.
     */
    override fun generatedComponent(): Any = object : GeneratedComponent, FleetAPI.FleetApiEntryPoint {
        // Each call builds its own Retrofit, repositories and database, so nothing is shared
        // between two injected FleetAPI instances.
        override fun inject(fleetAPI: FleetAPI) {
            val module = ApiModule()
            lateinit var auth: AuthRepository
            val retrofit = module.provideRetrofit(
                module.provideBaseUrl(), module.provideOkHttpClient(TokenRefreshAuthenticator { auth }, "1.0"),
                module.provideAdapterFactory(), module.provideConverter()
            )
            auth = AuthRepository(module.provideAuthService(retrofit))
            // The database exists only in memory for this component. Main-thread queries are
            // allowed so that DAO calls made on the test's main thread don't throw.
            val database = Room.inMemoryDatabaseBuilder(this@CoreTestApp, AppDatabase::class.java).allowMainThreadQueries().build()
            // This is the same AuthRepository that the token refresh authenticator returns.
            fleetAPI.auth = auth
            fleetAPI.user = UserRepository(module.provideUserService(retrofit))
            fleetAPI.userAuth = UserAuthRepository(module.provideUserService(retrofit), module.provideAuthService(retrofit))
            // Only these three repositories pair a remote data source with a DAO; the rest talk to
            // their service alone.
            fleetAPI.reservation = ReservationRepository(ReservationRemoteDataSource(module.provideReservationService(retrofit)), database.reservationDao())
            fleetAPI.vehicle = VehicleRepository(VehicleRemoteDataSource(module.provideVehicleService(retrofit)), database.vehicleDao())
            fleetAPI.vehicleType = VehicleTypeRepository(VehicleTypeRemoteDataSource(module.provideVehicleTypeService(retrofit)), database.vehicleTypeDao())
            fleetAPI.damageReport = DamageReportRepository(module.provideDamageReportService(retrofit))
            fleetAPI.terms = TermsRepository(module.provideTermsService(retrofit))
            fleetAPI.territory = TerritoryRepository(module.provideTerritoryService(retrofit))
            fleetAPI.location = LocationRepository(module.provideLocationService(retrofit))
            fleetAPI.log = LogRepository(module.provideLogService(retrofit))
            fleetAPI.notification = NotificationRepository(module.provideNotificationService(retrofit))
            fleetAPI.customer = CustomerRepository(module.provideCustomerService(retrofit))
            fleetAPI.payment = PaymentRepository(module.providePaymentService(retrofit))
        }
    }

    override fun onTerminate() {
        // The stub server is stopped before the platform's own teardown.
        FleetStubServer.stop()
        super.onTerminate()
    }
}
