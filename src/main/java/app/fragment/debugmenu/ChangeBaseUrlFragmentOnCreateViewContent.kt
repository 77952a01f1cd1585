/*
 * Builds a debug screen where the backend base URL can be replaced by a typed custom URL. The
 * composable holds three pieces of remembered state: the input text, the default URL and a flag
 * for the restart dialog. It hands the state objects themselves, not their values, to separate
 * click and input handler classes, so those handlers can read and change them. When a handler sets
 * the dialog flag to true, the next recomposition shows an alert that tells the user to restart
 * the app.
 */
package app.fragment.debugmenu

import android.view.View
import android.webkit.URLUtil
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.sysarel.fleetapi.common.UrlChangeHandler

/**
 * Implements the composable function type directly, so an instance can be passed wherever a
 * composable lambda is expected; the view and fragment are kept only to be forwarded to the
 * handlers.
 */
class ChangeBaseUrlFragmentOnCreateViewContent(
    private val thisApply: View,
    private val thisFragment: ChangeBaseUrlFragment
) :@Composable ()->Unit{
    @Composable
    override fun invoke(){
        // The remember block runs once per composition, so the stored custom URL is read only at
        // first display; if none is stored (null), the field starts with the base URL derived from
        // the fixed host string.
        val inputTextState = remember {
            val url = UrlChangeHandler.getCustomUrl(thisApply.context)
            mutableStateOf(url ?: UrlChangeHandler.getBaseUrl("eon.frontend.fleetbird.eu"))
        }
        var inputText by inputTextState

        var defaultUrl by remember {
            mutableStateOf(UrlChangeHandler.getBaseUrl("eon.frontend.fleetbird.eu"))
        }

        // Starts false; only the handlers given this state object can turn it on, which makes the
        // alert below appear.
        val shouldShowDialogState = remember {
            mutableStateOf(false)
        }
        var shouldShowDialog by shouldShowDialogState

        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top,
            modifier = Modifier.width(IntrinsicSize.Max)
        ) {
            Text(
                text = buildAnnotatedString {
                    withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                        append("Default url:")
                    }
                    // defaultUrl is computed once inside remember and is never reassigned here, so
                    // this label does not change while the screen is shown.
                    append(" $defaultUrl")
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(10.dp)
            )
            TextField(
                value = inputText,
                onValueChange = ChangeBaseUrlFragmentUrlInputChanged(inputTextState),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(10.dp),
                label = { Text("Enter custom url") }
            )
            Row(
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(10.dp)
            ) {
                // Save is enabled only when the input differs from the computed base URL and
                // URLUtil.isValidUrl accepts it; for example, text without a scheme such as
                // "example" is rejected, so the button stays disabled.
                Button(
                    onClick = ChangeBaseUrlFragmentSaveClick(
                        thisFragment,
                        this,
                        thisApply,
                        shouldShowDialogState,
                        inputTextState
                    ),
                    enabled = inputText != UrlChangeHandler.getBaseUrl("eon.frontend.fleetbird.eu")
                            && URLUtil.isValidUrl(inputText)
                ) {
                    Text(text = "Save")
                }
                // Cancel is enabled only while UrlChangeHandler.url holds a non-blank value.
                Button(
                    onClick = ChangeBaseUrlFragmentCancelClick(
                        thisFragment,
                        this,
                        thisApply,
                        shouldShowDialogState
                    ),
                    enabled = !(UrlChangeHandler.url.isNullOrBlank())
                ) {
                    Text(text = "Cancel")
                }
            }
        }
        // The alert has only a confirm action, because dismissButton is an empty lambda.
        if (shouldShowDialog) {
            AlertDialog(
                onDismissRequest = ChangeBaseUrlFragmentDismissRequest,
                confirmButton = ChangeBaseUrlFragmentConfirmButton(thisApply),
                dismissButton = {},
                title = { Text(text = "Custom url saved! For changes to apply you need to restart the app.", textAlign = TextAlign.Center) }
            )
        }
    }
}
