/*
 * Holds replaceable global click and banner-error handlers. Each defaults to a no-op, so invoking
 * one before it is assigned has no effect.
 */
package com.sysarel.feature_vehicle_sheet.model

typealias OnClick = () -> Unit

object RenriLiaCallbacks {

    var onClickMorePricingInfo: OnClick = {}

    var onClickDamageReport: OnClick = {}

    var onClickVehicleInteractions: OnClick = {}

    var onClickPayment: OnClick = {}

    var onClickNotLoggedIn: OnClick = {}

    var onClickRegistrationIncomplete: OnClick = {}

    var onBannerError: (String?, Any?) -> Unit = { _, _ -> }
}
