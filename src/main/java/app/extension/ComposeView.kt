/*
 * Fills a ComposeView with a toolbar that has a start icon and an optional end action.
 */
package app.extension

import androidx.annotation.DrawableRes
import com.sysarel.uikit.component.WunderToolbar

@JvmOverloads
fun androidx.compose.ui.platform.ComposeView.setToolbar(
    @DrawableRes iconStartRes: Int,
    onClickStart: () -> Unit,
    @DrawableRes iconEndRes: Int? = null,
    onClickEnd: (() -> Unit)? = null
) = setContent {
    // The title is always empty, and a null end callback is swapped for a no-op lambda.
    WunderToolbar(
        title = "",
        iconStartRes = iconStartRes,
        actionStartOnClick = onClickStart,
        iconEndRes = iconEndRes,
        actionEndOnClick = onClickEnd ?: {}
    )
}
