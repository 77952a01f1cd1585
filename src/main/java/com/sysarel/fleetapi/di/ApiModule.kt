/*
 * Builds the singleton network stack of the fleet backend: the base URL comes from
 * UrlChangeHandler, one OkHttpClient stamps each request with headers and the credential of its
 * API version and hands 401 responses to TokenRefreshAuthenticator, and one Retrofit joins that
 * client with RxJava2 call adapters and Gson conversion. Every service interface is a proxy of
 * that one Retrofit, so all of them share headers, credential choice and token refresh.
 * UrlChangeHandler.init must run before the base URL is first requested, since getFleetUrl throws
 * otherwise, and as a singleton the URL is read once per process.
 */
package com.sysarel.fleetapi.di

import android.content.Context
import com.sysarel.fleetapi.api.FleetAPI
import com.sysarel.fleetapi.api.TokenRefreshAuthenticator
import com.sysarel.fleetapi.common.UrlChangeHandler
import com.sysarel.fleetapi.configuration.ApiConfiguration
import com.sysarel.fleetapi.service.AddressService
import com.sysarel.fleetapi.service.AfterRentalPictureService
import com.sysarel.fleetapi.service.AuthService
import com.sysarel.fleetapi.service.ConfigService
import com.sysarel.fleetapi.service.CustomerService
import com.sysarel.fleetapi.service.DamageReportService
import com.sysarel.fleetapi.service.InvoiceService
import com.sysarel.fleetapi.service.LanguageService
import com.sysarel.fleetapi.service.LocationService
import com.sysarel.fleetapi.service.LogService
import com.sysarel.fleetapi.service.MobileService
import com.sysarel.fleetapi.service.NewsletterService
import com.sysarel.fleetapi.service.NotificationService
import com.sysarel.fleetapi.service.PaymentService
import com.sysarel.fleetapi.service.PointsOfInterestService
import com.sysarel.fleetapi.service.PromotionCodeService
import com.sysarel.fleetapi.service.RentService
import com.sysarel.fleetapi.service.ReservationService
import com.sysarel.fleetapi.service.SubscriptionService
import com.sysarel.fleetapi.service.SurveyService
import com.sysarel.fleetapi.service.TermsService
import com.sysarel.fleetapi.service.TerritoryService
import com.sysarel.fleetapi.service.UserService
import com.sysarel.fleetapi.service.VehicleService
import com.sysarel.fleetapi.service.VehicleTypeService
import com.sysarel.fleetapi.service.VideoVerificationService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.util.Locale
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.CallAdapter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The fleet backend's Retrofit and its services.
 */
@Module
@InstallIn(SingletonComponent::class)
class ApiModule {

    /**
     * One FleetAPI for the component, built from the application context, so it outlives any
     * activity.
     */
    @Provides
    @Singleton
    fun provideFleetAPI(@ApplicationContext context: Context): FleetAPI = FleetAPI(context)

    /**
     * R.string.url_api, or the custom URL of UrlChangeHandler.
     */
    @Provides
    @Singleton
    fun provideBaseUrl(): String = UrlChangeHandler.getFleetUrl()

    /**
     * Sent as x-application-version on every request; a null versionName becomes an empty string
     * because OkHttp's header() takes no null value.
     */
    @Provides
    @Singleton
    @Named("versionName")
    fun provideVersionName(@ApplicationContext context: Context): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""

    /**
     * Every request carries the credential of its API version (ApiConfiguration), the app version
     * and the device language.
     */
    @Provides
    @Singleton
    fun provideOkHttpClient(authenticator: TokenRefreshAuthenticator, @Named("versionName") versionName: String): OkHttpClient =
        OkHttpClient.Builder()
            .addInterceptor { chain ->
                val request = chain.request()
                // header() replaces any value already on the request for the same name;
                // Locale.getDefault() is read per request, so a language change reaches the next
                // call without rebuilding the client.
                val builder = request.newBuilder()
                    .header("Accept", "application/json")
                    .header("Accept-Language", Locale.getDefault().toLanguageTag())
                    .header("x-application-version", versionName)
                // The path picks the credential: /api/prod/v3.02/... starts with /api/prod/ and
                // takes the v3 one, /api/v4/vehicles takes the v4 one, or the v3 one while no v4
                // token is set, and any path containing /auth/ takes v3. With no credential at all
                // the request goes out without Authorization.
                ApiConfiguration.getCredential(ApiConfiguration.apiVersionOf(request.url.encodedPath))?.let {
                    // authorizationHeader joins scheme and token, for example a BEARER credential
                    // with token abc gives "Bearer abc".
                    builder.header(TokenRefreshAuthenticator.AUTHORIZATION, it.authorizationHeader)
                }
                // A retry built by the authenticator after a 401 runs through OkHttp's follow-up
                // handling, which sits below this application interceptor, so the new Bearer
                // header the authenticator set is what gets sent.
                chain.proceed(builder.build())
            }
            .authenticator(authenticator)
            .build()

    /**
     * create() without a scheduler gives Rx types that run each call synchronously on whatever
     * thread subscribes.
     */
    @Provides
    @Singleton
    fun provideAdapterFactory(): CallAdapter.Factory = RxJava2CallAdapterFactory.create()

    /**
     * Gson with default settings maps JSON bodies to the model classes and back.
     */
    @Provides
    @Singleton
    fun provideConverter(): GsonConverterFactory = GsonConverterFactory.create()

    /**
     * Retrofit's baseUrl requires a path ending in /, so a custom URL stored without a trailing
     * slash makes this throw IllegalArgumentException.
     */
    @Provides
    @Singleton
    fun provideRetrofit(
        baseUrl: String,
        okHttpClient: OkHttpClient,
        adapterFactory: CallAdapter.Factory,
        converter: GsonConverterFactory
    ): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(okHttpClient)
        .addCallAdapterFactory(adapterFactory)
        .addConverterFactory(converter)
        .build()

    /**
     * Each service is a proxy from retrofit.create whose declared methods become requests through
     * the shared client, so they all get the same headers, credential choice and 401 handling.
     */
    @Provides
    @Singleton
    fun provideUserService(retrofit: Retrofit): UserService = retrofit.create(UserService::class.java)

    @Provides
    @Singleton
    fun provideAuthService(retrofit: Retrofit): AuthService = retrofit.create(AuthService::class.java)

    @Provides
    @Singleton
    fun provideRentService(retrofit: Retrofit): RentService = retrofit.create(RentService::class.java)

    @Provides
    @Singleton
    fun provideTerritoryService(retrofit: Retrofit): TerritoryService = retrofit.create(TerritoryService::class.java)

    @Provides
    @Singleton
    fun provideLanguageService(retrofit: Retrofit): LanguageService = retrofit.create(LanguageService::class.java)

    @Provides
    @Singleton
    fun provideCustomerService(retrofit: Retrofit): CustomerService = retrofit.create(CustomerService::class.java)

    @Provides
    @Singleton
    fun providePaymentService(retrofit: Retrofit): PaymentService = retrofit.create(PaymentService::class.java)

    @Provides
    @Singleton
    fun provideDamageReportService(retrofit: Retrofit): DamageReportService = retrofit.create(DamageReportService::class.java)

    @Provides
    @Singleton
    fun provideVehicleService(retrofit: Retrofit): VehicleService = retrofit.create(VehicleService::class.java)

    @Provides
    @Singleton
    fun provideVehicleTypeService(retrofit: Retrofit): VehicleTypeService = retrofit.create(VehicleTypeService::class.java)

    @Provides
    @Singleton
    fun providePromotionCodeService(retrofit: Retrofit): PromotionCodeService = retrofit.create(PromotionCodeService::class.java)

    @Provides
    @Singleton
    fun provideInvoiceService(retrofit: Retrofit): InvoiceService = retrofit.create(InvoiceService::class.java)

    @Provides
    @Singleton
    fun provideReservationService(retrofit: Retrofit): ReservationService = retrofit.create(ReservationService::class.java)

    @Provides
    @Singleton
    fun provideNotificationService(retrofit: Retrofit): NotificationService = retrofit.create(NotificationService::class.java)

    @Provides
    @Singleton
    fun provideLocationService(retrofit: Retrofit): LocationService = retrofit.create(LocationService::class.java)

    @Provides
    @Singleton
    fun provideTermsService(retrofit: Retrofit): TermsService = retrofit.create(TermsService::class.java)

    @Provides
    @Singleton
    fun provideVideoVerificationService(retrofit: Retrofit): VideoVerificationService = retrofit.create(VideoVerificationService::class.java)

    @Provides
    @Singleton
    fun provideLogService(retrofit: Retrofit): LogService = retrofit.create(LogService::class.java)

    @Provides
    @Singleton
    fun provideAddressService(retrofit: Retrofit): AddressService = retrofit.create(AddressService::class.java)

    @Provides
    @Singleton
    fun provideSurveyService(retrofit: Retrofit): SurveyService = retrofit.create(SurveyService::class.java)

    @Provides
    @Singleton
    fun provideConfigService(retrofit: Retrofit): ConfigService = retrofit.create(ConfigService::class.java)

    @Provides
    @Singleton
    fun providePointsOfInterestService(retrofit: Retrofit): PointsOfInterestService = retrofit.create(PointsOfInterestService::class.java)

    @Provides
    @Singleton
    fun provideSubscriptionService(retrofit: Retrofit): SubscriptionService = retrofit.create(SubscriptionService::class.java)

    @Provides
    @Singleton
    fun provideNewsLetterService(retrofit: Retrofit): NewsletterService = retrofit.create(NewsletterService::class.java)

    @Provides
    @Singleton
    fun provideMobileService(retrofit: Retrofit): MobileService = retrofit.create(MobileService::class.java)

    @Provides
    @Singleton
    fun provideAfterRentalPictureService(retrofit: Retrofit): AfterRentalPictureService = retrofit.create(AfterRentalPictureService::class.java)
}
