/*
 * Supplies a reservation button that shows the verification-pending text and starts disabled
 * through its own state. Its click lambda does nothing, so it never sets loading or reports
 * errors.
 */
package com.sysarel.feature_vehicle_sheet.bottomcard.button

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.sysarel.feature_vehicle_sheet.R

internal class VerificationPendingData : ReservationButtonData {

    override val isEnabled = mutableStateOf(false)

    override fun getButtonText(context: Context): String {
        return context.getString(R.string.bottomcard_button_verification_pending)
    }

    override fun onClick(
        isLoading: MutableState<Boolean>,
        onError: () -> Unit
    ): () -> Unit = {}
}
