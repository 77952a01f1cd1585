/*
 * Draws the card pinned to the bottom of the vehicle sheet on the primary surface colour. Besides
 * the reservation state, payment profile and sheet state passed in, it reads the user id,
 * verification states and reservation id directly from the shared sheetModel, so changes to those
 * states recompose the card.
 */
package com.sysarel.feature_vehicle_sheet.bottomcard

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.sysarel.feature_vehicle_sheet.dividerHeight
import com.sysarel.feature_vehicle_sheet.model.ReservationState
import com.sysarel.feature_vehicle_sheet.sheetModel
import com.sysarel.feature_vehicle_sheet.sheetViewModel
import com.sysarel.feature_vehicle_sheet.sidePadding
import com.sysarel.fleetapi.model.PaymentProfile
import com.sysarel.uikit.component.bottomsheet.WunderBottomSheetState

/**
 * The card pinned to the bottom of the vehicle sheet: a divider (counted out of its height by the
 * sheet), the payment profile with the prices, and the call-to-action buttons.
 */
@Composable
fun BottomCard(
    sheetReservationState: ReservationState,
    paymentProfile: PaymentProfile?,
    bottomSheetState: WunderBottomSheetState,
    modifier: Modifier = Modifier
) {
    val uiKit = sheetViewModel.uiKit
    // The caller's modifier comes first, so its alignment and offset padding wrap the whole card,
    // and fillMaxWidth then fills the width that is left.
    Surface(modifier = modifier.fillMaxWidth(), color = Color(uiKit.colorProvider.primarySurface)) {
        Column {
            // The divider is outside the side-padded column below, so it runs across the full
            // width of the card.
            Divider(thickness = dividerHeight, color = Color(uiKit.colorProvider.secondarySurface))
            Column(Modifier.padding(start = sidePadding, end = sidePadding)) {
                PaymentProfile(
                    userId = sheetModel.userId.value,
                    paymentMethodName = paymentProfile?.method?.name,
                    addressTitle = paymentProfile?.address?.title,
                    state = bottomSheetState
                )
                // The reservation id is null while there is no reservation. The buttons get the
                // state the caller computed and do not derive it again.
                ButtonRow(
                    reservationState = sheetReservationState,
                    userId = sheetModel.userId.value,
                    userVerificationStates = sheetModel.userVerificationStates.value,
                    reservationId = sheetModel.reservation.value?.reservationId,
                    bottomSheetState = bottomSheetState
                )
            }
        }
    }
}
