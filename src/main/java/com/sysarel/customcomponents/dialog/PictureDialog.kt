/*
 * Shows a picture above a single button that closes the dialog. The image and button text must be
 * set through the setters before the view is created, because onCreateView reads them only once.
 */
package com.sysarel.customcomponents.dialog

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment

/**
 * A picture with one button that closes the dialog.
 */
class PictureDialog : DialogFragment() {

    /**
     * Plain fields, so a dialog recreated by the fragment manager comes back with no image and no
     * button text.
     */
    private var image: Drawable? = null
    private var buttonText: String? = null

    fun setImage(image: Drawable?) {
        this.image = image
    }

    fun setButtonText(text: String) {
        buttonText = text
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            addView(ImageView(context).apply {
                // adjustViewBounds lets the image view resize to the drawable's aspect ratio. A
                // null image leaves the view empty.
                adjustViewBounds = true
                setImageDrawable(image)
            })
            addView(Button(context).apply {
                text = buttonText
                setOnClickListener { dismiss() }
            })
        }
}
