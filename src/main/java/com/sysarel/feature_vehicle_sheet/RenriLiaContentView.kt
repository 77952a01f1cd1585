/*
 * Builds the scrollable content of the vehicle bottom sheet: a column with the drag handle,
 * booking state, main vehicle view, action buttons, details, pricing and support sections, plus a
 * bottom card drawn over the column's bottom edge in the same box. Values from sheetModel's states
 * and flags from sheetViewModel are read during composition, so a change to any of them recomposes
 * the sheet. The booking state and bottom card write their measured heights into shared fields
 * through onSizeChanged. Those heights, plus mainViewHeightInPx and dragHandleHeight, are summed
 * into peakHeightInDp. The bottom card's height also feeds back as the column's bottom padding.
 */
package com.sysarel.feature_vehicle_sheet

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.sysarel.feature_vehicle_sheet.bottomcard.BottomCard
import com.sysarel.feature_vehicle_sheet.model.getSheetReservationState
import com.sysarel.feature_vehicle_sheet.pricinginformation.PricingInformationView
import com.sysarel.feature_vehicle_sheet.support.SupportInformationView
import com.sysarel.fleetapi.model.Vehicle
import com.sysarel.uikit.component.bottomsheet.BottomSheetState
import com.sysarel.uikit.component.bottomsheet.WunderBottomSheetState
import com.sysarel.uikit.provider.AnimationProvider
import androidx.compose.runtime.State
import kotlin.math.abs

@Composable
fun RenriLiaContentView(
    bottomSheetState: WunderBottomSheetState, modifier: Modifier = Modifier
) {
    // Density is captured once and used for every px/dp conversion below.
    val density = LocalDensity.current
    // Resolved here because stringResource is composable and cannot be called inside the
    // non-composable semantics block where the text is used.
    val accessibilityDesc = stringResource(R.string.vehicleBottomSheetBottomCard)

    // rememberScrollState returns the same instance on every recomposition, so storing it outside
    // the function keeps one scroll position across recompositions.
    scrollState = rememberScrollState()

    // The column is placed first and the bottom card last, so the card draws on top. The column's
    // bottom padding equals the card height, so the last items can scroll out from under it.
    Box(modifier = modifier.fillMaxWidth().fillMaxHeight(), contentAlignment = Alignment.TopStart) {

        /**
         * Main content
         * */
        Column(
            modifier = Modifier.wrapContentHeight().fillMaxWidth().verticalScroll(scrollState).align(Alignment.TopCenter).padding(bottom = with(density) { abs(bottomCardHeightInPx).toDp() }),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // && binds tighter than ||, so the handle shows when neither current nor target is
            // EXPANDED, or whenever the target is PEAK, even if the sheet is still expanded.
            val isDragHandleVisible = bottomSheetState.currentValue != BottomSheetState.EXPANDED && bottomSheetState.targetValue != BottomSheetState.EXPANDED || bottomSheetState.targetValue == BottomSheetState.PEAK
            // The drag handle takes dragHandleHeight of space, animated in and out, and that same
            // height is counted in the peak height.
            AnimatedVisibility(
                visible = isDragHandleVisible,
                modifier = Modifier.align(Alignment.CenterHorizontally).height(dragHandleHeight),
                enter = expandVertically(),
                exit = shrinkVertically(),
            ) {
                RenriLiaDragHandle()
            }

            val vehicle = sheetModel.vehicle
            // Reading reservation.value here subscribes this composable to reservation changes.
            val reservationValue = sheetModel.reservation.value
            // Keyed on the reservation value, so the sheet state is derived again only when the
            // reservation changes.
            val reservationState = remember(reservationValue) {
                reservationValue.getSheetReservationState()
            }
            val userId = sheetModel.userId.value
            // vehicleValue reads the State, so every vehicle-derived value below is null when no
            // vehicle is set.
            val title = vehicleValue(vehicle)?.title
            val preReservationDuration = sheetModel.reservation.value?.preReservationDuration
            val openCallSuccessfulTime = sheetModel.reservation.value?.openCallSuccessfulTime
            val reservationStartTime = sheetModel.reservation.value?.startTime

            // The measured booking-state height feeds the peak height sum and restarts the effect
            // keyed on it below.
            val bookingStateModifier = Modifier.padding(
                start = sidePadding, end = sidePadding
            ).onSizeChanged { size ->
                bookingStatesHeightInPx = size.height.toFloat()
            }

            /**
             * Booking state
             * */
            BookingStatesView(
                vehicleTitle = title,
                reservationState = reservationState,
                preReservationDuration = preReservationDuration,
                openCallSuccessfulTime = openCallSuccessfulTime,
                reservationStartTime = reservationStartTime,
                modifier = bookingStateModifier
            )

            /**
             * Vehicle main view
             * */
            val plateNumber = vehicleValue(vehicle)?.licencePlate
            val fuelLevel = vehicleValue(vehicle)?.fuelLevel
            // The values passed here may be null when there is no vehicle or user.
            RenriLiaMainView(bottomSheetState, userId, plateNumber, fuelLevel)


            /**
             * Vehicle action buttons
             * */
            VehicleInteractionButtons(
                userId = userId,
                state = sheetModel.reservation.value.getSheetReservationState(),
                modifier = Modifier.padding(start = sidePadding, end = sidePadding)
            )


            /**
             * Vehicle details view
             * */
            VehicleDetailsView(sheetModel.userPosition.value, vehicle = vehicleValue(vehicle))

            /**
             * Pricing information
             * */
            AnimatedVisibility(
                visible = sheetViewModel.showPricingParamsTable || sheetViewModel.showAdditionalPricingInfo,
                modifier = Modifier.onGloballyPositioned { sheetModel.pricingTablePosition?.value = it.positionInParent().y },
                enter = fadeIn(animationSpec = AnimationProvider.tweenFloatAnimation).plus(expandHorizontally(animationSpec = AnimationProvider.tweenSizeAnimation)),
                exit = fadeOut(animationSpec = AnimationProvider.tweenFloatAnimation).plus(shrinkHorizontally(animationSpec = AnimationProvider.tweenSizeAnimation))
            ) {
                // The wrapping modifier writes this section's y position in its parent into
                // pricingTablePosition, only when that state is non-null. If the vehicle or its
                // pricing is null, every price field passes as null.
                val pricing = vehicleValue(vehicle)?.pricing
                PricingInformationView(
                    currencySymbol = pricing?.currencySymbol,
                    basicFee = pricing?.basicFee,
                    pricePerMinute = pricing?.pricePerMinute,
                    pricePerKilometer = pricing?.pricePerKilometer,
                    pricePerParkMinute = pricing?.pricePerParkMinute,
                    maxDayPrice = pricing?.maxDayPrice
                )
            }

            /**
             * Support Information
             * */
            val newSupportItems = remember {
                // remember has no key, so this initial list is built only once. Later updates come
                // from the effect below.
                mutableStateOf(
                    sheetViewModel.getSupportItems(sheetModel.supportItems.value)
                )
            }
            // Runs on first composition and again each time the supportItems value changes,
            // rebuilding the filtered list so the remembered state does not keep its first value.
            LaunchedEffect(key1 = sheetModel.supportItems.value) {
                newSupportItems.value = sheetViewModel.getSupportItems(sheetModel.supportItems.value)
            }

            // An empty list hides the section with a fade and horizontal shrink. A non-empty list
            // reveals it.
            AnimatedVisibility(
                visible = newSupportItems.value.isNotEmpty(),
                enter = fadeIn(animationSpec = AnimationProvider.tweenFloatAnimation).plus(expandHorizontally(animationSpec = AnimationProvider.tweenSizeAnimation)),
                exit = fadeOut(animationSpec = AnimationProvider.tweenFloatAnimation).plus(shrinkHorizontally(animationSpec = AnimationProvider.tweenSizeAnimation))
            ) {
                SupportInformationView(supportItems = newSupportItems.value)
            }

        }

        /**
         * Bottom Card
         * */
        val sheetReservationState = sheetModel.reservation.value.getSheetReservationState()
        // Read here so a payment profile change recomposes the bottom card.
        val paymentProfile = sheetModel.paymentProfile.value
        // The bottom padding equals the absolute sheet offset, which lifts the card by that amount
        // from the box's bottom edge as the sheet moves. This local modifier shadows the function
        // parameter.
        val modifier = Modifier.align(Alignment.BottomCenter).padding(
            top = 12.dp, bottom = with(density) {
                abs(bottomSheetState.offset.value).toDp()
            }
        ).onSizeChanged { size ->
            bottomCardHeightInPx = size.height - with(density) { dividerHeight.toPx() }
            // The card height excludes the divider. For example, a 260 px card with a 1 dp divider
            // at density 2 stores 258. The peak height is the drag handle plus the three pixel
            // heights in dp. With a 20 dp handle, 100 + 300 + 200 px at density 2 gives 300 dp +
            // 20 dp = 320 dp.
            peakHeightInDp.value = dragHandleHeight + with(density) { (bookingStatesHeightInPx + mainViewHeightInPx + bottomCardHeightInPx).toDp() }
        }

        BottomCard(
            sheetReservationState = sheetReservationState, paymentProfile = paymentProfile, bottomSheetState = bottomSheetState, modifier = modifier .semantics { contentDescription = accessibilityDesc }
        )

        // Keys are the sheet state object and two heights. A change in bottomCardHeightInPx alone
        // does not restart the effect, but onSizeChanged above already recomputes the peak height
        // in that case.
        LaunchedEffect(bottomSheetState, bookingStatesHeightInPx, mainViewHeightInPx) {
            // Recomputes only while heading to PEAK from a non-expanded state. While the sheet
            // still reports EXPANDED, the stored peak height stays unchanged.
            if(bottomSheetState.targetValue == BottomSheetState.PEAK && bottomSheetState.currentValue != BottomSheetState.EXPANDED) {
                peakHeightInDp.value = dragHandleHeight + with(density) { (bookingStatesHeightInPx + mainViewHeightInPx + bottomCardHeightInPx).toDp() }

                // Logs every term of the sum so a wrong peak height can be traced to the height
                // that produced it.
                logger.debug("bookingStatesHeightInPx: $bookingStatesHeightInPx, mainViewHeightInPx: $mainViewHeightInPx, bottomCardHeightInPx: $bottomCardHeightInPx, peakHeightInDp: ${peakHeightInDp.value}")
            }
        }
    }
}

// Reads the current vehicle from the sheet model state
private fun vehicleValue(vehicle: State<Vehicle?>): Vehicle? = vehicle.value
