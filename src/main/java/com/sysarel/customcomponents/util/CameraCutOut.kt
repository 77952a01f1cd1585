/*
 * Fills the whole view with translucent black and then clears a rounded square in the middle, so
 * the preview beneath shows through only there.
 */
package com.sysarel.customcomponents.util

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import android.view.View

/**
 * Dims the camera preview except for a square window in the middle, where the code is scanned.
 */
class CameraCutOut @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    /**
     * An alpha of 160 out of 255 is about 63% opacity.
     */
    private val dimPaint = Paint().apply { color = Color.argb(160, 0, 0, 0) }
    private val clearPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR) }
    private val cornerRadius = 16 * resources.displayMetrics.density

    init {
        // A software layer gives the view its own buffer, so the CLEAR mode erases only the dim
        // paint drawn here and not the content beneath the view.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), dimPaint)
        // The side is 70% of the shorter edge. For example, a 1080×1920 view gets a 756 px square
        // at left 162 and top 582.
        val side = minOf(width, height) * 0.7f
        val left = (width - side) / 2
        val top = (height - side) / 2
        canvas.drawRoundRect(left, top, left + side, top + side, cornerRadius, cornerRadius, clearPaint)
    }
}
