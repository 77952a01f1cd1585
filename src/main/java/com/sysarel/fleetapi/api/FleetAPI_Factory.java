/*
 * Builds FleetAPI instances for Dagger in two phases: the constructor receives only an Android
 * Context, then each of 27 repositories is fetched from its own provider and set on the new object
 * through FleetAPI_MembersInjector. The factory holds 28 providers, captured when it is
 * constructed and left untouched until get() runs, so building the factory resolves nothing. Every
 * get() call makes a fresh FleetAPI and queries every provider again; whether repositories are
 * shared across FleetAPI objects depends entirely on how those providers are scoped. The static
 * create() and newInstance() offer the same two steps without going through get().
 */
package com.sysarel.fleetapi.api;

import android.content.Context;

import com.sysarel.fleetapi.repository.AddressRepository;
import com.sysarel.fleetapi.repository.AfterRentalPictureRepository;
import com.sysarel.fleetapi.repository.AuthRepository;
import com.sysarel.fleetapi.repository.CustomerRepository;
import com.sysarel.fleetapi.repository.DamageReportRepository;
import com.sysarel.fleetapi.repository.InvoiceRepository;
import com.sysarel.fleetapi.repository.LanguageRepository;
import com.sysarel.fleetapi.repository.LocationRepository;
import com.sysarel.fleetapi.repository.LogRepository;
import com.sysarel.fleetapi.repository.MobileRepository;
import com.sysarel.fleetapi.repository.NewsletterRepository;
import com.sysarel.fleetapi.repository.NotificationRepository;
import com.sysarel.fleetapi.repository.PaymentRepository;
import com.sysarel.fleetapi.repository.PointsOfInterestRepository;
import com.sysarel.fleetapi.repository.PromotionCodeRepository;
import com.sysarel.fleetapi.repository.RentRepository;
import com.sysarel.fleetapi.repository.SubscriptionRepository;
import com.sysarel.fleetapi.repository.SurveyRepository;
import com.sysarel.fleetapi.repository.TermsRepository;
import com.sysarel.fleetapi.repository.TerritoryRepository;
import com.sysarel.fleetapi.repository.UserAuthRepository;
import com.sysarel.fleetapi.repository.UserRepository;
import com.sysarel.fleetapi.repository.VideoVerificationRepository;
import com.sysarel.fleetapi.repository.config.ConfigRepository;
import com.sysarel.fleetapi.repository.reservation.ReservationRepository;
import com.sysarel.fleetapi.repository.vehicle.VehicleRepository;
import com.sysarel.fleetapi.repository.vehicletype.VehicleTypeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so it can be handed wherever a Provider<FleetAPI> is needed; it
 * keeps no FleetAPI itself and caches nothing between calls.
 */
public final class FleetAPI_Factory implements Factory<FleetAPI> {
  /**
   * Only the Context reaches the FleetAPI constructor; the remaining providers are used solely by
   * the inject calls that follow construction in get().
   */
  private final Provider<Context> contextProvider;

  /**
   * From here down to afterRentalPictureProvider, each field backs exactly one
   * FleetAPI_MembersInjector call in get(), and the fields are declared in the same order in which
   * those calls run.
   */
  private final Provider<UserRepository> userProvider;

  private final Provider<RentRepository> rentProvider;

  private final Provider<TerritoryRepository> territoryProvider;

  private final Provider<LanguageRepository> languageProvider;

  private final Provider<CustomerRepository> customerProvider;

  private final Provider<PaymentRepository> paymentProvider;

  private final Provider<AuthRepository> authProvider;

  private final Provider<UserAuthRepository> userAuthProvider;

  private final Provider<DamageReportRepository> damageReportProvider;

  private final Provider<VehicleRepository> vehicleProvider;

  private final Provider<VehicleTypeRepository> vehicleTypeProvider;

  private final Provider<PromotionCodeRepository> promotionCodeProvider;

  private final Provider<InvoiceRepository> invoiceProvider;

  private final Provider<ReservationRepository> reservationProvider;

  private final Provider<NotificationRepository> notificationProvider;

  private final Provider<LocationRepository> locationProvider;

  private final Provider<TermsRepository> termsProvider;

  private final Provider<VideoVerificationRepository> videoVerificationProvider;

  private final Provider<LogRepository> logProvider;

  private final Provider<AddressRepository> addressProvider;

  private final Provider<SurveyRepository> surveyProvider;

  private final Provider<ConfigRepository> configProvider;

  private final Provider<PointsOfInterestRepository> pointsOfInterestProvider;

  private final Provider<SubscriptionRepository> subscriptionsProvider;

  private final Provider<NewsletterRepository> newsletterProvider;

  /**
   * The field is named benefitProvider but typed MobileRepository; only the injectBenefit call in
   * get() ties this name and this type together.
   */
  private final Provider<MobileRepository> benefitProvider;

  private final Provider<AfterRentalPictureRepository> afterRentalPictureProvider;

  /**
   * Only stores the providers and resolves nothing, so a provider that fails does so later, inside
   * get().
   */
  public FleetAPI_Factory(Provider<Context> contextProvider, Provider<UserRepository> userProvider,
      Provider<RentRepository> rentProvider, Provider<TerritoryRepository> territoryProvider,
      Provider<LanguageRepository> languageProvider,
      Provider<CustomerRepository> customerProvider, Provider<PaymentRepository> paymentProvider,
      Provider<AuthRepository> authProvider, Provider<UserAuthRepository> userAuthProvider,
      Provider<DamageReportRepository> damageReportProvider,
      Provider<VehicleRepository> vehicleProvider,
      Provider<VehicleTypeRepository> vehicleTypeProvider,
      Provider<PromotionCodeRepository> promotionCodeProvider,
      Provider<InvoiceRepository> invoiceProvider,
      Provider<ReservationRepository> reservationProvider,
      Provider<NotificationRepository> notificationProvider,
      Provider<LocationRepository> locationProvider, Provider<TermsRepository> termsProvider,
      Provider<VideoVerificationRepository> videoVerificationProvider,
      Provider<LogRepository> logProvider, Provider<AddressRepository> addressProvider,
      Provider<SurveyRepository> surveyProvider, Provider<ConfigRepository> configProvider,
      Provider<PointsOfInterestRepository> pointsOfInterestProvider,
      Provider<SubscriptionRepository> subscriptionsProvider,
      Provider<NewsletterRepository> newsletterProvider, Provider<MobileRepository> benefitProvider,
      Provider<AfterRentalPictureRepository> afterRentalPictureProvider) {
    // Each field is final and set once here, so the providers a factory uses cannot change after
    // construction.
    this.contextProvider = contextProvider;
    this.userProvider = userProvider;
    this.rentProvider = rentProvider;
    this.territoryProvider = territoryProvider;
    this.languageProvider = languageProvider;
    this.customerProvider = customerProvider;
    this.paymentProvider = paymentProvider;
    this.authProvider = authProvider;
    this.userAuthProvider = userAuthProvider;
    this.damageReportProvider = damageReportProvider;
    this.vehicleProvider = vehicleProvider;
    this.vehicleTypeProvider = vehicleTypeProvider;
    this.promotionCodeProvider = promotionCodeProvider;
    this.invoiceProvider = invoiceProvider;
    this.reservationProvider = reservationProvider;
    this.notificationProvider = notificationProvider;
    this.locationProvider = locationProvider;
    this.termsProvider = termsProvider;
    this.videoVerificationProvider = videoVerificationProvider;
    this.logProvider = logProvider;
    this.addressProvider = addressProvider;
    this.surveyProvider = surveyProvider;
    this.configProvider = configProvider;
    this.pointsOfInterestProvider = pointsOfInterestProvider;
    this.subscriptionsProvider = subscriptionsProvider;
    this.newsletterProvider = newsletterProvider;
    this.benefitProvider = benefitProvider;
    this.afterRentalPictureProvider = afterRentalPictureProvider;
  }

  @Override
  public FleetAPI get() {
    // The Context is resolved first because it is the only constructor argument. The object exists
    // before any repository is set, so this factory has supplied no repository while FleetAPI's
    // constructor runs.
    FleetAPI instance = newInstance(contextProvider.get());
    // Each inject call resolves its provider and writes the result onto the instance; if any
    // provider throws, the exception escapes get() and the partly filled FleetAPI is never
    // returned.
    FleetAPI_MembersInjector.injectUser(instance, userProvider.get());
    FleetAPI_MembersInjector.injectRent(instance, rentProvider.get());
    FleetAPI_MembersInjector.injectTerritory(instance, territoryProvider.get());
    FleetAPI_MembersInjector.injectLanguage(instance, languageProvider.get());
    FleetAPI_MembersInjector.injectCustomer(instance, customerProvider.get());
    FleetAPI_MembersInjector.injectPayment(instance, paymentProvider.get());
    FleetAPI_MembersInjector.injectAuth(instance, authProvider.get());
    FleetAPI_MembersInjector.injectUserAuth(instance, userAuthProvider.get());
    FleetAPI_MembersInjector.injectDamageReport(instance, damageReportProvider.get());
    FleetAPI_MembersInjector.injectVehicle(instance, vehicleProvider.get());
    FleetAPI_MembersInjector.injectVehicleType(instance, vehicleTypeProvider.get());
    FleetAPI_MembersInjector.injectPromotionCode(instance, promotionCodeProvider.get());
    FleetAPI_MembersInjector.injectInvoice(instance, invoiceProvider.get());
    // Providers are queried strictly one after another in this listed order, on the thread that
    // called get().
    FleetAPI_MembersInjector.injectReservation(instance, reservationProvider.get());
    FleetAPI_MembersInjector.injectNotification(instance, notificationProvider.get());
    FleetAPI_MembersInjector.injectLocation(instance, locationProvider.get());
    FleetAPI_MembersInjector.injectTerms(instance, termsProvider.get());
    FleetAPI_MembersInjector.injectVideoVerification(instance, videoVerificationProvider.get());
    FleetAPI_MembersInjector.injectLog(instance, logProvider.get());
    FleetAPI_MembersInjector.injectAddress(instance, addressProvider.get());
    FleetAPI_MembersInjector.injectSurvey(instance, surveyProvider.get());
    // ConfigRepository, like the reservation, vehicle and vehicle-type repositories, comes from a
    // subpackage of the repository package but is injected the same way as the rest.
    FleetAPI_MembersInjector.injectConfig(instance, configProvider.get());
    FleetAPI_MembersInjector.injectPointsOfInterest(instance, pointsOfInterestProvider.get());
    FleetAPI_MembersInjector.injectSubscriptions(instance, subscriptionsProvider.get());
    FleetAPI_MembersInjector.injectNewsletter(instance, newsletterProvider.get());
    // The MobileRepository obtained from benefitProvider goes to the member that injectBenefit
    // sets.
    FleetAPI_MembersInjector.injectBenefit(instance, benefitProvider.get());
    FleetAPI_MembersInjector.injectAfterRentalPicture(instance, afterRentalPictureProvider.get());
    // Reached only after all 27 inject calls have completed, so get() hands out the instance only
    // once the whole injection sequence has run.
    return instance;
  }

  /**
   * Static counterpart of the constructor: it takes the same 28 providers in the same order and
   * adds no checks or caching, so two create() calls give two independent factories.
   */
  public static FleetAPI_Factory create(Provider<Context> contextProvider,
      Provider<UserRepository> userProvider, Provider<RentRepository> rentProvider,
      Provider<TerritoryRepository> territoryProvider,
      Provider<LanguageRepository> languageProvider,
      Provider<CustomerRepository> customerProvider, Provider<PaymentRepository> paymentProvider,
      Provider<AuthRepository> authProvider, Provider<UserAuthRepository> userAuthProvider,
      Provider<DamageReportRepository> damageReportProvider,
      Provider<VehicleRepository> vehicleProvider,
      Provider<VehicleTypeRepository> vehicleTypeProvider,
      Provider<PromotionCodeRepository> promotionCodeProvider,
      Provider<InvoiceRepository> invoiceProvider,
      Provider<ReservationRepository> reservationProvider,
      Provider<NotificationRepository> notificationProvider,
      Provider<LocationRepository> locationProvider, Provider<TermsRepository> termsProvider,
      Provider<VideoVerificationRepository> videoVerificationProvider,
      Provider<LogRepository> logProvider, Provider<AddressRepository> addressProvider,
      Provider<SurveyRepository> surveyProvider, Provider<ConfigRepository> configProvider,
      Provider<PointsOfInterestRepository> pointsOfInterestProvider,
      Provider<SubscriptionRepository> subscriptionsProvider,
      Provider<NewsletterRepository> newsletterProvider, Provider<MobileRepository> benefitProvider,
      Provider<AfterRentalPictureRepository> afterRentalPictureProvider) {
    // Forwards all 28 providers by position; keeping this list aligned with the constructor's
    // parameter order is what routes each provider to its matching field.
    return new FleetAPI_Factory(contextProvider, userProvider, rentProvider, territoryProvider, languageProvider, customerProvider, paymentProvider, authProvider, userAuthProvider, damageReportProvider, vehicleProvider, vehicleTypeProvider, promotionCodeProvider, invoiceProvider, reservationProvider, notificationProvider, locationProvider, termsProvider, videoVerificationProvider, logProvider, addressProvider, surveyProvider, configProvider, pointsOfInterestProvider, subscriptionsProvider, newsletterProvider, benefitProvider, afterRentalPictureProvider);
  }

  /**
   * Runs only the construction step of get(): the returned FleetAPI has its Context but none of
   * the 27 repositories, so a caller using it directly must set them, for example through
   * FleetAPI_MembersInjector as get() does.
   */
  public static FleetAPI newInstance(Context context) {
    return new FleetAPI(context);
  }
}
