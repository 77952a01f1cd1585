/*
 * Button shown to a logged-out user, enabled by the shared interaction flag, whose click is handed
 * to the shared not-logged-in callback.
 */
package com.sysarel.feature_vehicle_sheet.bottomcard.button

import android.content.Context

import androidx.compose.runtime.MutableState

import com.sysarel.feature_vehicle_sheet.R
import com.sysarel.feature_vehicle_sheet.isInteractionEnabled
import com.sysarel.feature_vehicle_sheet.model.RenriLiaCallbacks

class NotLoggedInData : ReservationButtonData {
    override val isEnabled = isInteractionEnabled

    override fun getButtonText(context: Context): String =
        context.getString(R.string.bottomcard_button_not_logged_in)

    /**
     * Returns whatever callback the property holds when onClick is called, ignoring isLoading and
     * onError.
     */
    override fun onClick(isLoading: MutableState<Boolean>, onError: () -> Unit): () -> Unit =
        RenriLiaCallbacks.onClickNotLoggedIn
}
