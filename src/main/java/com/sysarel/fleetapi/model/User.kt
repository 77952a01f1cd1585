package com.sysarel.fleetapi.model

import com.sysarel.fleetapi.model.base.DefaultV3ErrorResponse

/**
 * The customer as the v3.02 user endpoints send it. The app turns it into its UserAccount through
 * a JSON round trip, so the fields keep the server's key names.
 */
data class User(
    val userId: Int? = null,
    val email: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val mobilePhone: String? = null,
    val accessToken: String? = null,
    val reservationId: Long? = null,
    val tariff: Int? = null,
    val paymentAuthorizationRequired: Boolean? = null,
    val paymentAuthorizationUrl: String? = null,
    val isAccountActive: Boolean? = null,
    val isBlocked: Boolean? = null,
    val isActive: Boolean? = null,
    val blockReasonDescription: String? = null,
    val isDriverLicenceVerified: Boolean? = null,
    val isVerificationPending: Boolean? = null,
    val verificationStates: String? = null,
    val vehicleCountActive: Int? = null,
    val locationId: Int? = null,
    val addresses: List<Address>? = null,
    val bonusMeters: Float? = null,
    val referralCode: String? = null,
    val freeUnlocks: Long? = null,
    val unlimitedFreeUnlocks: Long? = null,
    val newsletterEnabled: Boolean? = null,
    val languageId: String? = null,
    val uuid: String? = null,
    val userReference: String? = null,
    val currentTime: Long? = null,
    val customerConsents: List<Any> = emptyList(),
    override var code: Int? = null,
    override var error: String? = null,
    override var key: String? = null
) : DefaultV3ErrorResponse(code, error, key)
