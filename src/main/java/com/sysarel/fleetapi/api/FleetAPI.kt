/*
 * Gives other code one object holding a repository for each backend area, each reached as a field.
 * Construction first runs UrlChangeHandler.init with the context. Then it asks the
 * application-wide component, through the nested entry point, to fill every lateinit field. When
 * the constructor returns, all fields are set, and none needs its own initialisation.
 */
package com.sysarel.fleetapi.api

import android.content.Context
import com.sysarel.fleetapi.common.UrlChangeHandler
import com.sysarel.fleetapi.repository.AddressRepository
import com.sysarel.fleetapi.repository.AfterRentalPictureRepository
import com.sysarel.fleetapi.repository.AuthRepository
import com.sysarel.fleetapi.repository.CustomerRepository
import com.sysarel.fleetapi.repository.DamageReportRepository
import com.sysarel.fleetapi.repository.InvoiceRepository
import com.sysarel.fleetapi.repository.LanguageRepository
import com.sysarel.fleetapi.repository.LocationRepository
import com.sysarel.fleetapi.repository.LogRepository
import com.sysarel.fleetapi.repository.MobileRepository
import com.sysarel.fleetapi.repository.NewsletterRepository
import com.sysarel.fleetapi.repository.NotificationRepository
import com.sysarel.fleetapi.repository.PaymentRepository
import com.sysarel.fleetapi.repository.PointsOfInterestRepository
import com.sysarel.fleetapi.repository.PromotionCodeRepository
import com.sysarel.fleetapi.repository.RentRepository
import com.sysarel.fleetapi.repository.SubscriptionRepository
import com.sysarel.fleetapi.repository.SurveyRepository
import com.sysarel.fleetapi.repository.TermsRepository
import com.sysarel.fleetapi.repository.TerritoryRepository
import com.sysarel.fleetapi.repository.UserAuthRepository
import com.sysarel.fleetapi.repository.UserRepository
import com.sysarel.fleetapi.repository.VideoVerificationRepository
import com.sysarel.fleetapi.repository.config.ConfigRepository
import com.sysarel.fleetapi.repository.reservation.ReservationRepository
import com.sysarel.fleetapi.repository.vehicle.VehicleRepository
import com.sysarel.fleetapi.repository.vehicletype.VehicleTypeRepository
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Inject

/**
 * The fleet backend: one repository per area. Built with a Context (ApiModule.provideFleetAPI);
 * the repositories are then injected through the application's component.
 */
class FleetAPI @Inject constructor(@ApplicationContext context: Context) {

    /**
     * Each repository is a lateinit var so the entry point can set it after construction; being
     * var, it can also be replaced later from outside.
     */
    @Inject
    lateinit var user: UserRepository

    @Inject
    lateinit var rent: RentRepository

    @Inject
    lateinit var territory: TerritoryRepository

    @Inject
    lateinit var language: LanguageRepository

    @Inject
    lateinit var customer: CustomerRepository

    @Inject
    lateinit var payment: PaymentRepository

    @Inject
    lateinit var auth: AuthRepository

    @Inject
    lateinit var userAuth: UserAuthRepository

    @Inject
    lateinit var damageReport: DamageReportRepository

    @Inject
    lateinit var vehicle: VehicleRepository

    @Inject
    lateinit var vehicleType: VehicleTypeRepository

    @Inject
    lateinit var promotionCode: PromotionCodeRepository

    @Inject
    lateinit var invoice: InvoiceRepository

    @Inject
    lateinit var reservation: ReservationRepository

    @Inject
    lateinit var notification: NotificationRepository

    @Inject
    lateinit var location: LocationRepository

    @Inject
    lateinit var terms: TermsRepository

    @Inject
    lateinit var videoVerification: VideoVerificationRepository

    @Inject
    lateinit var log: LogRepository

    @Inject
    lateinit var address: AddressRepository

    @Inject
    lateinit var survey: SurveyRepository

    @Inject
    lateinit var config: ConfigRepository

    @Inject
    lateinit var pointsOfInterest: PointsOfInterestRepository

    @Inject
    lateinit var subscriptions: SubscriptionRepository

    @Inject
    lateinit var newsletter: NewsletterRepository

    /**
     * The field named benefit holds a MobileRepository.
     */
    @Inject
    lateinit var benefit: MobileRepository

    @Inject
    lateinit var afterRentalPicture: AfterRentalPictureRepository

    /**
     * UrlChangeHandler.init runs before the inject call, so it has run before this instance gets
     * any repository.
     */
    init {
        UrlChangeHandler.init(context)
        // The component is looked up from the application behind the context, so the repositories
        // come with the bindings and scoping of SingletonComponent.
        EntryPointAccessors.fromApplication(context, FleetApiEntryPoint::class.java).inject(this)
    }

    /**
     * Installed in SingletonComponent, so the app-wide component implements this interface and
     * supplies every repository; no code in this class creates one.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface FleetApiEntryPoint {
        fun inject(fleetAPI: FleetAPI)
    }
}
