/*
 * Declares two Color-typed semantics keys, with extension properties on SemanticsPropertyReceiver
 * that read and write each key by delegation, as the heading does for its background and content
 * colours.
 */
package com.sysarel.uikit.component.listitem

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

val ListItemContentColorKey: SemanticsPropertyKey<Color> = SemanticsPropertyKey("ListItemContentColor")
var SemanticsPropertyReceiver.listItemContentColorKey: Color by ListItemContentColorKey
val ListItemBackgroundColorKey: SemanticsPropertyKey<Color> = SemanticsPropertyKey("ListItemBackgroundColor")
var SemanticsPropertyReceiver.listItemBackgroundColorKey: Color by ListItemBackgroundColorKey
