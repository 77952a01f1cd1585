package com.sysarel.customcomponents.loading

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ProgressBar
import com.sysarel.customcomponents.extension.hide
import com.sysarel.customcomponents.extension.show

/**
 * A spinner over the screen that also takes its touches while shown; hidden at first.
 */
class LoadingView(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    init {
        addView(ProgressBar(context), LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        isClickable = true
        hide()
    }

    fun showProgress() = show()

    fun hideProgress() = hide()
}
