/*
 * Shows a bottom action sheet with up to four pre-ride checklist questions, each one included only
 * when its view-model flag is set, and lets the rider confirm only once every question is checked.
 * Each answer is a remembered toggle state, stored in a map keyed by the question's localized
 * title. Ticking a checkbox recomputes whether the button confirms or cancels. Leaving the sheet,
 * by either button or by the sheet settling hidden, resets every answer to off. With no vehicle,
 * the sheet hides itself and draws nothing.
 */
package com.sysarel.feature_pre_ride_questions

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.state.ToggleableState
import androidx.lifecycle.viewmodel.compose.viewModel
import com.sysarel.fleetapi.model.Vehicle
import com.sysarel.uikit.component.WunderButton
import com.sysarel.uikit.component.bottomsheet.BottomSheetState
import com.sysarel.uikit.component.bottomsheet.WunderActionSheet
import com.sysarel.uikit.component.bottomsheet.WunderBottomSheetState
import com.sysarel.uikit.component.listitem.WunderListItemControl
import com.sysarel.uikit.model.button.ButtonTypePrimary
import com.sysarel.uikit.model.button.ButtonTypeSecondary
import kotlinx.coroutines.launch

@Composable
fun PreRideQuestionsActionSheet(
    state: WunderBottomSheetState,
    vehicle: Vehicle?,
    onNext: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: PreRideQuestionsActionSheetViewModel = viewModel(),
) {
    val scope = rememberCoroutineScope()
    // The effect is keyed on the vehicle, so it reruns whenever the vehicle changes, and a null
    // vehicle makes the sheet hide.
    LaunchedEffect(vehicle) {
        if (vehicle == null) {
            scope.launch { state.hide() }
        }
    }
    // Nothing below is composed while the vehicle is null, so the hiding sheet has no content.
    if (vehicle == null) return

    val submitButtonEnabled = remember { mutableStateOf(value = false) }

    // Entries are keyed by title text, so two enabled questions with identical text would share
    // one entry. The map is refilled on every recomposition with the same remembered state
    // objects.
    val questions = remember { mutableMapOf<String, MutableState<ToggleableState>>() }
    if (viewModel.isQuestionOneEnabled) {
        val title = stringResource(id = R.string.actioncard_pre_ride_questionnaire_question_1)
        questions[title] = remember { mutableStateOf(ToggleableState.Off) }
    }
    if (viewModel.isQuestionTwoEnabled) {
        val title = stringResource(id = R.string.actioncard_pre_ride_questionnaire_question_2)
        questions[title] = remember { mutableStateOf(ToggleableState.Off) }
    }
    if (viewModel.isQuestionThreeEnabled) {
        val title = stringResource(id = R.string.actioncard_pre_ride_questionnaire_question_3)
        questions[title] = remember { mutableStateOf(ToggleableState.Off) }
    }
    if (viewModel.isQuestionFourEnabled) {
        val title = stringResource(id = R.string.actioncard_pre_ride_questionnaire_question_4)
        questions[title] = remember { mutableStateOf(ToggleableState.Off) }
    }

    // The effect reruns each time the sheet's settled value changes. Requiring both the current
    // and the target value to be hidden means answers are cleared only once the sheet has fully
    // closed, not while it is moving.
    LaunchedEffect(key1 = state.currentValue) {
        if (state.currentValue == BottomSheetState.HIDDEN && state.targetValue == BottomSheetState.HIDDEN) {
            questions.forEach {
                it.value.value = ToggleableState.Off
            }
            submitButtonEnabled.value = false
        }
    }

    WunderActionSheet(
        state = state,
        title = stringResource(id = R.string.actioncard_pre_ride_questionnaire_title),
        description = stringResource(id = R.string.actioncard_pre_ride_questionnaire_description),
        primaryButton = {
            WunderButton(
                text = stringResource(id = if (submitButtonEnabled.value) R.string.actioncard_pre_ride_questionnaire_button_confirm else R.string.actioncard_pre_ride_questionnaire_button_cancel),
                type = if (submitButtonEnabled.value) ButtonTypePrimary(viewModel.uiKit) else ButtonTypeSecondary(
                    viewModel.uiKit
                ),
                onClick = {
                    if (submitButtonEnabled.value) {
                        // Confirm path: onNext runs first, then the hide is launched, and answers
                        // are reset at once without waiting for the hide to finish.
                        onNext()

                        scope.launch { state.hide() }
                        questions.forEach {
                            it.value.value = ToggleableState.Off
                        }
                    } else {
                        // Cancel path, shown while any question is still off: the sheet hides and
                        // answers are reset, but onNext is never called.
                        scope.launch { state.hide() }
                        questions.forEach {
                            it.value.value = ToggleableState.Off
                        }
                    }
                },
            )
        },
        modifier = modifier.wrapContentHeight(),
        content = {
            if (questions.isEmpty()) {
                // With every question flag off there is nothing to check, so the button becomes
                // confirm straight away. This state is written during composition.
                submitButtonEnabled.value = true
            } else {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The map keeps insertion order, so questions appear in order from one to
                    // four.
                    questions.forEach {
                        WunderListItemControl(
                            label = it.key,
                            onClickCheckbox = {
                                val newValue = if (it.value.value == ToggleableState.Off) {
                                    ToggleableState.On
                                } else {
                                    ToggleableState.Off
                                }
                                it.value.value = newValue
                                // Submitting is only possible once every question has been toggled on
                                submitButtonEnabled.value =
                                    questions.all { it.value.value != ToggleableState.Off }
                            },
                            checkboxState = it.value.value,
                        )
                    }
                }
            }
        },
    )
}
