/*
 * Fills FleetAPI's repository fields from one javax.inject Provider per field. The constructor, or
 * create, only stores the providers and obtains no repository. injectMembers then calls each
 * provider's get() and passes the result to a matching static setter that writes the public field.
 * The static setters can also be called alone, each writing one field. Whether get() returns a
 * shared instance or a new one depends on the providers handed in, not on this class.
 */
package com.sysarel.fleetapi.api;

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

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the 27 repositories of a FleetAPI that already exists.
 */
public final class FleetAPI_MembersInjector implements MembersInjector<FleetAPI> {
  /**
   * Keeping providers rather than repositories delays their creation: building the injector
   * creates nothing, and each injectMembers call asks every provider again.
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

  /**
   * ReservationRepository comes from a subpackage of repository rather than from repository
   * itself, like VehicleRepository, VehicleTypeRepository and ConfigRepository.
   */
  private final Provider<ReservationRepository> reservationProvider;

  private final Provider<NotificationRepository> notificationProvider;

  private final Provider<LocationRepository> locationProvider;

  private final Provider<TermsRepository> termsProvider;

  private final Provider<VideoVerificationRepository> videoVerificationProvider;

  /**
   * This provider is named after the field log, and it yields a LogRepository, not a logger.
   */
  private final Provider<LogRepository> logProvider;

  private final Provider<AddressRepository> addressProvider;

  private final Provider<SurveyRepository> surveyProvider;

  private final Provider<ConfigRepository> configProvider;

  private final Provider<PointsOfInterestRepository> pointsOfInterestProvider;

  /**
   * The provider name is plural like the field subscriptions, while the type
   * SubscriptionRepository is singular.
   */
  private final Provider<SubscriptionRepository> subscriptionsProvider;

  private final Provider<NewsletterRepository> newsletterProvider;

  /**
   * The provider for the field benefit yields a MobileRepository; provider names follow the
   * fields, not the types.
   */
  private final Provider<MobileRepository> benefitProvider;

  private final Provider<AfterRentalPictureRepository> afterRentalPictureProvider;

  /**
   * Arguments are positional and follow FleetAPI's field order. Every repository type is
   * different, so two providers in swapped places fail to compile instead of filling the wrong
   * fields.
   */
  public FleetAPI_MembersInjector(Provider<UserRepository> userProvider, Provider<RentRepository> rentProvider, Provider<TerritoryRepository> territoryProvider, Provider<LanguageRepository> languageProvider, Provider<CustomerRepository> customerProvider, Provider<PaymentRepository> paymentProvider, Provider<AuthRepository> authProvider, Provider<UserAuthRepository> userAuthProvider, Provider<DamageReportRepository> damageReportProvider, Provider<VehicleRepository> vehicleProvider, Provider<VehicleTypeRepository> vehicleTypeProvider, Provider<PromotionCodeRepository> promotionCodeProvider, Provider<InvoiceRepository> invoiceProvider, Provider<ReservationRepository> reservationProvider, Provider<NotificationRepository> notificationProvider, Provider<LocationRepository> locationProvider, Provider<TermsRepository> termsProvider, Provider<VideoVerificationRepository> videoVerificationProvider, Provider<LogRepository> logProvider, Provider<AddressRepository> addressProvider, Provider<SurveyRepository> surveyProvider, Provider<ConfigRepository> configProvider, Provider<PointsOfInterestRepository> pointsOfInterestProvider, Provider<SubscriptionRepository> subscriptionsProvider, Provider<NewsletterRepository> newsletterProvider, Provider<MobileRepository> benefitProvider, Provider<AfterRentalPictureRepository> afterRentalPictureProvider) {
    // Providers are stored without a check; a null provider only shows up as a
    // NullPointerException when injectMembers calls get() on it.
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
    // All provider fields are final, so once built the injector never changes and can fill any
    // number of FleetAPI instances.
    this.afterRentalPictureProvider = afterRentalPictureProvider;
  }

  /**
   * Static factory that only calls the constructor and returns the MembersInjector interface type.
   */
  public static MembersInjector<FleetAPI> create(Provider<UserRepository> userProvider, Provider<RentRepository> rentProvider, Provider<TerritoryRepository> territoryProvider, Provider<LanguageRepository> languageProvider, Provider<CustomerRepository> customerProvider, Provider<PaymentRepository> paymentProvider, Provider<AuthRepository> authProvider, Provider<UserAuthRepository> userAuthProvider, Provider<DamageReportRepository> damageReportProvider, Provider<VehicleRepository> vehicleProvider, Provider<VehicleTypeRepository> vehicleTypeProvider, Provider<PromotionCodeRepository> promotionCodeProvider, Provider<InvoiceRepository> invoiceProvider, Provider<ReservationRepository> reservationProvider, Provider<NotificationRepository> notificationProvider, Provider<LocationRepository> locationProvider, Provider<TermsRepository> termsProvider, Provider<VideoVerificationRepository> videoVerificationProvider, Provider<LogRepository> logProvider, Provider<AddressRepository> addressProvider, Provider<SurveyRepository> surveyProvider, Provider<ConfigRepository> configProvider, Provider<PointsOfInterestRepository> pointsOfInterestProvider, Provider<SubscriptionRepository> subscriptionsProvider, Provider<NewsletterRepository> newsletterProvider, Provider<MobileRepository> benefitProvider, Provider<AfterRentalPictureRepository> afterRentalPictureProvider) {
    // The arguments go through unchanged, so the same field order applies here.
    return new FleetAPI_MembersInjector(userProvider, rentProvider, territoryProvider, languageProvider, customerProvider, paymentProvider, authProvider, userAuthProvider, damageReportProvider, vehicleProvider, vehicleTypeProvider, promotionCodeProvider, invoiceProvider, reservationProvider, notificationProvider, locationProvider, termsProvider, videoVerificationProvider, logProvider, addressProvider, surveyProvider, configProvider, pointsOfInterestProvider, subscriptionsProvider, newsletterProvider, benefitProvider, afterRentalPictureProvider);
  }

  /**
   * Asks every provider once, in field order, and assigns each result before asking the next. If
   * one provider throws, the fields above it stay set and the rest stay uninitialised. For
   * example, a failing configProvider leaves user through survey set and config, pointsOfInterest,
   * subscriptions, newsletter, benefit and afterRentalPicture unset.
   */
  @Override
  public void injectMembers(FleetAPI instance) {
    // The instance must not be null; this first setter already dereferences it.
    injectUser(instance, userProvider.get());
    injectRent(instance, rentProvider.get());
    injectTerritory(instance, territoryProvider.get());
    injectLanguage(instance, languageProvider.get());
    injectCustomer(instance, customerProvider.get());
    // Each repository is obtained just before it is written, so a provider that blocks holds up
    // every field after it.
    injectPayment(instance, paymentProvider.get());
    injectAuth(instance, authProvider.get());
    injectUserAuth(instance, userAuthProvider.get());
    injectDamageReport(instance, damageReportProvider.get());
    injectVehicle(instance, vehicleProvider.get());
    injectVehicleType(instance, vehicleTypeProvider.get());
    injectPromotionCode(instance, promotionCodeProvider.get());
    injectInvoice(instance, invoiceProvider.get());
    // Calling injectMembers again on the same instance replaces every field with whatever the
    // providers return that time.
    injectReservation(instance, reservationProvider.get());
    injectNotification(instance, notificationProvider.get());
    injectLocation(instance, locationProvider.get());
    injectTerms(instance, termsProvider.get());
    injectVideoVerification(instance, videoVerificationProvider.get());
    injectLog(instance, logProvider.get());
    injectAddress(instance, addressProvider.get());
    injectSurvey(instance, surveyProvider.get());
    injectConfig(instance, configProvider.get());
    injectPointsOfInterest(instance, pointsOfInterestProvider.get());
    injectSubscriptions(instance, subscriptionsProvider.get());
    injectNewsletter(instance, newsletterProvider.get());
    injectBenefit(instance, benefitProvider.get());
    // After this last assignment, every lateinit repository of the instance is initialised.
    injectAfterRentalPicture(instance, afterRentalPictureProvider.get());
  }

  /**
   * Public and static, so one field can be written without building an injector, for example to
   * put a different repository into a single field.
   */
  public static void injectUser(FleetAPI instance, UserRepository user) {
    // The direct write works because a Kotlin lateinit property exposes its backing field with the
    // setter's visibility, public here. Java can store null this way, and a later read from Kotlin
    // then throws as if the field had never been set.
    instance.user = user;
  }

  public static void injectRent(FleetAPI instance, RentRepository rent) {
    instance.rent = rent;
  }

  public static void injectTerritory(FleetAPI instance, TerritoryRepository territory) {
    instance.territory = territory;
  }

  public static void injectLanguage(FleetAPI instance, LanguageRepository language) {
    instance.language = language;
  }

  public static void injectCustomer(FleetAPI instance, CustomerRepository customer) {
    instance.customer = customer;
  }

  public static void injectPayment(FleetAPI instance, PaymentRepository payment) {
    instance.payment = payment;
  }

  public static void injectAuth(FleetAPI instance, AuthRepository auth) {
    instance.auth = auth;
  }

  public static void injectUserAuth(FleetAPI instance, UserAuthRepository userAuth) {
    instance.userAuth = userAuth;
  }

  public static void injectDamageReport(FleetAPI instance, DamageReportRepository damageReport) {
    instance.damageReport = damageReport;
  }

  public static void injectVehicle(FleetAPI instance, VehicleRepository vehicle) {
    instance.vehicle = vehicle;
  }

  public static void injectVehicleType(FleetAPI instance, VehicleTypeRepository vehicleType) {
    instance.vehicleType = vehicleType;
  }

  public static void injectPromotionCode(FleetAPI instance, PromotionCodeRepository promotionCode) {
    instance.promotionCode = promotionCode;
  }

  public static void injectInvoice(FleetAPI instance, InvoiceRepository invoice) {
    instance.invoice = invoice;
  }

  public static void injectReservation(FleetAPI instance, ReservationRepository reservation) {
    instance.reservation = reservation;
  }

  public static void injectNotification(FleetAPI instance, NotificationRepository notification) {
    instance.notification = notification;
  }

  public static void injectLocation(FleetAPI instance, LocationRepository location) {
    instance.location = location;
  }

  public static void injectTerms(FleetAPI instance, TermsRepository terms) {
    instance.terms = terms;
  }

  public static void injectVideoVerification(FleetAPI instance, VideoVerificationRepository videoVerification) {
    instance.videoVerification = videoVerification;
  }

  /**
   * Writes FleetAPI.log, the field that holds the LogRepository.
   */
  public static void injectLog(FleetAPI instance, LogRepository log) {
    instance.log = log;
  }

  public static void injectAddress(FleetAPI instance, AddressRepository address) {
    instance.address = address;
  }

  public static void injectSurvey(FleetAPI instance, SurveyRepository survey) {
    instance.survey = survey;
  }

  public static void injectConfig(FleetAPI instance, ConfigRepository config) {
    instance.config = config;
  }

  public static void injectPointsOfInterest(FleetAPI instance, PointsOfInterestRepository pointsOfInterest) {
    instance.pointsOfInterest = pointsOfInterest;
  }

  public static void injectSubscriptions(FleetAPI instance, SubscriptionRepository subscriptions) {
    instance.subscriptions = subscriptions;
  }

  public static void injectNewsletter(FleetAPI instance, NewsletterRepository newsletter) {
    instance.newsletter = newsletter;
  }

  /**
   * Writes the field benefit, which is typed MobileRepository.
   */
  public static void injectBenefit(FleetAPI instance, MobileRepository benefit) {
    instance.benefit = benefit;
  }

  /**
   * Like the other setters, this checks neither argument: a null instance throws
   * NullPointerException, and a null repository is stored as it is.
   */
  public static void injectAfterRentalPicture(FleetAPI instance, AfterRentalPictureRepository afterRentalPicture) {
    instance.afterRentalPicture = afterRentalPicture;
  }

}
