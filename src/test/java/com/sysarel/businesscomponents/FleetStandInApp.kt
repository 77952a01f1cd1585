/*
 * Supplies the dependency-injection component for tests: the application implements
 * GeneratedComponentManager, and generatedComponent returns an object implementing
 * FleetAPI.FleetApiEntryPoint whose inject fills a FleetAPI's repositories. onCreate starts
 * FleetStubServer, stores its address as the custom base URL before UrlChangeHandler.init, and
 * clears any saved authentication. inject builds one Retrofit from ApiModule's providers and gives
 * each repository its service, with reservations also backed by an in-memory Room database.
 * enterCredentials sets the Basic credentials that the login calls send before the code step.
 */
package com.sysarel.businesscomponents

import android.app.Application
import androidx.room.Room
import com.sysarel.fleetapi.api.FleetAPI
import com.sysarel.fleetapi.api.TokenRefreshAuthenticator
import com.sysarel.fleetapi.common.UrlChangeHandler
import com.sysarel.fleetapi.configuration.ApiConfiguration
import com.sysarel.fleetapi.configuration.Credential
import com.sysarel.fleetapi.di.ApiModule
import com.sysarel.fleetapi.persistence.AppDatabase
import com.sysarel.fleetapi.repository.AddressRepository
import com.sysarel.fleetapi.repository.AuthRepository
import com.sysarel.fleetapi.repository.PaymentRepository
import com.sysarel.fleetapi.repository.SurveyRepository
import com.sysarel.fleetapi.repository.TermsRepository
import com.sysarel.fleetapi.repository.TerritoryRepository
import com.sysarel.fleetapi.repository.UserAuthRepository
import com.sysarel.fleetapi.repository.reservation.ReservationRemoteDataSource
import com.sysarel.fleetapi.repository.reservation.ReservationRepository
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import java.util.Base64
import stubs.server.FleetStubServer

/**
 * A test application standing in for the Hilt one: its component builds the repositories of
 * FleetAPI as ApiModule builds them, pointed at the fleet backend stand-in (started by onCreate).
 */
class FleetStandInApp : Application(), GeneratedComponentManager<Any> {

    override fun onCreate() {
        super.onCreate()
        UrlChangeHandler.setCustomUrl(this, FleetStubServer.start())
        UrlChangeHandler.init(this)
        ApiConfiguration.clearAuthentication()
    }

    /**
     * A new object on each call, and each inject builds its own Retrofit, HTTP client and
     * database.
     */
    override fun generatedComponent(): Any = object : GeneratedComponent, FleetAPI.FleetApiEntryPoint {
        override fun inject(fleetAPI: FleetAPI) {
            val module = ApiModule()
            // lateinit lets the token-refresh authenticator capture auth before it is assigned,
            // because the lambda reads it only when invoked.
            lateinit var auth: AuthRepository
            val retrofit = module.provideRetrofit(
                module.provideBaseUrl(), module.provideOkHttpClient(TokenRefreshAuthenticator { auth }, "1.0"),
                module.provideAdapterFactory(), module.provideConverter()
            )
            auth = AuthRepository(module.provideAuthService(retrofit))
            // allowMainThreadQueries lets the reservation DAO query from the test thread without
            // Room rejecting it.
            val database = Room.inMemoryDatabaseBuilder(this@FleetStandInApp, AppDatabase::class.java).allowMainThreadQueries().build()
            fleetAPI.auth = auth
            fleetAPI.userAuth = UserAuthRepository(module.provideUserService(retrofit), module.provideAuthService(retrofit))
            fleetAPI.reservation = ReservationRepository(ReservationRemoteDataSource(module.provideReservationService(retrofit)), database.reservationDao())
            fleetAPI.terms = TermsRepository(module.provideTermsService(retrofit))
            fleetAPI.payment = PaymentRepository(module.providePaymentService(retrofit))
            fleetAPI.address = AddressRepository(module.provideAddressService(retrofit))
            fleetAPI.territory = TerritoryRepository(module.provideTerritoryService(retrofit))
            fleetAPI.survey = SurveyRepository(module.provideSurveyService(retrofit))
        }
    }

    /**
     * The credential is the Base64 of an e-mail and password joined by a colon, set as Basic
     * authentication for API version 3.
     */
    companion object {
        /** Sets anna's e-mail and password on the API, as the login screen does before the code step. */
        fun enterCredentials() = ApiConfiguration.setAuthentication(
            ApiConfiguration.ApiVersion.VERSION_3, Credential.AuthenticationType.BASIC,
            Base64.getEncoder().encodeToString("anna@example.com:password123".toByteArray())
        )
    }
}
