/*
 * Describes one button state: its shared enabled flag, its localized label and a factory for its
 * click lambda.
 */
package com.sysarel.feature_vehicle_sheet.bottomcard.button

import android.content.Context

import androidx.compose.runtime.MutableState

internal interface ReservationButtonData {
    val isEnabled: MutableState<Boolean>

    fun getButtonText(context: Context): String

    fun onClick(
        isLoading: MutableState<Boolean>,
        onError: () -> Unit
    ): () -> Unit
}
