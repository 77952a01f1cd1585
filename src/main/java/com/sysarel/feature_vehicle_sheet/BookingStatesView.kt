/*
 * Builds a vehicle card header that shows a title, a colored status dot and an elapsed or
 * remaining-time label, all chosen by the reservation state. Each state branch runs a
 * LaunchedEffect keyed on its time input. The effect sets the remembered title and indicator flags
 * and starts the matching timer, while the other timer is reset and stopped. On each composition
 * the active timer's formatted time is copied into timerText. The ConstraintLayout then places the
 * title at the start and the timer at the end, with the indicator just left of the timer.
 */
package com.sysarel.feature_vehicle_sheet

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.sysarel.businesscomponents.util.timer.AscendingTimer
import com.sysarel.businesscomponents.util.timer.DescendingTimer
import com.sysarel.businesscomponents.util.timer.Timer
import com.sysarel.customcomponents.common.ColorIndicator
import com.sysarel.feature_vehicle_sheet.model.ReservationState
import com.sysarel.uikit.UiKit
import com.sysarel.uikit.model.typography.toTextStyle
import com.sysarel.uikit.provider.AnimationProvider
import java.util.Calendar
import java.util.concurrent.TimeUnit

/**
 * Calls reset and then stop on the timer, in that order. Nothing in this helper starts the timer
 * again.
 */
private fun restartTimer(timer: Timer) {
    timer.reset()
    timer.stop()
}

/**
 * A custom semantics key, so the indicator's chosen color can be read from the semantics tree
 * rather than only from pixels.
 */
val TimerIndicatorColorKey = SemanticsPropertyKey<Color>("TimerIndicatorColor")

var SemanticsPropertyReceiver.timerIndicatorColor by TimerIndicatorColorKey

@Composable
fun BookingStatesView(
    vehicleTitle: String?,
    reservationState: ReservationState,
    preReservationDuration: Long?,
    openCallSuccessfulTime: Long?,
    reservationStartTime: Long?,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    // Seeded only on first composition, because remember ignores later vehicleTitle values. After
    // that, only the state branches below change it.
    var vehicleNameText by remember { mutableStateOf(vehicleTitle) }
    var timerText by remember { mutableStateOf("") }
    val genericErrorMessage = stringResource(R.string.default_error_message)
    val tripTitle = stringResource(R.string.vehiclecard_state_active_title)
    val reservationTitle = stringResource(R.string.vehiclecard_state_reserved_title)
    val parkingTitle = stringResource(R.string.vehiclecard_state_parking_title)
    val unlockingTitle = stringResource(R.string.vehiclecard_state_unlocking_title)
    val vehicleTimerContentDescription = stringResource(R.string.vehicleCardTimer)
    val coroutineScope = rememberCoroutineScope()
    // Both timers are remembered so they survive recomposition and share the composable's
    // coroutine scope. Switching states stops one and starts the other instead of creating new
    // ones.
    val reservationTimer = remember {
        DescendingTimer(
            logger,
            coroutineScope,
            onFinished = {}
        )
    }
    val tripTimer = remember { AscendingTimer(logger, coroutineScope) }
    var showActiveRideIndicator by remember { mutableStateOf(false) }
    var showParkingIndicator by remember { mutableStateOf(false) }
    val uiKit = remember { sheetViewModel.uiKit }

    when (reservationState) {
        ReservationState.RESERVED -> {
            // Keyed on the duration, so the effect reruns only when the first composition enters
            // RESERVED or when the duration value changes.
            LaunchedEffect(preReservationDuration) {
                vehicleNameText = reservationTitle
                showActiveRideIndicator = false
                showParkingIndicator = false
                // The isRunning guard keeps a rerun of this effect from restarting a countdown
                // that is already going.
                if (preReservationDuration != null && !reservationTimer.isRunning) {
                    val currentTime = Calendar.getInstance()
                    // Without a server start time, the countdown is anchored to the current
                    // moment. The start time arrives in seconds, so 1,000 becomes 1,000,000 ms
                    // here.
                    if (reservationStartTime != null) {
                        currentTime.timeInMillis =
                            TimeUnit.SECONDS.toMillis(reservationStartTime)
                    }
                    // The pre-reservation duration is given in minutes
                    reservationTimer.start(
                        currentTime,
                        TimeUnit.MINUTES.toSeconds(preReservationDuration.toLong()),
                        { }
                    )
                }
                restartTimer(tripTimer)
            }
            // Read on every composition rather than inside the effect, so the label follows
            // whatever the timer reports whenever this composable recomposes.
            timerText = reservationTimer.getFormattedTime(context)
        }

        ReservationState.TRIP -> {
            LaunchedEffect(openCallSuccessfulTime) {
                vehicleNameText = tripTitle
                showActiveRideIndicator = true
                showParkingIndicator = false
                // The trip timer counts up from the moment the open call succeeded. It gets null
                // instead of a total duration, and it is skipped entirely while that time is
                // unknown.
                if (openCallSuccessfulTime != null && !tripTimer.isRunning) {
                    val currentTime = Calendar.getInstance()
                    currentTime.timeInMillis = TimeUnit.SECONDS.toMillis(openCallSuccessfulTime)
                    tripTimer.start(
                        currentTime,
                        null,
                        { }
                    )
                }
                restartTimer(reservationTimer)
            }
            timerText = tripTimer.getFormattedTime(context)
        }

        ReservationState.PARKING -> {
            // PARKING reuses the trip timer with the same start time, so elapsed time carries on
            // from the trip. Only the title and indicator flags differ.
            LaunchedEffect(openCallSuccessfulTime) {
                vehicleNameText = parkingTitle
                showActiveRideIndicator = false
                showParkingIndicator = true
                if (openCallSuccessfulTime != null && !tripTimer.isRunning) {
                    val currentTime = Calendar.getInstance()
                    currentTime.timeInMillis = TimeUnit.SECONDS.toMillis(openCallSuccessfulTime)
                    tripTimer.start(
                        currentTime,
                        null,
                        { }
                    )
                }
                restartTimer(reservationTimer)
            }
            timerText = tripTimer.getFormattedTime(context)
        }

        else -> {
            // These writes happen directly in composition, not in an effect. Clearing timerText
            // makes the AnimatedVisibility below fade the timer out.
            vehicleNameText = vehicleTitle ?: ""
            showActiveRideIndicator = false
            showParkingIndicator = false
            timerText = ""
            restartTimer(reservationTimer)
            restartTimer(tripTimer)
        }
    }

    ConstraintLayout(modifier = modifier.fillMaxWidth()) {
        val (nameRef, indicatorRef, timerRef) = createRefs()
        Text(
            modifier = Modifier.constrainAs(nameRef) {
                // A bias of 0 pins the title to the start edge while it stays constrained across
                // the full width.
                linkTo(start = parent.start, end = parent.end, bias = 0f)
                top.linkTo(parent.top)
            },
            text = if (isUnlocking) {
                unlockingTitle
            } else {
                // When vehicleNameText is null or empty, the first branch is taken, so the
                // non-null assertion only runs on a non-empty string.
                if (vehicleNameText.isNullOrEmpty()) stringResource(R.string.vehiclecard_state_vehicle_title) else vehicleNameText!!
            },
            color = Color(uiKit.colorProvider.textPrimary),
            style = uiKit.typographyProvider.headingSectionSemibold.toTextStyle(),
        )
        ColorIndicator(
            uiKit = uiKit,
            isActiveRide = showActiveRideIndicator,
            isParked = showParkingIndicator,
            modifier = Modifier
                .constrainAs(indicatorRef) {
                    // A bias of 1 pushes the indicator against the timer's start edge. The top and
                    // bottom links center it vertically on the timer.
                    linkTo(start = parent.start, end = timerRef.start, bias = 1f)
                    top.linkTo(timerRef.top)
                    bottom.linkTo(timerRef.bottom)
                }
                .semantics {
                    // This mirrors the flag precedence that ColorIndicator receives. Active ride
                    // wins over parking, and Transparent is used when neither is set.
                    timerIndicatorColor =
                        if (showActiveRideIndicator) {
                            Color(uiKit.colorProvider.statusActive)
                        } else if (showParkingIndicator) {
                            Color(uiKit.colorProvider.statusParking)
                        } else {
                            Color.Transparent
                        }
                }
        )
        // The minimum width of 98 dp keeps the timer slot from shrinking as its digits change.
        // With bias 1 it stays anchored to the end edge.
        AnimatedVisibility(
            modifier = Modifier
                .widthIn(min = 98.dp)
                .constrainAs(timerRef) {
                    linkTo(start = parent.start, end = parent.end, bias = 1f)
                    top.linkTo(parent.top)
                }
                .semantics { contentDescription = vehicleTimerContentDescription },
            visible = timerText.isNotEmpty(),
            enter = fadeIn(animationSpec = AnimationProvider.tweenFloatAnimation),
            exit = fadeOut(animationSpec = AnimationProvider.tweenFloatAnimation),
        ) {
            // Uses the same color and style as the title, so both headings match.
            Text(
                text = timerText,
                color = Color(uiKit.colorProvider.textPrimary),
                style = uiKit.typographyProvider.headingSectionSemibold.toTextStyle(),
            )
        }
    }
}
