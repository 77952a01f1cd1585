/*
 * Builds and shows a new BottomSheetDialog on each load call, with a title, a description and two
 * buttons laid out in code. The callbacks are read when a button is clicked, so the setters may
 * replace them at any time before that. Each button dismisses the sheet before calling its
 * callback. An exception while building or showing the sheet goes to errorCallback with a null
 * FleetError.
 */
package com.sysarel.businesscomponents.survey

import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sysarel.businesscomponents.R
import com.sysarel.fleetapi.common.FleetError

/**
 * Invites the user to the post-ride survey: next takes part, skip declines. load shows the sheet;
 * when it can't be shown, the error callback gets the reason.
 */
class SurveyIntroBottomSheet(private val activity: AppCompatActivity) {

    /**
     * All three callbacks default to doing nothing, so load works even if no setter was called.
     */
    private var onNextClick: () -> Unit = {}
    private var onSkip: () -> Unit = {}
    private var errorCallback: (FleetError?, Exception?) -> Unit = { _, _ -> }

    fun setOnNextClick(onNextClick: () -> Unit) {
        this.onNextClick = onNextClick
    }

    fun setOnSkip(onSkip: () -> Unit) {
        this.onSkip = onSkip
    }

    fun setErrorCallback(errorCallback: (FleetError?, Exception?) -> Unit) {
        this.errorCallback = errorCallback
    }

    fun load() {
        try {
            val dialog = BottomSheetDialog(activity, R.style.AppBottomSheetDialogTheme)
            // 16 dp as pixels, used on all four sides of the sheet's content.
            val padding = (16 * activity.resources.displayMetrics.density).toInt()
            dialog.setContentView(LinearLayout(activity).apply {
                orientation = LinearLayout.VERTICAL
                setPadding(padding, padding, padding, padding)
                addView(TextView(activity).apply { setText(R.string.survey_intro_title); textSize = 18f })
                addView(TextView(activity).apply { setText(R.string.survey_intro_description) })
                addView(Button(activity).apply {
                    setText(R.string.survey_intro_button_next)
                    // Dismissing first means the sheet is already closing while onNextClick runs,
                    // so a callback that opens another screen does not stack on top of it.
                    setOnClickListener { dialog.dismiss(); onNextClick() }
                })
                addView(Button(activity).apply {
                    setText(R.string.survey_intro_button_skip)
                    setOnClickListener { dialog.dismiss(); onSkip() }
                })
            })
            dialog.show()
        } catch (e: Exception) {
            // Only the Exception is reported here. The FleetError argument stays null because load
            // makes no fleet API call.
            errorCallback(null, e)
        }
    }
}
