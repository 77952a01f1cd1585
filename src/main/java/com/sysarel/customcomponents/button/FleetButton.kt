/*
 * Swaps the button's text for a spinning progress drawable shown above the text area, and back
 * again. The saved label also serves as the loading flag: when it is non-null the button is
 * loading, and ending the load restores exactly that text.
 */
package com.sysarel.customcomponents.button

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import androidx.swiperefreshlayout.widget.CircularProgressDrawable

/**
 * A button that can show a spinner in place of its text; while loading it ignores clicks.
 */
class FleetButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.buttonStyle
) : AppCompatButton(context, attrs, defStyleAttr) {

    private val spinner = CircularProgressDrawable(context).apply {
        setStyle(CircularProgressDrawable.DEFAULT)
    }
    private var label: CharSequence? = null

    fun setLoading(loading: Boolean) {
        // Repeated calls with the same state do nothing. For example, a second setLoading(true)
        // keeps the first saved label instead of overwriting it with the emptied text.
        if (loading == (label != null)) return
        if (loading) {
            label = text
            text = null
            // The spinner takes the current text colour so that it matches the label it replaces.
            spinner.setColorSchemeColors(currentTextColor)
            setCompoundDrawablesWithIntrinsicBounds(null, spinner, null, null)
            spinner.start()
        } else {
            spinner.stop()
            setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            text = label
            label = null
        }
        isClickable = !loading
    }
}
