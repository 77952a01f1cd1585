/*
 * Renders the payment row of the vehicle bottom card: a tappable left column with the chosen
 * payment method and profile, and a right column with the vehicle's time and parking prices. The
 * left texts depend on userId and the shared isAbleToRide flag. A null userId hides the card and
 * dropdown icons, makes the tap do nothing and shows the cannot-ride strings. Prices are read from
 * sheetViewModel's vehicleState flow, and shimmer placeholders stand in until they arrive. The
 * info icon expands the given sheet state and then scrolls the shared scrollState to the measured
 * pricing table position.
 */
package com.sysarel.feature_vehicle_sheet.bottomcard

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.sysarel.feature_vehicle_sheet.R
import com.sysarel.feature_vehicle_sheet.isAbleToRide
import com.sysarel.feature_vehicle_sheet.isInteractionEnabled
import com.sysarel.feature_vehicle_sheet.model.RenriLiaCallbacks
import com.sysarel.feature_vehicle_sheet.sheetModel
import com.sysarel.feature_vehicle_sheet.sheetViewModel
import com.sysarel.feature_vehicle_sheet.scrollState
import com.sysarel.uikit.UiKit
import com.sysarel.uikit.component.ShimmerAnimation
import com.sysarel.uikit.component.bottomsheet.WunderBottomSheetState
import com.sysarel.uikit.model.typography.toTextStyle
import com.sysarel.uikit.provider.AnimationProvider
import kotlinx.coroutines.launch

@Composable
fun PaymentProfile(userId: Long?,
                   paymentMethodName: String?,
                   addressTitle: String?,
                   state: WunderBottomSheetState,
                   modifier: Modifier = Modifier) {
    // collectAsState makes this function recompose on each vehicleState emission, which is how the
    // price texts replace the shimmers once data arrives.
    val vehicleState by sheetViewModel.vehicleState.collectAsState()
    // The lazy delegate reads sheetViewModel.uiKit on first use within this composition, not at
    // declaration.
    val uiKit: UiKit by lazy { (sheetViewModel.uiKit) }
    Row(modifier = modifier.padding(top = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top) {
        // Remembered so the same interaction source survives recompositions; with indication set
        // to null below, taps on the column show no ripple.
        val interactionPayment = remember { MutableInteractionSource() }
        // Keyed on userId because the lambda captures userId when it is created; without the key a
        // stale null or non-null value would decide whether the payment callback fires.
        val clickCallback = remember(userId) {
            {
                // With no user the column still accepts taps while interactions are enabled, but
                // the tap has no effect.
                if (userId != null) {
                    RenriLiaCallbacks.onClickPayment()
                }
            }
        }

        // enabled reads isInteractionEnabled.value on each recomposition, so the whole left column
        // ignores taps while that flag is false.
        Column(modifier = Modifier.clickable(interactionSource = interactionPayment,
            indication = null,
            enabled = isInteractionEnabled.value,
            onClick = clickCallback),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {

            Row(horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top) {

                // The card icon slides in when userId becomes non-null and slides out when it
                // turns null, using the shared tween offset animation.
                AnimatedVisibility(visible = userId != null, enter = slideInVertically(AnimationProvider.tweenIntOffsetAnimation), exit = slideOutVertically(AnimationProvider.tweenIntOffsetAnimation)) {
                    Image(painter = painterResource(id = R.drawable.icon_account_credit_card),
                        contentDescription = stringResource(id = R.string.paymentCardImage),
                        modifier = Modifier
                            .padding(end = 8.dp)
                            .size(24.dp),
                        colorFilter = ColorFilter.tint(
                            Color(uiKit.colorProvider.textPrimary)
                        ))
                }

                // Example: isAbleToRide true, userId 5 and paymentMethodName null give the default
                // method name; isAbleToRide false gives the cannot-ride title whatever the name
                // is.
                val displayPaymentMethod = if (isAbleToRide.value && userId != null) {
                    paymentMethodName ?: stringResource(R.string.bottomcard_default_method_name)
                } else {
                    stringResource(R.string.bottomcard_payment_profile_title_cannot_ride)
                }

                Text(text = displayPaymentMethod,
                    modifier = Modifier.align(Alignment.CenterVertically),
                    color = Color(uiKit.colorProvider.textPrimary),
                    style = uiKit.typographyProvider.bodySemibold.toTextStyle())

                // The dropdown arrow follows the same userId condition as the card icon but fades
                // instead of sliding.
                AnimatedVisibility(visible = userId != null, modifier = Modifier.padding(start = 8.dp), enter = fadeIn(AnimationProvider.tweenFloatAnimation), exit = fadeOut(
                    AnimationProvider.tweenFloatAnimation)) {
                    Image(painter = painterResource(id = R.drawable.icon_navigation_arrow_drop_down),
                        contentDescription = stringResource(id = R.string.paymentDropDown),
                        modifier = Modifier.size(24.dp),
                        colorFilter = ColorFilter.tint(Color(uiKit.colorProvider.textPrimary))
                    )
                }
            }

            // Uses the same condition as the title, so title and subtitle always switch together;
            // a null addressTitle falls back to the default profile name.
            val displayPaymentProfile = if (isAbleToRide.value && userId != null) {
                addressTitle ?: stringResource(R.string.bottomcard_default_profile_name)
            } else {
                stringResource(R.string.bottomcard_payment_profile_subtitle_cannot_ride)
            }

            Text(text = displayPaymentProfile,
                modifier = Modifier.padding(top = 4.dp),
                color = Color(uiKit.colorProvider.textSecondary),
                style = uiKit.typographyProvider.captionRegular.toTextStyle())
        }

        Spacer(Modifier.width(16.dp))

        // weight(1f) gives this column the width left after the payment column and the 16dp
        // spacer, so End alignment pushes the prices to the right edge.
        Column(modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {

            // A null data object and a null pricingTime both lead to the shimmer branch.
            val pricingTime = vehicleState.data?.pricingTime
            if (pricingTime != null) {
                Text(text = pricingTime,
                    modifier = Modifier
                        .height(24.dp)
                        .align(Alignment.End),
                    color = Color(uiKit.colorProvider.textPrimary),
                    style = uiKit.typographyProvider.bodySemibold.toTextStyle(),
                    textAlign = TextAlign.Center)
            } else {
                // The shimmer's fixed 69x20dp size keeps a placeholder in the layout while the
                // price is missing.
                ShimmerAnimation(Modifier.size(69.dp, 20.dp))
            }

            Row(modifier = Modifier
                .height(24.dp)
                .align(Alignment.End),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top) {

                // Checked independently of pricingTime, so the parking price can show while the
                // time price still shimmers, or the other way round.
                val pricingParking = vehicleState.data?.pricingParking
                if (pricingParking != null) {
                    Text(text = pricingParking,
                        modifier = Modifier.padding(top = 4.dp),
                        color = Color(uiKit.colorProvider.textSecondary),
                        style = uiKit.typographyProvider.captionRegular.toTextStyle())
                } else {
                    ShimmerAnimation(Modifier.size(65.dp, 15.dp))
                }

                // The info icon appears only while the view model's showPricingParamsTable is
                // true.
                AnimatedVisibility(visible = sheetViewModel.showPricingParamsTable,
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .align(Alignment.CenterVertically),
                    enter = fadeIn(AnimationProvider.tweenFloatAnimation),
                    exit = fadeOut(AnimationProvider.tweenFloatAnimation)) {

                    // This scope is tied to the icon's composition, so hiding the icon cancels an
                    // expand-and-scroll that is still running.
                    val mainScope = rememberCoroutineScope()

                    Image(painter = painterResource(id = R.drawable.icon_control_info),
                        contentDescription = stringResource(R.string.paymentInfo),
                        modifier = Modifier
                            .size(16.dp)
                            .clickable(interactionSource = remember { MutableInteractionSource() },
                                indication = null,
                                enabled = isInteractionEnabled.value) {

                                // Expand the sheet, then scroll the sheet content
                                mainScope.launch {
                                    // Expanding comes first in the same coroutine, so the scroll
                                    // starts only after expand returns; a null
                                    // pricingTablePosition, or a null value inside it, scrolls to
                                    // offset 0, the top of the content.
                                    state.expand()
                                    // Aims the scroll at the pricing section's measured position.
                                    scrollState.animateScrollTo(sheetModel.pricingTablePosition?.value?.toInt() ?: 0, AnimationProvider.tweenFloatAnimation)
                                }
                            },
                        colorFilter = ColorFilter.tint(Color(uiKit.colorProvider.textSecondary)))
                }
            }
        }
    }
}
