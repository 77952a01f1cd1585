/*
 * Draws checkbox and radio visuals on a DrawScope: a filled square with an inset border, a check
 * mark stroked up to a fraction of its length, a ring and a filled circle. Box and check sizes
 * come from the scope width, and circle sizes come from Dp values converted with toPx.
 */
package com.sysarel.uikit.extension

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathMeasure
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp

fun DrawScope.drawBox(boxColor: Color, borderColor: Color, strokeWidth: Float) {
    val stroke = Stroke(width = strokeWidth)
    // Only the width is read, so the box is always square.
    val size = size.width

    drawRect(
        color = boxColor,
        topLeft = Offset(strokeWidth, strokeWidth),
        size = Size(size - 2 * strokeWidth, size - 2 * strokeWidth),
        style = Fill
    )

    // Centering the stroke on a rect inset by half its width keeps the border inside the bounds;
    // width 100 with stroke 4 gives a 96 square at offset 2.
    drawRect(
        color = borderColor,
        topLeft = Offset(strokeWidth / 2f, strokeWidth / 2f),
        size = Size(size - strokeWidth, size - strokeWidth),
        style = stroke
    )
}

fun DrawScope.drawCheck(
    checkColor: Color,
    checkFraction: Float,
    crossCenterGravitationFraction: Float,
    strokeWidthPx: Float
) {
    val stroke = Stroke(width = strokeWidthPx, cap = StrokeCap.Square)
    val width = size.width

    // Fraction 0 keeps these base values, and fraction 1 moves each lerped coordinate to 0.5.
    val leftX = lerp(0.4F, crossCenterGravitationFraction)
    val midY = lerp(0.7F, crossCenterGravitationFraction)
    val endX = 0.8F
    val startY = lerp(0.5F, crossCenterGravitationFraction)
    val endY = lerp(0.3F, crossCenterGravitationFraction)

    // A new cache is built on each call, so no path state carries over between draws.
    val checkDrawingCache = CheckDrawingCache()
    val checkPath = checkDrawingCache.checkPath
    val pathMeasure = checkDrawingCache.pathMeasure
    val pathToDraw = checkDrawingCache.pathToDraw

    checkPath.reset()
    checkPath.moveTo(0.2f * width, startY * width)
    checkPath.lineTo(leftX * width, midY * width)
    checkPath.lineTo(endX * width, endY * width)
    pathMeasure.setPath(path = checkPath, forceClosed = false)

    val length = pathMeasure.length
    pathToDraw.reset()
    // Copies only the first checkFraction of the length, so 0.5 draws the half that starts at the
    // left end.
    pathMeasure.getSegment(0f, checkFraction * length, pathToDraw, true)
    drawPath(
        path = pathToDraw,
        color = checkColor,
        style = stroke
    )
}

fun DrawScope.drawRadio(color: Color, strokeWidth: Dp, radioButtonSize: Dp) {
    val radius = radioButtonSize / 2f
    val radiusPx = radius.toPx()
    val strokeWidthPx = strokeWidth.toPx()

    drawCircle(
        color = color,
        radius = radiusPx - strokeWidthPx / 2f, // half of stroke according to Canvas#drawCircle
        style = Stroke(width = strokeWidthPx)
    )
}

fun DrawScope.drawCycle(color: Color, cycleSize: Dp) {
    drawCircle(color = color, radius = (cycleSize / 2).toPx())
}

// Moves the value towards the center (0.5) by the given percentage.
private fun lerp(a: Float, percentage: Float): Float = a + percentage * (0.5F - a)

/**
 * The paths drawCheck builds the check mark with.
 */
internal class CheckDrawingCache(
    val checkPath: Path = Path(),
    val pathMeasure: PathMeasure = PathMeasure(),
    val pathToDraw: Path = Path()
)
