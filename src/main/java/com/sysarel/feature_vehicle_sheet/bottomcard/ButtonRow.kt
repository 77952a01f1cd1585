/*
 * Renders the bottom card's row of up to two reservation action buttons and an unlock overlay
 * drawn on top of it. The buttons are chosen from the reservation state and the user's
 * verification strings. ButtonRow calls getButtonSet on every composition, and that call also
 * writes isAbleToRide. It then draws ReservationButton instances gated by the view model's
 * showStartButton and showEndButton flags. When the view model's reservation flow reports success
 * or error, the two loading flags are cleared and interaction is re-enabled, and sheetModel's
 * interval drives optional polling of the active reservation. The overlay appears while
 * isUnlocking is true and clears that flag itself after its wait.
 */
package com.sysarel.feature_vehicle_sheet.bottomcard

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.sysarel.feature_vehicle_sheet.R
import com.sysarel.feature_vehicle_sheet.isAbleToRide
import com.sysarel.feature_vehicle_sheet.isInteractionEnabled
import com.sysarel.feature_vehicle_sheet.isUnlocking
import com.sysarel.feature_vehicle_sheet.sheetModel
import com.sysarel.feature_vehicle_sheet.sheetViewModel
import com.sysarel.feature_vehicle_sheet.bottomcard.button.AccountInactiveData
import com.sysarel.feature_vehicle_sheet.bottomcard.button.CancelReservationData
import com.sysarel.feature_vehicle_sheet.bottomcard.button.ContinueRideData
import com.sysarel.feature_vehicle_sheet.bottomcard.button.EndRideData
import com.sysarel.feature_vehicle_sheet.bottomcard.button.NotLoggedInData
import com.sysarel.feature_vehicle_sheet.bottomcard.button.ParkData
import com.sysarel.feature_vehicle_sheet.bottomcard.button.RegistrationIncompleteData
import com.sysarel.feature_vehicle_sheet.bottomcard.button.ReservationButton
import com.sysarel.feature_vehicle_sheet.bottomcard.button.ReservationButtonData
import com.sysarel.feature_vehicle_sheet.bottomcard.button.ReserveData
import com.sysarel.feature_vehicle_sheet.bottomcard.button.StartRideData
import com.sysarel.feature_vehicle_sheet.bottomcard.button.VerificationPendingData
import com.sysarel.feature_vehicle_sheet.model.ReservationState
import com.sysarel.feature_vehicle_sheet.model.getSheetReservationState
import com.sysarel.feature_vehicle_sheet.viewmodel.ReservationViewModel
import com.sysarel.fleetapi.extension.handleStatus
import com.sysarel.uikit.component.bottomsheet.BottomSheetState
import com.sysarel.uikit.component.bottomsheet.WunderBottomSheetState
import com.sysarel.uikit.model.button.ButtonSizeTextLarge
import com.sysarel.uikit.model.button.ButtonTypePrimary
import com.sysarel.uikit.model.button.ButtonTypeSecondary
import com.sysarel.uikit.provider.AnimationProvider
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Verification strings are matched exactly against userVerificationStates in getButtonSet, and
 * either of the two approved values counts as approval.
 */
private const val VERIFICATION_APPROVED = "video_verification_approved"
private const val CUSTOM_VERIFICATION_APPROVED = "custom_verification_approved"
private const val REGISTRATION_INCOMPLETE = "registration_incomplete"
private const val EMAIL_UNVERIFIED = "email_unverified"

/**
 * Wrapper function to show one or two call-to-action buttons next to each other,
 * depending on the showStartButton and showEndButton properties.
 */
@Composable
fun ButtonRow(
    reservationState: ReservationState,
    userId: Long?,
    userVerificationStates: List<String>,
    reservationId: Long?,
    bottomSheetState: WunderBottomSheetState,
    modifier: Modifier = Modifier
) {
    // Used both for the row's vertical padding and for the overlay height, so the overlay spans 16
    // + 16 dp plus one large button's height.
    val buttonPadding = remember { 16.dp }
    val unlockAnimationContentDescription = stringResource(R.string.bottomCardUnlockAnimation)
    val buttonSet = getButtonSet(reservationState, userId, userVerificationStates)
    // primaryButtonLoading backs the second (end) button and secondaryButtonLoading backs the
    // first; the reservation effect below resets both.
    val primaryButtonLoading = remember { mutableStateOf(false) }
    val secondaryButtonLoading = remember { mutableStateOf(false) }
    val coroutineScope = rememberCoroutineScope()

    // Number of 1 ms delays the overlay waits before finishing; since each delay lasts at least 1
    // ms, the wait is at least 500 ms.
    val unlockAnimationDuration = remember { 500 }

    val uiKit by lazy { sheetViewModel.uiKit }

    // Reading the collected value makes this composable recompose on each reservation status
    // change, and it also keys the effect below.
    val reservation = sheetViewModel.reservationState.collectAsState().value

    // Reset the loading states whenever the reservation request finishes
    LaunchedEffect(reservation) {
        // Only the success and error callbacks are given, so any other status leaves the loading
        // flags and interaction as they are.
        sheetViewModel.reservationState.value.handleStatus(
            onSuccess = {
                primaryButtonLoading.value = false
                secondaryButtonLoading.value = false
                isInteractionEnabled.value = true
            },
            onError = {
                primaryButtonLoading.value = false
                secondaryButtonLoading.value = false
                isInteractionEnabled.value = true
            }
        )
    }

    // Enable polling for current reservation be updated when needed
    if ((reservationState == ReservationState.TRIP
                || reservationState == ReservationState.RESERVED)
        && userId != null
        && reservationId != null
    ) {
        // An interval of 0 disables polling. Keyed on Unit, the effect starts once while this
        // branch stays in composition and is cancelled when the branch leaves, for example when
        // reservationState becomes FREE or PARKING.
        if (sheetModel.updateReservationIntervalInMs != 0L) LaunchedEffect(Unit) {
            launch {
                // The loop re-reads sheetModel's reservation on each pass, so it stops by itself
                // once the fetched state leaves TRIP or RESERVED, even before recomposition
                // removes the effect.
                while (sheetModel.reservation.value.getSheetReservationState() == ReservationState.TRIP
                    || sheetModel.reservation.value.getSheetReservationState() == ReservationState.RESERVED
                ) {
                    // It fetches first and then waits, so the first refresh happens immediately.
                    sheetViewModel.getReservation(userId, reservationId)
                    delay(sheetModel.updateReservationIntervalInMs)
                }
            }
        }
    }

    Box(modifier = modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
        Row(modifier = Modifier.padding(top = buttonPadding, bottom = buttonPadding)) {

            // The first button is styled as secondary only when the end button is also shown;
            // otherwise it is the primary action. It is skipped when the pair's first is null,
            // which is every FREE case except a fully verified user.
            if (sheetViewModel.showStartButton) {
                buttonSet.first?.let { buttonData ->
                    ReservationButton(
                        buttonType = if (sheetViewModel.showEndButton) ButtonTypeSecondary(uiKit) else ButtonTypePrimary(
                            uiKit
                        ),
                        reservationButtonData = buttonData,
                        isLoading = secondaryButtonLoading,
                        modifier = Modifier
                            .weight(0.5f)
                            .padding(end = 8.dp)
                    )
                }
            }
            if (sheetViewModel.showEndButton) {
                // second is non-null, so a button always appears when showEndButton is true; both
                // buttons use weight 0.5 and share the row equally.
                buttonSet.second.let { buttonData ->
                    ReservationButton(
                        buttonType = ButtonTypePrimary(uiKit),
                        reservationButtonData = buttonData,
                        isLoading = primaryButtonLoading,
                        modifier = Modifier
                            .weight(0.5f)
                            .padding(end = 8.dp)
                    )
                }
            }
        }
        // UNLOCK ANIMATION OVERLAY
        AnimatedVisibility(
            visible = isUnlocking,
            enter = fadeIn(animationSpec = AnimationProvider.tweenFloatAnimation),
            exit = fadeOut(animationSpec = AnimationProvider.tweenFloatAnimation)
        ) {
            // The height equals the row's top and bottom padding plus a large text button's
            // height, so the surface covers the whole button row.
            Surface(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(
                        buttonPadding + buttonPadding + ButtonSizeTextLarge().buttonHeight
                    ),
                color = Color(uiKit.colorProvider.primarySurface)
            ) {
                Image(
                    painter = painterResource(id = R.drawable.icon_action_lock_open),
                    contentDescription = unlockAnimationContentDescription,
                    modifier = Modifier
                        .padding(buttonPadding)
                        .align(alignment = Alignment.Center),
                    colorFilter = ColorFilter.tint(Color(uiKit.colorProvider.textPrimary))
                )
                // Starts when the overlay enters composition; the work runs on ButtonRow's
                // remembered scope, so it is not cancelled if the overlay itself leaves
                // composition.
                LaunchedEffect(Unit) {
                    coroutineScope.launch {
                        for (i in 0 until unlockAnimationDuration) {
                            delay(1)
                        }
                        // Clearing the flag triggers the fade-out. The follow-up action runs only
                        // if the bottom sheet is not hidden, so hiding the sheet during the wait
                        // skips it.
                        isUnlocking = false
                        if (bottomSheetState.currentValue != BottomSheetState.HIDDEN) {
                            ReservationViewModel.onAfterUnlockAnimation()
                        }
                    }
                }
            }
        }
    }
}

// Which buttons to show can be deduced from the user verification state
// and reservation state
// So return a pair of the two buttons here
private fun getButtonSet(
    reservationState: ReservationState, userId: Long?, userVerificationStates: List<String>
): Pair<ReservationButtonData?, ReservationButtonData> {
    val isLoggedInUser = userId != null

    // Each flag is true when its blocking string is absent, so an empty list counts as email
    // verified and registration complete.
    val emailVerified = !userVerificationStates.contains(EMAIL_UNVERIFIED)
    val questionnaireDataSubmitted =
        !userVerificationStates.contains(REGISTRATION_INCOMPLETE)
    // True when neither approval string is present; that case selects VerificationPendingData
    // below.
    val verificationApproved =
        (!userVerificationStates.contains(VERIFICATION_APPROVED)
                && !userVerificationStates.contains(CUSTOM_VERIFICATION_APPROVED))
    // Written on every call, which means on each recomposition of ButtonRow. It is true only when
    // email is verified, registration is complete and at least one approval string is present.
    // Example: ["video_verification_approved"] gives true, while an empty list gives false.
    isAbleToRide.value =
        emailVerified && questionnaireDataSubmitted && !verificationApproved

    return when (reservationState) {
        // Checks run in order, so only the first failing one decides the button. Example: a
        // logged-in user with ["email_unverified", "registration_incomplete"] gets
        // RegistrationIncompleteData, not AccountInactiveData.
        ReservationState.FREE -> {
            if (!isLoggedInUser) {
                Pair(null, NotLoggedInData())
            } else if (!questionnaireDataSubmitted) {
                Pair(null, RegistrationIncompleteData())
            } else if (!emailVerified) {
                Pair(null, AccountInactiveData())
            } else if (verificationApproved) {
                Pair(null, VerificationPendingData())
            } else {
                Pair(ReserveData(), StartRideData())
            }
        }
        // The remaining states ignore login and verification, and each maps to a fixed pair.
        ReservationState.RESERVED -> {
            Pair(CancelReservationData(), StartRideData())
        }
        ReservationState.PARKING -> {
            Pair(EndRideData(), ContinueRideData())
        }
        ReservationState.TRIP -> {
            Pair(ParkData(), EndRideData())
        }
    }
}
