package com.sysarel.feature_vehicle_sheet.model

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import com.sysarel.feature_vehicle_sheet.support.SupportInformationModel
import com.sysarel.feature_vehicle_sheet.support.SupportInformationType
import com.sysarel.fleetapi.model.LatLng
import com.sysarel.fleetapi.model.PaymentProfile
import com.sysarel.fleetapi.model.Reservation
import com.sysarel.fleetapi.model.Vehicle

/**
 * Holds sheet state as Compose MutableState fields, so readers recompose when one changes without
 * a new model. The reservation refresh interval defaults to 5,000 ms (5 s); pricingTablePosition
 * holds the pricing section's offset in the sheet's scrolled content, in pixels.
 */
data class RenriLiaModel(
    val vehicle: MutableState<Vehicle?>,
    val userId: MutableState<Long?>,
    val userVerificationStates: MutableState<List<String>>,
    val reservation: MutableState<Reservation?>,
    val paymentProfile: MutableState<PaymentProfile?>,
    val bookedFleetAddonIds: MutableState<List<Long>?>,
    val twoFactorAuthPin: MutableState<String?>,
    val userPosition: MutableState<LatLng?>,
    val updateReservationIntervalInMs: Long = 5_000,
    val pricingTablePosition: MutableState<Float>? = mutableStateOf(0f),
    val supportItems: MutableState<Map<SupportInformationType, SupportInformationModel>> = mutableStateOf(mapOf()),
)
