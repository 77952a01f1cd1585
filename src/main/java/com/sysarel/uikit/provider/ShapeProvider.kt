/*
 * Turns the two configured style names into rounded shapes once, in init. init must run before
 * buttonShape or tagShape is read, and the shapes then stay until init runs again.
 */
package com.sysarel.uikit.provider

import android.content.Context
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import com.sysarel.uikit.R
import com.sysarel.uikit.model.WFUIConfig

/**
 * Button and tag shapes: rounded corners whose radius is the dimen of the configured style.
 */
class ShapeProvider(private val context: Context) {

    lateinit var buttonShape: Shape
        private set
    lateinit var tagShape: Shape
        private set

    fun init(config: WFUIConfig) {
        // Names are matched exactly, so "Sharp", an empty string or any unknown name falls back to
        // the pill radius, just as "pill" does.
        buttonShape = shape(
            when (config.buttonStyle) {
                "sharp" -> R.dimen.button_style_sharp
                "smooth" -> R.dimen.button_style_smooth
                "soft" -> R.dimen.button_style_soft
                else -> R.dimen.button_style_pill
            }
        )
        tagShape = shape(
            when (config.tagStyle) {
                "sharp" -> R.dimen.tag_style_sharp
                "smooth" -> R.dimen.tag_style_smooth
                "soft" -> R.dimen.tag_style_soft
                else -> R.dimen.tag_style_pill
            }
        )
    }

    /**
     * getDimension returns the dimen in pixels for the current density, and the Float overload of
     * RoundedCornerShape takes that value as a pixel radius.
     */
    private fun shape(radiusRes: Int) = RoundedCornerShape(context.resources.getDimension(radiusRes))
}
