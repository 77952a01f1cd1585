/*
 * Shows a bottom action sheet that lists payment profiles built from the view model's payment
 * methods and addresses, and reports the one the user taps. A LaunchedEffect watches the view
 * model's paymentProfilesState value. A success turns into the local profile list, and an error
 * becomes a banner callback. Both paths clear the loading flag. Until then, the rows show as
 * loading and the sheet cannot be swiped. A tap calls onSuccess first, then hides the sheet from a
 * remembered coroutine scope.
 */
package com.sysarel.feature_select_payment_sheet.sheet

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import com.sysarel.feature_select_payment_sheet.viewModel
import com.sysarel.feature_select_payment_sheet.viewmodel.PaymentSelectionViewModel
import com.sysarel.fleetapi.extension.handleStatus
import com.sysarel.fleetapi.model.PaymentProfile
import com.sysarel.select_payment_sheet.R
import com.sysarel.uikit.component.bottomsheet.WunderActionSheet
import com.sysarel.uikit.component.listitem.WunderListItemParagraph
import kotlinx.coroutines.launch

@Composable
fun SelectPaymentProfileSheet(
    state: SelectPaymentProfileSheetState,
    onSuccess: (PaymentProfile) -> Unit,
    onBannerError: (String, Any?) -> Unit,
    modifier: Modifier = Modifier
) {
    // Assigns to the imported package-level viewModel on each recomposition; the effect and the
    // rows below read from that property rather than from a local.
    viewModel = viewModel<PaymentSelectionViewModel>()
    val coroutineScope = rememberCoroutineScope()
    val paymentProfilesList = remember {
        mutableStateOf(listOf<PaymentProfile>())
    }
    // Starts true, so rows render as loading and swiping stays off until the first result or error
    // arrives.
    val paymentProfilesLoadingState = remember {
        mutableStateOf(true)
    }
    // Resolved here because stringResource is composable and cannot be called inside the effect's
    // error callback.
    val alertErrorTitle = stringResource(id = R.string.alert_error_title)
    // Keyed on the state value, so each new resource restarts the effect; a null value leaves the
    // list empty and loading on.
    LaunchedEffect(viewModel.paymentProfilesState.value) {
        val resource = viewModel.paymentProfilesState.value
        if (resource != null) {
            resource.handleStatus(
                onSuccess = { pair ->
                    paymentProfilesLoadingState.value = false
                    val addressWithPayments = mutableListOf<PaymentProfile>()
                    if (pair != null) {
                        // Pair every active address with its matching payment method
                        pair.second?.data?.forEach { address ->
                            if (address.isActive == 1) {
                                // Only the first method whose id matches is used; an address with
                                // paymentMethodId 7 and no method with id 7 is dropped.
                                pair.first.data.firstOrNull { method ->
                                    method.id == address.paymentMethodId
                                }?.let { method ->
                                    addressWithPayments.add(PaymentProfile(address, method))
                                }
                            }
                        }
                    }
                    paymentProfilesList.value = addressWithPayments

                },
                onError = {
                    paymentProfilesLoadingState.value = false
                    onBannerError(alertErrorTitle, it)

                })
        }
    }
    WunderActionSheet(
        state = state.wunderBottomSheetState,
        title = stringResource(id = R.string.actioncard_payment_profiles_title),
        modifier = modifier.fillMaxWidth(),
        swipeable = !paymentProfilesLoadingState.value,
    ) {
        // The divider is hidden only on the last row: with 3 profiles, index 2 gives 3 == 3.
        paymentProfilesList.value.forEachIndexed { index, paymentProfile ->
            WunderListItemParagraph(
                onClick = {
                    onSuccess(paymentProfile)
                    coroutineScope.launch {
                        // Launched in the remembered scope because the click handler runs outside
                        // composition.
                        state.hide()
                    }
                },
                iconStartRes = R.drawable.icon_account_credit_card,
                label = paymentProfile.method.name,
                subline = paymentProfile.address.title,
                tagText = if (paymentProfile.address.isDefault == 1) stringResource(id = R.string.actioncard_payment_profiles_tag_title) else null,
                iconEndRes = if (viewModel.startAddressId == paymentProfile.address.addressId) R.drawable.icon_detail_check else null,
                isLoading = paymentProfilesLoadingState.value,
                showDivider = paymentProfilesList.value.size != index + 1
            )
        }
    }
}
