/*
 * Enumerates the kinds of support information; its single entry is SAFETY_INSTRUCTIONS.
 */
package com.sysarel.feature_vehicle_sheet.support

enum class SupportInformationType {
    SAFETY_INSTRUCTIONS
}
