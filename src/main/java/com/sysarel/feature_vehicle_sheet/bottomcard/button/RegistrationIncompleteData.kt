/*
 * Supplies the label for an incomplete registration and forwards clicks to a shared callback,
 * ignoring isLoading and onError.
 */
package com.sysarel.feature_vehicle_sheet.bottomcard.button

import android.content.Context

import androidx.compose.runtime.MutableState

import com.sysarel.feature_vehicle_sheet.R
import com.sysarel.feature_vehicle_sheet.isInteractionEnabled
import com.sysarel.feature_vehicle_sheet.model.RenriLiaCallbacks

internal class RegistrationIncompleteData : ReservationButtonData {
    override val isEnabled = isInteractionEnabled

    override fun getButtonText(context: Context): String {
        return context.getString(R.string.bottomcard_button_registration_incomplete)
    }

    /**
     * The callback is read from RenriLiaCallbacks each time onClick is called, so a later
     * reassignment only affects later calls.
     */
    override fun onClick(
        isLoading: MutableState<Boolean>,
        onError: () -> Unit
    ): () -> Unit = RenriLiaCallbacks.onClickRegistrationIncomplete
}
