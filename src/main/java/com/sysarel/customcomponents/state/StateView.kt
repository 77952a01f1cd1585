/*
 * Shows a centred column of image, title, body text and button for an empty or error screen. Both
 * load variants set all four children and the button's click action, and the longer variant sets
 * the view's background first.
 */
package com.sysarel.customcomponents.state

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.sysarel.customcomponents.util.Image

/**
 * An empty or error state: image, title, text and one button.
 */
class StateView(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    private val image = ImageView(context)
    private val title = TextView(context).apply { textSize = 20f; gravity = Gravity.CENTER }
    private val text = TextView(context).apply { gravity = Gravity.CENTER }
    private val button = Button(context)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        // The order of this list is the top-to-bottom order on screen.
        listOf(image, title, text, button).forEach(::addView)
    }

    fun load(title: String, subtitle: String, buttonTitle: String, image: Image?, backgroundImage: Image?, action: () -> Unit) {
        // A null background image, or one that is not local, clears any earlier background.
        background = (backgroundImage as? Image.LocalImage)?.drawable
        load(title, subtitle, buttonTitle, image, action)
    }

    fun load(title: String, body: String, buttonTitle: String, image: Image?, action: () -> Unit) {
        // Only local drawables are shown, and a null image clears the image view.
        this.image.setImageDrawable((image as? Image.LocalImage)?.drawable)
        this.title.text = title
        text.text = body
        button.text = buttonTitle
        button.setOnClickListener { action() }
    }
}
