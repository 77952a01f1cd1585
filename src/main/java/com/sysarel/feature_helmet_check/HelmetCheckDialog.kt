/*
 * Shows a fading confirmation dialog about a helmet check that can end the ride. The caller owns
 * the isVisible flag. Each button and outside dismissal only sets it to false, and confirming also
 * calls onEndRide first. Every color and text style is read from the view model's uiKit providers.
 */
package com.sysarel.feature_helmet_check

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.sysarel.uikit.model.typography.toTextStyle
import com.sysarel.uikit.provider.AnimationProvider

/**
 * isVisible is state shared with the caller. The dialog never sets it to true, so reopening is up
 * to the caller.
 */
@Composable
fun HelmetCheckDialog(
    isVisible: MutableState<Boolean>,
    onEndRide: () -> Unit,
) {
    // viewModel() returns the instance scoped to the nearest ViewModelStoreOwner, so
    // recompositions reuse it. Here it only supplies uiKit styling.
    val viewModel: HelmetCheckViewModel = viewModel()

    // While isVisible is false the dialog is not shown. After it turns false, the dialog stays
    // composed until the fade-out ends.
    AnimatedVisibility(
        visible = isVisible.value,
        enter = fadeIn(animationSpec = AnimationProvider.tweenFloatAnimation),
        exit = fadeOut(animationSpec = AnimationProvider.tweenFloatAnimation)
    ) {
        AlertDialog(
            onDismissRequest = remember(isVisible) {
                {
                    // A back press or an outside tap hides the dialog without calling onEndRide.
                    // The remembered lambda is rebuilt only if a different state object is passed.
                    isVisible.value = false
                }
            },
            confirmButton = {
                TextButton(onClick = remember(onEndRide, isVisible) {
                    {
                        // onEndRide runs before the flag is cleared, so the callback still sees
                        // the dialog as visible.
                        onEndRide()
                        isVisible.value = false
                    }
                }) {
                    // The danger color marks this as the ride-ending action.
                    Text(
                        text = stringResource(id = R.string.actioncard_helmetcheck_alert_accept),
                        color = Color(viewModel.uiKit.colorProvider.danger),
                        style = viewModel.uiKit.typographyProvider.headingSubSectionSemibold.toTextStyle()
                    )
                }
            },
            modifier = Modifier.padding(16.dp),
            dismissButton = {
                TextButton(onClick = remember(isVisible) {
                    {
                        // Cancel does the same as an outside dismiss.
                        isVisible.value = false
                    }
                }) {
                    Text(
                        text = stringResource(id = R.string.actioncard_helmetcheck_alert_cancel),
                        color = Color(viewModel.uiKit.colorProvider.textPrimary),
                        style = viewModel.uiKit.typographyProvider.headingSubSectionRegular.toTextStyle()
                    )
                }
            },
            title = {
                Text(
                    text = stringResource(id = R.string.actioncard_helmetcheck_alert_title),
                    color = Color(viewModel.uiKit.colorProvider.textPrimary),
                    style = viewModel.uiKit.typographyProvider.headingSubSectionSemibold.toTextStyle()
                )
            },
            text = {
                Text(
                    text = stringResource(id = R.string.actioncard_helmetcheck_alert_description),
                    color = Color(viewModel.uiKit.colorProvider.textPrimary),
                    style = viewModel.uiKit.typographyProvider.bodyRegular.toTextStyle()
                )
            }
        )
    }
}
