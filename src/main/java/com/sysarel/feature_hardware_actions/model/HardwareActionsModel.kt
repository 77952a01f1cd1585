/*
 * Bundles a hardware actions configuration with a user id state that may be absent or may hold
 * null.
 */
package com.sysarel.feature_hardware_actions.model

import androidx.compose.runtime.MutableState
import com.sysarel.feature_hardware_actions.HardwareActionsConfig

data class HardwareActionsModel(
    val config: HardwareActionsConfig,
    val userId: MutableState<Long?>?,
)
