/*
 * Describes one entry of a hardware action sheet: its label, click handler and display flags.
 */
package com.sysarel.feature_hardware_actions.model

data class HardwareActionSheetItemModel(
    val label: Int,
    val onClick: () -> Unit,
    val isLoading: Boolean,
    val accessibilityId: Int,
    val isShown: Boolean,
    val isLastItem: Boolean,
)
