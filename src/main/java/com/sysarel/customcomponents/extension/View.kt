package com.sysarel.customcomponents.extension

import android.app.Activity
import android.content.ContextWrapper
import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.google.android.material.snackbar.Snackbar

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

fun View.showIf(condition: (View) -> Boolean) {
    if (condition(this)) show() else hide()
}

/**
 * The activity this view's context wraps, or null when there is none.
 */
val View.activity: Activity?
    get() {
        var context = context
        while (context is ContextWrapper) {
            if (context is Activity) return context
            context = context.baseContext
        }
        return null
    }

/**
 * Shows an alert with a confirm button and an optional cancel button; each pair is a button label
 * and what the button does before the alert closes.
 */
fun View.showAlert(
    alertTitle: String?,
    alertMessage: String?,
    confirmAction: Pair<String, (DialogInterface) -> Unit>,
    cancelAction: Pair<String, (DialogInterface) -> Unit>? = null,
    cancelable: Boolean = false
) {
    AlertDialog.Builder(context)
        .setTitle(alertTitle)
        .setMessage(alertMessage)
        .setCancelable(cancelable)
        .setPositiveButton(confirmAction.first) { dialog, _ -> confirmAction.second(dialog) }
        .apply { cancelAction?.let { (label, action) -> setNegativeButton(label) { dialog, _ -> action(dialog) } } }
        .show()
}

/**
 * Shows a message that stays until its action button, which only dismisses it, is tapped.
 */
fun View.showSnackBar(message: String, actionText: String) {
    Snackbar.make(this, message, Snackbar.LENGTH_INDEFINITE).setAction(actionText) {}.show()
}
