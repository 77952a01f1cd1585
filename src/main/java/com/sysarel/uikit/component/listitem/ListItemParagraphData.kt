package com.sysarel.uikit.component.listitem

import androidx.annotation.DrawableRes
import androidx.compose.ui.Modifier
import com.sysarel.uikit.model.tag.TagType

/**
 * The arguments of one [WunderListItemParagraph], e.g. an entry of a subheading's dropdown.
 */
data class ListItemParagraphData(
    val label: String? = null,
    val modifier: Modifier = Modifier,
    val onClick: (() -> Unit)? = null,
    @DrawableRes val iconStartRes: Int? = null,
    val subline: String? = null,
    val tagText: String? = null,
    val tagType: TagType? = null,
    val labelEnd: String? = null,
    val sublineEnd: String? = null,
    @DrawableRes val iconEndRes: Int? = null,
    val isEnabled: Boolean = true,
    val isLoading: Boolean = false,
)
