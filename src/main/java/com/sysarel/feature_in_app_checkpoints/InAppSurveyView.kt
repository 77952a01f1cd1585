/*
 * Renders a checkpoint survey as one vertically scrolling column: an optional description, the
 * question, a row of five numbered rating buttons when `stars` is 1, and a comment field when
 * `comment` is 1. Picking a rating or typing text both feed the shared `enabled` flag, which gates
 * the submit button. On submit, the selected rating (or 0) and the comment text go to the view
 * model's `sendSurveyAnswers`, and its callbacks clear the loading flag and hand off to
 * `onSuccess` or `onError`. Focus changes on the comment field scroll the column to the bottom or
 * back to the top.
 */
package com.sysarel.feature_in_app_checkpoints

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.sysarel.fleetapi.common.ErrorHandler
import com.sysarel.fleetapi.model.CheckpointSurvey
import com.sysarel.uikit.component.WunderButton
import com.sysarel.uikit.model.button.ButtonTypePrimary
import com.sysarel.uikit.model.button.ButtonTypeSecondary
import com.sysarel.uikit.model.typography.toTextStyle
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * `viewModel()` resolves the view model from the nearest ViewModelStoreOwner unless one is passed
 * in, and its `uiKit` supplies every color, typography and button style used below.
 */
@Composable
fun InAppSurveyView(
    model: CheckpointSurvey,
    onSuccess: () -> Unit,
    onError: (String) -> Unit,
    viewModel: InAppCheckpointViewModel = viewModel()
) {
    val context = LocalContext.current
    val focusManager = LocalFocusManager.current
    val scrollState = rememberScrollState()
    val coroutineScope = rememberCoroutineScope()
    // Holds the scroll coroutine started by the latest focus change, so the next change can cancel
    // it before two scroll animations run against the same state.
    var focusScrollJob by remember {
        mutableStateOf<Job?>(null)
    }
    var textValue by remember {
        mutableStateOf("")
    }
    // Starts false, so submit stays disabled until a rating is tapped or non-empty text is typed.
    var enabled by remember {
        mutableStateOf(false)
    }
    var starErrorVisible by remember {
        mutableStateOf(false)
    }

    // The clickable has no ripple and only clears focus, so tapping blank space unfocuses the
    // comment field, which in turn scrolls the column back to the top.
    Column(
        Modifier
            .fillMaxSize()
            .verticalScroll(scrollState)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = { focusManager.clearFocus() }
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Remembered so the five models, with ratings 1 through 5, and their per-button selection
        // and style states survive recomposition. Each model starts unselected with the secondary
        // style.
        val ratings = remember {
            (1..5).map {
                RatingModel(
                    it,
                    mutableStateOf(false),
                    mutableStateOf(ButtonTypeSecondary(viewModel.uiKit))
                )
            }
        }
        // The description block is composed only when the survey carries a non-null description;
        // the question below always shows.
        model.description?.let { description ->
            Text(
                description,
                Modifier.padding(
                    start = 16.dp,
                    top = 24.dp,
                    end = 16.dp
                ),
                color = Color(viewModel.uiKit.colorProvider.textPrimary),
                style = viewModel.uiKit.typographyProvider.headingSectionRegular.toTextStyle()
            )
        }
        Text(
            model.question,
            Modifier.padding(
                start = 16.dp,
                top = 40.dp,
                end = 16.dp,
                bottom = 32.dp
            ),
            color = Color(viewModel.uiKit.colorProvider.textPrimary),
            style = viewModel.uiKit.typographyProvider.headingSectionSemibold.toTextStyle()
        )
        // Any `stars` value other than 1 hides the rating row. No rating can then be selected, so
        // submit always sends 0 for the rating.
        if (model.stars == 1) {
            Row(
                Modifier
                    .wrapContentWidth()
                    .padding(
                        start = 16.dp,
                        end = 16.dp
                    )
                    .align(Alignment.CenterHorizontally),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Tapping a button makes it selected and primary, then resets every other button
                // to unselected and secondary, so at most one rating is selected. For example,
                // tapping 3 after 5 leaves only 3 primary. It also enables submit whatever the
                // comment holds.
                ratings.forEachIndexed { index, stars ->
                    WunderButton(
                        onClick = {
                            stars.selected.value = true
                            stars.buttonType.value = ButtonTypePrimary(viewModel.uiKit)
                            enabled = true
                            ratings.forEachIndexed { i, starModel ->
                                if (index != i) {
                                    starModel.selected.value = false
                                    starModel.buttonType.value = ButtonTypeSecondary(viewModel.uiKit)
                                }
                            }
                        },
                        Modifier
                            .padding(end = 4.dp)
                            .size(56.dp),
                        text = stars.star.toString(),
                        type = stars.buttonType.value
                    )
                }
            }
        }
        // The comment field is shown only when `comment` is 1. Otherwise `textValue` stays empty
        // and submit sends an empty string.
        if (model.comment == 1) {
            OutlinedTextField(
                value = textValue,
                onValueChange = {
                    textValue = it
                    enabled = if (it.isNotEmpty()) {
                        true
                    } else {
                        // Clearing the text falls back to the rating state. Emptying the field
                        // after choosing 4 keeps submit enabled, while emptying it with no rating
                        // chosen disables it.
                        ratings.any { rating -> rating.selected.value }
                    }
                },
                Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 16.dp)
                    .height(IntrinsicSize.Min)
                    .onFocusChanged { focusState ->
                        // Scroll to the bottom while the comment field is focused, back to the top otherwise
                        focusScrollJob?.cancel()
                        focusScrollJob = coroutineScope.launch {
                            // Each focus change starts a new coroutine and cancels the earlier
                            // one.
                            if (!focusState.isFocused) {
                                scrollState.animateScrollTo(0)
                            } else {
                                // The wait runs inside the cancellable job, so losing focus within
                                // 400 ms cancels the pending scroll to the bottom and scrolls to
                                // the top instead.
                                delay(400)
                                // `maxValue` is read after the delay, so the target is the scroll
                                // range at that moment rather than at the focus change.
                                scrollState.animateScrollTo(scrollState.maxValue)
                            }
                        }
                    },
                textStyle = viewModel.uiKit.typographyProvider.bodyRegular.toTextStyle(),
                label = {
                    Text(
                        text = stringResource(id = R.string.in_app_checkpoints_comment_label),
                        color = Color(viewModel.uiKit.colorProvider.textPrimary),
                        style = viewModel.uiKit.typographyProvider.bodySemibold.toTextStyle()
                    )
                },
                placeholder = {
                    Text(
                        text = stringResource(id = R.string.in_app_checkpoints_comment_placeholder),
                        color = Color(viewModel.uiKit.colorProvider.textSecondary),
                        style = viewModel.uiKit.typographyProvider.bodyRegular.toTextStyle()
                    )
                },
                colors = TextFieldDefaults.outlinedTextFieldColors(
                    textColor = Color(viewModel.uiKit.colorProvider.textPrimary),
                    disabledTextColor = Color(viewModel.uiKit.colorProvider.textInactive),
                    backgroundColor = Color(viewModel.uiKit.colorProvider.secondarySurface),
                    cursorColor = Color(viewModel.uiKit.colorProvider.textPrimary),
                    focusedBorderColor = Color(viewModel.uiKit.colorProvider.textPrimary),
                    unfocusedBorderColor = Color.Transparent,
                    focusedLabelColor = Color(viewModel.uiKit.colorProvider.textPrimary),
                    unfocusedLabelColor = Color(viewModel.uiKit.colorProvider.textPrimary),
                    placeholderColor = Color(viewModel.uiKit.colorProvider.textSecondary)
                )
            )

        }
        Spacer(Modifier.weight(1F))
        // Set true when submit is tapped and reset in both the success and the error callback, so
        // the button's loading state ends whichever way the request finishes.
        var isSubmitLoading by remember {
            mutableStateOf(false)
        }
        // The first selected rating is used, and with none selected the rating sent is 0. On
        // error, a null error is replaced by a plain object before it goes to `ErrorHandler`. If
        // the handled result has no message, the default error string is passed to `onError`.
        WunderButton(
            onClick = {
                isSubmitLoading = true
                val selectedStar = ratings.firstOrNull { it.selected.value }
                viewModel.sendSurveyAnswers(
                    model.surveyId,
                    selectedStar?.star ?: 0,
                    textValue,
                    onSuccessCallback = {
                        isSubmitLoading = false
                        onSuccess()
                     },
                    onErrorCallback = { error ->
                        isSubmitLoading = false
                        val fleetError = ErrorHandler.handleResponse(error ?: Any())
                        onError(fleetError.error ?: context.getString(R.string.default_error_message))
                    }
                )
            },
            Modifier
                .padding(
                    start = 16.dp,
                    top = 40.dp,
                    end = 16.dp,
                    bottom = 16.dp
                ),
            text = stringResource(id = R.string.in_app_checkpoints_button_submit),
            isEnabled = enabled,
            isLoading = isSubmitLoading
        )
    }
}
