package com.sysarel.customcomponents.dialog

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.fragment.app.DialogFragment

/**
 * A message over a list of actions, each a pair of code and label, and a closing action label.
 * Tapping an action closes the dialog and hands its code to the item click listener.
 */
class ActionDialog(
    private val message: String = "",
    private val actionLabel: String = "",
    @ColorInt private val actionLabelColor: Int = 0,
    @ColorInt private val overlayColor: Int = 0,
    private val items: List<Pair<String, String>> = emptyList()
) : DialogFragment() {

    private var onItemClick: (String) -> Unit = {}

    fun setOnItemClick(onItemClick: (String) -> Unit) {
        this.onItemClick = onItemClick
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Rebuilt by the fragment manager after a rotation or a process restore: the values and
        // callbacks it was made with are gone, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(overlayColor))
        val padding = (16 * resources.displayMetrics.density).toInt()
        fun label(text: String, onClick: (() -> Unit)? = null) = TextView(requireContext()).apply {
            this.text = text
            gravity = Gravity.CENTER
            setPadding(padding, padding, padding, padding)
            setTextColor(actionLabelColor)
            onClick?.let { action -> setOnClickListener { action() } }
        }
        return LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            addView(label(message))
            items.forEach { (code, text) ->
                addView(label(text) {
                    dismiss()
                    onItemClick(code)
                })
            }
            addView(label(actionLabel) { dismiss() })
        }
    }
}
