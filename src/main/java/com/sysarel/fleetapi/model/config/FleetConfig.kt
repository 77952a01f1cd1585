/*
 * Splits the customer configuration into one nested section per area. FleetConfig builds each
 * section with no arguments, and every section shown here gives each of its properties a default,
 * so FleetConfig() alone is a complete configuration. Most switches default to off, and texts
 * default to empty strings or lists.
 */
package com.sysarel.fleetapi.model.config

/**
 * The customer configuration: feature switches and texts, bundled as a default and fetched from
 * the backend. Every field has a default, so a partial JSON object keeps the rest.
 */
data class FleetConfig(
    val app: AppConfig = AppConfig(),
    val map: MapConfig = MapConfig(),
    val menu: MenuConfig = MenuConfig(),
    val qrScanner: QrScannerConfig = QrScannerConfig(),
    val reservation: ReservationConfig = ReservationConfig(),
    val support: SupportConfig = SupportConfig(),
    val cardWidgets: CardWidgetsConfig = CardWidgetsConfig(),
    val dft: DftConfig = DftConfig(),
    val vehicle: VehicleConfig = VehicleConfig()
)

/**
 * App-wide switches, all off by default; defaultLanguage falls back to "en".
 */
data class AppConfig(
    val intro: Boolean = false,
    val damageReport: Boolean = false,
    val nativePayment: Boolean = false,
    val subscriptionPlans: Boolean = false,
    val defaultLanguage: String = "en"
)

data class MapConfig(
    val clusterCount: Boolean = false,
    val nearbyList: Boolean = false
)

/**
 * Menu entries, each switch off unless the configuration turns it on.
 */
data class MenuConfig(
    val faq: Boolean = false,
    val info: Boolean = false,
    val imprint: Boolean = false,
    val privacy: Boolean = false,
    val share: Boolean = false,
    val additionalItem1: Boolean = false,
    val additionalItem2: Boolean = false,
    val additionalItem3: Boolean = false
)

data class QrScannerConfig(val enabled: Boolean = false)

/**
 * Unlike the other sections, three switches here default to true: enabled, totalCost and distance.
 * A configuration without this section therefore still has reservations, total cost and distance
 * turned on. The duration picker is off, but its step and total default to 15 and 2.
 */
data class ReservationConfig(
    val enabled: Boolean = true,
    val durationPicker: Boolean = false,
    val durationPickerMinutesSteps: Long = 15,
    val durationPickerHoursTotal: Long = 2,
    val additionalPricingInfo: Boolean = false,
    val pricingParamsTable: Boolean = false,
    val rating: Boolean = false,
    val afterRentalPicture: Boolean = false,
    val afterRentalPictureSkip: Boolean = false,
    val totalCost: Boolean = true,
    val distance: Boolean = true,
    val preRideQuestions: PreRideQuestionsConfig = PreRideQuestionsConfig()
)

/**
 * Four switches, one for each pre-ride question.
 */
data class PreRideQuestionsConfig(
    val enabled: Boolean = false,
    val questions: List<Boolean> = listOf(false, false, false, false)
)

/**
 * Contacts and URLs default to empty strings rather than null, and alertActions to an empty list,
 * so readers test for emptiness and not for null.
 */
data class SupportConfig(
    val alertActions: List<String> = emptyList(),
    val serviceHotlineNumber: String = "",
    val email: String = "",
    val privacyUrl: String = "",
    val topBarButtonAction: String = ""
)

data class CardWidgetsConfig(val safetyInstructions: Boolean = false)

/**
 * The demographic survey offered after rides.
 */
data class DftConfig(
    val enabled: Boolean = false,
    val demographicSurveyUrl: String = "",
    val demographicPrivacyUrl: String = ""
)
