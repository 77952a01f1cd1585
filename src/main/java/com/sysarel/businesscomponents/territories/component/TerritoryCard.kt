/*
 * Turns a FrameLayout into a modal card overlay. showCard rebuilds its children, stretches the
 * layout to its parent with a translucent black backdrop, and records it in shownBottomDialogs.
 * close removes it from that record and from its parent. Each action button calls close before its
 * action.
 */
package com.sysarel.businesscomponents.territories.component

import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.sysarel.businesscomponents.extension.shownBottomDialogs

/**
 * Shows a card at the bottom of this full-size layout: a title, a text and one button per action.
 * Each button removes the layout from its parent before its action runs.
 */
internal fun FrameLayout.showCard(title: String?, text: String?, actions: List<Pair<String, () -> Unit>>) {
    // Clearing first lets one layout be shown again without keeping the previous card's views.
    removeAllViews()
    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    setBackgroundColor(Color.parseColor("#66000000"))
    val padding = (16 * resources.displayMetrics.density).toInt()
    addView(LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        setBackgroundColor(Color.WHITE)
        setPadding(padding, padding, padding, padding)
        addView(TextView(context).apply { this.text = title; textSize = 18f; setTextColor(Color.BLACK) })
        addView(TextView(context).apply { this.text = text; setTextColor(Color.DKGRAY) })
        actions.forEach { (label, action) ->
            addView(Button(context).apply {
                this.text = label
                // close runs before the action, so an action that calls showCard again records the
                // layout anew after the removal.
                setOnClickListener { close(); action() }
            })
        }
    }, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
    // A clickable backdrop consumes taps, so touches outside the card do not reach the views
    // underneath.
    isClickable = true
    shownBottomDialogs += this
}

internal fun FrameLayout.close() {
    // The as? cast turns a missing or non-ViewGroup parent into no removal instead of an
    // exception.
    shownBottomDialogs -= this
    (parent as? ViewGroup)?.removeView(this)
}
