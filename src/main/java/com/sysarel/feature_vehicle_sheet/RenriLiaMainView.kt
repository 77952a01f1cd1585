/*
 * Draws a header row of vehicle details that reshapes itself as the bottom sheet moves: the sheet
 * offset drives the honk column's alpha and, through a height percentage, the vehicle image size.
 * While vehicle type, licence plate or fuel level is null, a shimmer placeholder stands in its
 * place. A honk press sets loading, turns off interaction and calls greet with the reservation id.
 * The result arrives through hardwareActionState, whose effect restores both flags and then stores
 * the returned reservation or shows a banner error. The text column's measured height is published
 * in the top-level mainViewHeightInPx.
 */
package com.sysarel.feature_vehicle_sheet

import android.webkit.URLUtil
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import coil.compose.rememberAsyncImagePainter
import com.sysarel.businesscomponents.util.FleetFormat
import com.sysarel.feature_hardware_actions.HardwareActionsViewModel
import com.sysarel.feature_vehicle_sheet.model.ReservationState
import com.sysarel.feature_vehicle_sheet.model.RenriLiaCallbacks
import com.sysarel.feature_vehicle_sheet.model.getSheetReservationState
import com.sysarel.fleetapi.extension.handleStatus
import com.sysarel.fleetapi.model.VehicleType
import com.sysarel.uikit.component.ShimmerAnimation
import com.sysarel.uikit.component.WunderButton
import com.sysarel.uikit.component.bottomsheet.BottomSheetState
import com.sysarel.uikit.component.bottomsheet.WunderBottomSheetState
import com.sysarel.uikit.model.button.ButtonSizeIconMediumLarge
import com.sysarel.uikit.model.button.ButtonTypeSecondary
import com.sysarel.uikit.model.typography.toTextStyle
import com.sysarel.uikit.provider.AnimationProvider

/**
 * Top-level observable state shared beyond this composable; it is written only from the text
 * column's onSizeChanged, and only while the sheet is not animating.
 */
var mainViewHeightInPx by mutableFloatStateOf(0f)

@Composable
fun RenriLiaMainView(bottomSheetState: WunderBottomSheetState,
                         userId: Long?,
                         licencePlate: String?,
                         fuelLevel: Int?) {
    // Reads sheetViewModel.uiKit on first access; every later style and colour lookup goes through
    // it.
    val uiKit by lazy {
        sheetViewModel.uiKit
    }
    val hardwareActionsViewModel: HardwareActionsViewModel = viewModel()
    // Remembered across recompositions and stays 0 until the HIDDEN effect below stores a larger
    // offset; the 0 also serves as the "not known yet" marker.
    val initialOffset = remember { mutableFloatStateOf(0f) }
    val isHonkLoading = remember { mutableStateOf(false) }
    // Resolved here because stringResource is composable and cannot be called inside the onClick
    // lambda that needs it.
    val defaultErrorMessage = stringResource(id = R.string.default_error_message)

    // Offset divided by 1000, so an offset of 500 px gives alpha 0.5 on the honk column.
    val remappedAlpha by animateFloatAsState(
        targetValue = (bottomSheetState.offset.value.toFloat()
            .div(1000))
    )

    // Scales the vehicle image with how far the sheet is pulled up from its initial offset; full
    // size until that offset is known
    val remappedHeightPercentage by animateFloatAsState(
        targetValue = if (initialOffset.floatValue == 0f) 100f else 100 - (bottomSheetState.offset.value.toFloat()
            .div(initialOffset.floatValue)
            .times(100))
    )
    // Linear in the percentage: 38 gives 64 dp, the shimmer height, and 100 gives (62 × 64 / 100)
    // + 64 = 103.68 dp.
    val imageHeight by animateFloatAsState(
        targetValue = (remappedHeightPercentage - 38)
            .times(64)
            .div(100)
            .plus(64)
    )
    // Same mapping with 92 as base and slope: 38 gives 92 dp, and 100 gives 57.04 + 92 = 149.04
    // dp.
    val imageWidth by animateFloatAsState(
        targetValue = (remappedHeightPercentage - 38)
            .times(92)
            .div(100)
            .plus(92)
    )

    // A null vehicle type means not loaded yet; it selects the shimmers in both the image slot and
    // the title slot.
    val vehicleType by sheetViewModel.vehicleTypeState.collectAsState()

    // initialOffset only ever grows, and only while the sheet is heading to HIDDEN, so it settles
    // on the largest offset seen there. Until then it stays 0.
    LaunchedEffect(key1 = bottomSheetState.targetValue) {
        // Restarts whenever the target changes, so a new maximum is recorded only at the moment a
        // move toward HIDDEN begins.
        if (bottomSheetState.targetValue == BottomSheetState.HIDDEN
            && bottomSheetState.offset.value.toFloat()
            > initialOffset.floatValue
        ) {
            initialOffset.floatValue = bottomSheetState.offset.value.toFloat()
        }
    }

    // Keyed on the state value itself, so each new hardware action result runs the handler once.
    // Both branches restore the honk flags first so the button never stays stuck loading.
    LaunchedEffect(hardwareActionsViewModel.hardwareActionState.value) {
        hardwareActionsViewModel.hardwareActionState.value.handleStatus(
            onSuccess = {
                isHonkLoading.value = false
                isInteractionEnabled.value = true
                sheetModel.reservation.value = it
            },
            onError = {
                isHonkLoading.value = false
                isInteractionEnabled.value = true
                RenriLiaCallbacks.onBannerError(null, it)
            }
        )
    }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .padding(start = sidePadding, top = 0.dp, end = sidePadding, bottom = 0.dp)
    ) {
        // The 92×64 dp placeholder matches the image size at a 38 percent height.
        if (vehicleType == null) {
            ShimmerAnimation(
                Modifier
                    .size(92.dp, 64.dp)
            )
        } else {
            // With no usable URL, nothing is drawn in this slot and the text column drops its
            // start padding.
            if (vehicleType.hasValidImage()) {
                val vehicleImage = rememberAsyncImagePainter(
                    model = vehicleType?.detailViewImageURL
                )
                Image(
                    painter = vehicleImage,
                    contentDescription = stringResource(id = R.string.vehicleBottomSheetVehicleImage),
                    modifier = Modifier
                        .size(imageWidth.dp, imageHeight.dp)
                        .align(Alignment.CenterVertically)
                )
            }
        }

        // onSizeChanged comes before padding in the chain, so the reported height includes the 16
        // dp top and bottom padding.
        Column(
            modifier = Modifier
                .onSizeChanged { intSize ->
                    if (!bottomSheetState.isAnimationRunning) {
                        // Measurements taken mid-animation are skipped, so the stored height is
                        // always one taken while the sheet was not animating.
                        mainViewHeightInPx = intSize.height.toFloat()
                    }
                }
                .padding(
                    start = if (vehicleType.hasValidImage()) {
                        // Spaces the text away from the image only when an image is actually
                        // shown.
                        sidePadding
                    } else 0.dp,
                    top = 16.dp,
                    bottom = 16.dp
                )
                .align(Alignment.CenterVertically)
                .weight(1f)
        ) {
            // A null plate shows a shimmer; a present plate is one line of text ellipsized when
            // too long.
            if (licencePlate == null) {
                ShimmerAnimation(
                    Modifier.size(126.dp, 24.dp)
                )
            } else {
                Text(
                    text = licencePlate,
                    style = uiKit.typographyProvider.headingSubSectionSemibold.toTextStyle(),
                    color = Color(uiKit.colorProvider.textPrimary),
                    overflow = TextOverflow.Ellipsis
                )
            }
            if (vehicleType == null) {
                ShimmerAnimation(
                    Modifier.size(79.dp, 20.dp)
                )
            } else {
                // The vehicle type is known to be non-null here; a missing title shows as empty
                // text.
                Text(
                    text = vehicleType?.title ?: "",
                    style = uiKit.typographyProvider.bodyRegular.toTextStyle(),
                    color = Color(uiKit.colorProvider.textSecondary),
                    overflow = TextOverflow.Ellipsis
                )
            }
        }

        Row(
            modifier = Modifier
        ) {
            Image(
                painter = painterResource(id = R.drawable.icon_unique_flash_on),
                contentDescription = stringResource(
                    id = R.string.vehicleBottomSheetFlashImage
                ),
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .size(16.dp),
                colorFilter = ColorFilter.tint(Color(uiKit.colorProvider.textPrimary))
            )
            // A null level is shown as loading; any number, including 0, is formatted and
            // displayed.
            if (fuelLevel == null) {
                ShimmerAnimation(
                    Modifier.size(50.dp, 20.dp)
                )
            } else {
                Text(
                    text = FleetFormat.formatEnergyLevel(fuelLevel),
                    modifier = Modifier.padding(start = 4.dp),
                    style = uiKit.typographyProvider.bodySemibold.toTextStyle(),
                    color = Color(uiKit.colorProvider.textPrimary),
                    overflow = TextOverflow.Ellipsis,
                )
            }
        }

        // Hidden only when the sheet targets EXPANDED and direction is 0, for example resting
        // fully open; any movement brings it back. It also requires honkEnabled, isAbleToRide and
        // a non-null userId.
        val honkVisibility = ((bottomSheetState.targetValue != BottomSheetState.EXPANDED
                || bottomSheetState.direction != 0f)
                && sheetViewModel.honkEnabled && isAbleToRide.value) && userId != null
        AnimatedVisibility(
            visible = honkVisibility,
            modifier = Modifier
                .align(Alignment.CenterVertically),
            enter = fadeIn(
                animationSpec = AnimationProvider.tweenFloatAnimation
            ),
            exit = fadeOut(
                animationSpec = AnimationProvider.tweenFloatAnimation
            )
        ) {
            Column(
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .alpha(remappedAlpha),
            ) {

                // Sets the flags before the id check so the button shows loading at once. Without
                // a reservation id, the else branch undoes them and shows the default error, since
                // no result would ever arrive to reset them.
                WunderButton(
                    onClick = {
                        isHonkLoading.value = true
                        isInteractionEnabled.value = false
                        sheetModel.reservation.value?.reservationId?.apply {
                            hardwareActionsViewModel.greet(this)
                        } ?: run {
                            isHonkLoading.value = false
                            isInteractionEnabled.value = true
                            RenriLiaCallbacks.onBannerError(null, defaultErrorMessage)
                        }
                    },
                    type = ButtonTypeSecondary(uiKit),
                    size = ButtonSizeIconMediumLarge(),
                    iconMiddleRes = R.drawable.icon_action_volume_up,
                    isEnabled = (isInteractionEnabled.value || isHonkLoading.value)
                            && sheetModel.reservation.value.getSheetReservationState() != ReservationState.FREE,
                    isLoading = isHonkLoading.value
                )
                Text(
                    text = stringResource(R.string.vehiclecard_actions_ring_title),
                    modifier = Modifier
                        .padding(top = 2.dp)
                        .align(Alignment.CenterHorizontally),
                    style = uiKit.typographyProvider.captionRegular.toTextStyle(),
                    color = Color(uiKit.colorProvider.textPrimary)
                )
            }
        }
    }
}

/**
 * Works on a nullable receiver: a null vehicle type or a blank URL returns false before URLUtil is
 * consulted.
 */
private fun VehicleType?.hasValidImage(): Boolean =
    !this?.detailViewImageURL.isNullOrBlank() &&
            URLUtil.isValidUrl(this?.detailViewImageURL)
