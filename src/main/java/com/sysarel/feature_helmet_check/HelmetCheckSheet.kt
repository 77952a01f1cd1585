/*
 * Shows a bottom sheet that asks how many helmets are being returned and reports the answer for
 * the current reservation. Each choice button is driven by its own remembered loading and enabled
 * flags: starting a request sets a spinner on the pressed button and disables the others. A
 * LaunchedEffect watches the view model's response state and, on success or error alike, restores
 * every button and hides the sheet. After a request starts, the dialog visibility copies the view
 * model's showDialog flag, and confirming the dialog ends the ride and hides the sheet.
 */
package com.sysarel.feature_helmet_check

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.sysarel.fleetapi.extension.handleStatus
import com.sysarel.fleetapi.model.Reservation
import com.sysarel.uikit.component.WunderButton
import com.sysarel.uikit.component.bottomsheet.WunderActionSheet
import com.sysarel.uikit.component.bottomsheet.WunderBottomSheetState
import com.sysarel.uikit.model.button.ButtonSizeIconLarge
import com.sysarel.uikit.model.button.ButtonTypeSecondary
import com.sysarel.uikit.model.typography.toTextStyle
import kotlinx.coroutines.launch

private const val HELMETS_PLACEHOLDER = "[PLACEHOLDER_HELMETS]"
private const val ONE_HELMET = 1
private const val TWO_HELMETS = 2

/**
 * The reservation is passed as state and read inside each click handler, so a click uses the
 * reservation held at that moment. onEndRide is only called from the dialog's confirm action.
 */
@Composable
internal fun HelmetCheckSheet(
  state: WunderBottomSheetState,
  reservation: MutableState<Reservation?>,
  onEndRide: () -> Unit,
  modifier: Modifier = Modifier
) {
  val viewModel = viewModel<HelmetCheckViewModel>()
  val scope = rememberCoroutineScope()

  // The CloseDoor flags drive the no-helmets button, the OpenDoor flags drive the one-helmet
  // button, and the HornLight flag only enables or disables the two-helmets button.
  val buttonLoadingCloseDoor = remember { mutableStateOf(false) }
  val buttonLoadingOpenDoor = remember { mutableStateOf(false) }
  val buttonEnabledCloseDoor = remember { mutableStateOf(true) }
  val buttonEnabledOpenDoor = remember { mutableStateOf(true) }
  val buttonEnabledHornLight = remember { mutableStateOf(true) }
  val showAlert = remember { mutableStateOf(false) }

  // Keyed on the response value, so the effect runs again whenever a new value is assigned. Both
  // outcomes reset the same flags, so a failed request also leaves the buttons usable and closes
  // the sheet.
  LaunchedEffect(viewModel.helmetCheckResponseState.value) {
    viewModel.helmetCheckResponseState.value.handleStatus(
      onSuccess = {
        buttonLoadingCloseDoor.value = false
        buttonEnabledCloseDoor.value = true
        buttonLoadingOpenDoor.value = false
        buttonEnabledOpenDoor.value = true
        buttonEnabledHornLight.value = true
        scope.launch { state.hide() }
      },
      onError = {
        buttonLoadingCloseDoor.value = false
        buttonEnabledCloseDoor.value = true
        buttonLoadingOpenDoor.value = false
        buttonEnabledOpenDoor.value = true
        buttonEnabledHornLight.value = true
        scope.launch { state.hide() }
      })
  }

  // Any helmetCount other than TWO_HELMETS shows "1": for example, a count of 3 or 0 puts "1" into
  // the description.
  WunderActionSheet(
    state = state,
    title = stringResource(id = R.string.actioncard_helmetcheck_title),
    description = stringResource(id = R.string.actioncard_helmetcheck_description)
      .replace(HELMETS_PLACEHOLDER, if (viewModel.helmetCount == TWO_HELMETS) "2" else "1"),
    modifier = modifier
  ) {
    Row(
      modifier = Modifier
        .fillMaxWidth()
        .padding(16.dp)
    ) {
      Spacer(modifier = Modifier.weight(1f))

      Column {
        // The no-helmets choice always tries to send helmet data, whatever helmetCount is.
        WunderButton(
          type = ButtonTypeSecondary(uiKit = viewModel.uiKit),
          size = ButtonSizeIconLarge(),
          iconMiddleRes = R.drawable.icon_navigation_close,
          isLoading = buttonLoadingCloseDoor.value,
          isEnabled = buttonEnabledCloseDoor.value,
          onClick = {
            buttonLoadingCloseDoor.value = true
            buttonEnabledOpenDoor.value = false
            buttonEnabledHornLight.value = false

            reservation.value?.reservationId?.let {
              // Skipped when there is no reservation or it has no id, and then the buttons are
              // restored below. The two other buttons stay disabled while the request runs.
              viewModel.sendHelmetData(reservationId = it)
            }
            if (reservation.value?.reservationId == null) {
              // With no reservation id, no request was made and no response will reset the flags,
              // so the press is undone here.
              buttonLoadingCloseDoor.value = false
              buttonEnabledOpenDoor.value = true
              buttonEnabledHornLight.value = true
            }
            showAlert.value = viewModel.showDialog
          })
        // Capped at 80dp so a long translation wraps under its button instead of pushing the other
        // columns aside.
        Text(
          text = stringResource(id = R.string.actioncard_helmetcheck_no_helmets),
          textAlign = TextAlign.Center,
          style = viewModel.uiKit.typographyProvider.bodySemibold.toTextStyle(),
          color = Color(viewModel.uiKit.colorProvider.textPrimary),
          modifier = Modifier
            .align(Alignment.CenterHorizontally)
            .widthIn(max = 80.dp)
        )
      }
      Spacer(modifier = Modifier.width(50.dp))

      Column {
        WunderButton(
          type = ButtonTypeSecondary(uiKit = viewModel.uiKit),
          size = ButtonSizeIconLarge(),
          iconMiddleRes = R.drawable.icon_action_helmet,
          isLoading = buttonLoadingOpenDoor.value,
          isEnabled = buttonEnabledOpenDoor.value,
          onClick = {
            if (viewModel.helmetCount == TWO_HELMETS) {
              // Only in two-helmet mode is "one helmet" a report worth sending. Otherwise one
              // helmet is the full set, and the else branch just closes the sheet.
              buttonLoadingOpenDoor.value = true
              buttonEnabledCloseDoor.value = false
              buttonEnabledHornLight.value = false

              reservation.value?.reservationId?.let {
                viewModel.sendHelmetData(reservationId = it)
              }
              // Reads showDialog right after sendHelmetData is called, so the dialog depends on
              // whatever value the view model holds at that moment.
              showAlert.value = viewModel.showDialog
            } else {
              scope.launch { state.hide() }
            }
          })
        Text(
          text = "$ONE_HELMET ${stringResource(id = R.string.actioncard_helmetcheck_helmet)}",
          textAlign = TextAlign.Center,
          style = viewModel.uiKit.typographyProvider.bodySemibold.toTextStyle(),
          color = Color(viewModel.uiKit.colorProvider.textPrimary),
          modifier = Modifier
            .align(Alignment.CenterHorizontally)
            .widthIn(max = 80.dp)
        )
      }

      // The third choice appears only when the vehicle has two helmets.
      if (viewModel.helmetCount == TWO_HELMETS) {
        Spacer(modifier = Modifier.width(50.dp))

        Column {
          // Selecting two helmets sends nothing and has no loading state. It only hides the sheet.
          WunderButton(
            type = ButtonTypeSecondary(uiKit = viewModel.uiKit),
            size = ButtonSizeIconLarge(),
            iconMiddleRes = R.drawable.icon_action_double_helmet,
            isEnabled = buttonEnabledHornLight.value,
            onClick = { scope.launch { state.hide() } })
          Text(
            text = "$TWO_HELMETS ${stringResource(id = R.string.actioncard_helmetcheck_helmets)}",
            textAlign = TextAlign.Center,
            style = viewModel.uiKit.typographyProvider.bodySemibold.toTextStyle(),
            color = Color(viewModel.uiKit.colorProvider.textPrimary),
            modifier = Modifier
              .align(Alignment.CenterHorizontally)
              .widthIn(max = 80.dp)
          )
        }
      }
      Spacer(modifier = Modifier.weight(1f))
    }
  }

  // The dialog receives the state object itself rather than its value.
  HelmetCheckDialog(isVisible = showAlert) {
    // Confirming ends the ride first, then clears the one-helmet spinner, disables the other two
    // buttons and hides the sheet.
    onEndRide()
    buttonLoadingOpenDoor.value = false
    buttonEnabledCloseDoor.value = false
    buttonEnabledHornLight.value = false
    scope.launch { state.hide() }
  }
}
