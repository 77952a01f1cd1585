package com.sysarel.uikit.model.tag

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * The colours and border of one tag style in each state.
 */
interface TagType {
    val backgroundColorEnabled: Color
    val backgroundColorPressed: Color
    val backgroundColorDisabled: Color
    val contentColorEnabled: Color
    val contentColorPressed: Color
    val contentColorDisabled: Color
    val borderColorEnabled: Color
    val borderColorDisabled: Color
    val borderWidth: Dp
}
