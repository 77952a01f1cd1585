/*
 * Shows a bottom action sheet where the user must tick a checkbox before the done button is
 * enabled. Tapping the button asks the view model to accept the terms, using the location and
 * terms release ids from the shared companion model. The sheet watches the view model's acceptance
 * state: on success it calls the caller's callback and hides itself, and on error it passes a
 * banner message up. Checkbox and button state live in local state, and two custom semantics
 * properties expose them in the semantics tree.
 */
package com.sysarel.feature_terms_of_service

import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.state.ToggleableState
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewmodel.compose.viewModel
import com.sysarel.fleetapi.extension.handleStatus
import com.sysarel.uikit.component.WunderButton
import com.sysarel.uikit.component.bottomsheet.WunderActionSheet
import com.sysarel.uikit.component.listitem.WunderListItemControl
import kotlinx.coroutines.launch

/**
 * Set on the sheet's own modifier, so a semantics query on the sheet node can read whether the
 * checkbox is ticked without finding the checkbox itself.
 */
val TermsOfServiceCheckboxCheckedKey =
    SemanticsPropertyKey<Boolean>("TermsOfServiceCheckboxChecked")
var SemanticsPropertyReceiver.termsOfServiceCheckboxChecked by TermsOfServiceCheckboxCheckedKey

/**
 * Same pattern as the checkbox key, carrying whether the done button is currently enabled.
 */
val TermsOfServiceButtonEnabledKey =
    SemanticsPropertyKey<Boolean>("TermsOfServiceButtonEnabled")
var SemanticsPropertyReceiver.termsOfServiceButtonEnabled by TermsOfServiceButtonEnabledKey

@Composable
fun TermsOfServiceSheet(
    state: TermsOfServiceSheetState,
    locationTitle: String?,
    onTermsOfServiceAccepted: () -> Unit,
    onBannerError: (String, Any?) -> Unit,
    modifier: Modifier = Modifier,
) {
    val termsOfServiceViewModel: TermsOfServiceViewModel = viewModel()
    // Uses ToggleableState because WunderListItemControl takes it. Only On and Off are ever
    // assigned here, never Indeterminate.
    val isCheckboxChecked = remember { mutableStateOf(ToggleableState.Off) }
    // Every place that changes the checkbox also changes this in the same handler, so the button
    // is enabled exactly when the checkbox is On.
    val isButtonEnabled = remember { mutableStateOf(false) }
    val errorDefaultTitle = stringResource(id = R.string.alert_error_title)
    val scope = rememberCoroutineScope()
    val context = LocalContext.current

    // Keyed on the current state value, so the effect reruns each time the view model publishes a
    // different status. An equal value does not trigger it again.
    LaunchedEffect(key1 = termsOfServiceViewModel.termsOfServiceState.value) {
        termsOfServiceViewModel.termsOfServiceState.value.handleStatus(
            onSuccess = {
                onTermsOfServiceAccepted()
                scope.launch {
                    // hide suspends, so it is launched in the composition scope. By then
                    // onTermsOfServiceAccepted has already been called.
                    state.hide()
                }
            },
            onError = { message ->
                onBannerError(errorDefaultTitle, message)
            }
        )
    }

    WunderActionSheet(
        state = state.wunderBottomSheetState,
        title = locationTitle ?: stringResource(R.string.card_terms_of_service_default_title),
        modifier = modifier.semantics {
            // Only On counts as checked; any other state reports false.
            termsOfServiceCheckboxChecked = isCheckboxChecked.value == ToggleableState.On
            termsOfServiceButtonEnabled = isButtonEnabled.value
        },
        description = stringResource(id = R.string.actioncard_terms_of_service_description),
        onClickDescription = {
            val url = TermsOfServiceViewModel.model?.template?.frontendUrl
            url?.let {
                // If the shared model has no frontendUrl, the description tap does nothing.
                val browserIntent = Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse(it)
                }
                ContextCompat.startActivity(context, browserIntent, null)
            }
        },
        primaryButton = {
            WunderButton(
                text = stringResource(id = R.string.actioncard_terms_of_service_button_done),
                onClick = {
                    val locationId = TermsOfServiceViewModel.model?.locationId
                    val termsReleaseId = TermsOfServiceViewModel.model?.termsReleaseId
                    if (termsReleaseId != null && locationId != null) {
                        // Reached only when the shared model holds both a location id and a
                        // terms release id; otherwise the tap does nothing.
                        termsOfServiceViewModel.acceptTermsOfService(
                            termsReleaseId = termsReleaseId,
                            locationId = locationId
                        )
                        // The reset runs as soon as the request is sent, before any result
                        // arrives. The user must tick the box again before resubmitting, even
                        // after an error.
                        isCheckboxChecked.value = ToggleableState.Off
                        isButtonEnabled.value = false
                    }
                },
                isEnabled = isButtonEnabled.value
            )
        },
        content = {
            WunderListItemControl(
                checkboxState = isCheckboxChecked.value,
                onClickCheckbox = {
                    if (isCheckboxChecked.value == ToggleableState.Off) {
                        // Off becomes On and enables the button. Any other state falls to the else
                        // branch and turns both off.
                        isButtonEnabled.value = true
                        isCheckboxChecked.value = ToggleableState.On
                    } else {
                        isButtonEnabled.value = false
                        isCheckboxChecked.value = ToggleableState.Off
                    }
                },
                label = stringResource(id = R.string.actioncard_terms_of_service_checkbox_information)
            )
        }
    )
}
