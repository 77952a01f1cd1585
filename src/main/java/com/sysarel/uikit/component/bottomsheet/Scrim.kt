package com.sysarel.uikit.component.bottomsheet

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.sysarel.uikit.R

/**
 * A compose scrim that consumes click events
 *
 * @param color color of the scrim that will be used to fill the viewport, or [Color.Unspecified]
 * if this layer should not be visible.
 * @param onDismiss called when this scrim is clicked
 * @param alpha the opacity of the scrim
 */
@Composable
internal fun Scrim(
    color: Color,
    onDismiss: () -> Unit,
    alpha: Float
) {
    // With Color.Unspecified nothing is drawn and taps are not caught.
    if (color != Color.Unspecified) {
        // At alpha 0 no tap detector is attached, so taps never call onDismiss.
        val dismissModifier = if (alpha == 0.0f) {
            Modifier
        } else {
            // Keyed on onDismiss, so a new lambda restarts the detector.
            Modifier.pointerInput(onDismiss) {
                detectTapGestures { onDismiss() }
            }
        }

        val info = stringResource(R.string.description_wunder_scrim)
        Canvas(
            Modifier
                .fillMaxSize()
                .then(dismissModifier)
                .graphicsLayer(alpha = alpha)
                .semantics {
                    contentDescription = info
                }
        ) {
            drawRect(color = color)
        }
    }
}
