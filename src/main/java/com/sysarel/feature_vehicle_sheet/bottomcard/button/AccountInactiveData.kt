/*
 * Fixed button for an inactive account: it keeps its own state, which starts and stays false, and
 * its click returns a no-op.
 */
package com.sysarel.feature_vehicle_sheet.bottomcard.button

import android.content.Context

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import com.sysarel.feature_vehicle_sheet.R

class AccountInactiveData : ReservationButtonData {
    override val isEnabled = mutableStateOf(false)

    override fun getButtonText(context: Context): String =
        context.getString(R.string.bottomcard_button_account_inactive)

    override fun onClick(isLoading: MutableState<Boolean>, onError: () -> Unit): () -> Unit =
        {}
}
