/*
 * Exposes app settings, such as picture counts and feature flags, read from integer and boolean
 * resources through the given context. Nothing is cached, so each resource-backed member reads the
 * resources again on every call.
 */
package com.sysarel.businesscomponents.configuration

import android.content.Context

import com.sysarel.businesscomponents.R

class FleetLocalConfig(private val context: Context) {

    fun vehicleStatusReportBeforeRentalTotalPictures() = context.resources
        .getInteger(R.integer.config_vehicle_status_report_before_rental_total_pictures)

    fun vehicleStatusReportAfterRentalTotalPictures() = context.resources
        .getInteger(R.integer.config_vehicle_status_report_after_rental_total_pictures)

    /**
     * Returns false without reading any resource, as does the after-rental check below, so both
     * reports always read as disabled.
     */
    fun isVehicleStatusReportBeforeRentalEnabled() =
        false

    val isVehicleStatusReportAfterRentalEnabled
        get() = false

    val isJumioVerificationEnabled
        get() = context.resources.getBoolean(R.bool.config_jumio_verification_enabled)

    fun isShortNativeRegistrationPayPalPaymentEnabled() =
        context.resources.getBoolean(R.bool.config_short_native_registration_paypal_payment_enabled)

    fun isShortNativeRegistrationGooglePayEnabled() =
        context.resources.getBoolean(R.bool.config_short_native_registration_google_pay_enabled)

    /**
     * Backed by the quick-open resource rather than one named for quick rental.
     */
    fun isQuickRentalEnabled() =
        context.resources.getBoolean(R.bool.config_quick_open_enabled)
}
