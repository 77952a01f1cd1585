/*
 * Shows a full-screen closing view with a heading, a description and one close button, using
 * colours and type styles from the view model's uiKit. The button does nothing but call onClose,
 * so taking the view off screen is up to the caller.
 */
package com.sysarel.feature_in_app_checkpoints

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.sysarel.uikit.component.WunderButton
import com.sysarel.uikit.model.typography.toTextStyle

/**
 * The thanks after a checkpoint survey was answered; the button closes it.
 */
@Composable
fun InAppSurveyCheckoutView(onClose: () -> Unit, viewModel: InAppCheckpointViewModel = viewModel()) {
    // The default viewModel() comes from the nearest ViewModelStoreOwner, so this view shares that
    // owner's InAppCheckpointViewModel instead of making its own.
    val uiKit = viewModel.uiKit
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.Top) {
        Text(
            stringResource(R.string.in_app_checkpoints_checkout_title),
            Modifier.padding(top = 40.dp),
            color = Color(uiKit.colorProvider.textPrimary),
            style = uiKit.typographyProvider.headingSectionSemibold.toTextStyle()
        )
        Text(
            stringResource(R.string.in_app_checkpoints_checkout_description),
            Modifier.padding(top = 16.dp),
            color = Color(uiKit.colorProvider.textSecondary),
            style = uiKit.typographyProvider.bodyRegular.toTextStyle()
        )
        // The weighted spacer takes whatever height the two texts leave in the full-size column,
        // which pushes the close button down to the bottom edge.
        Spacer(Modifier.weight(1f))
        WunderButton(onClick = onClose, text = stringResource(R.string.in_app_checkpoints_checkout_button_close))
    }
}
