/*
 * Builds a vertical form in code: a question, a horizontal row of five radio buttons valued 1 to
 * 5, a help link and a next button. load clears the selection and picks the question string for
 * the question set. The three setters replace the no-op callbacks that the help link and the next
 * button call at click time. Next calls onNext only while a button is checked, and otherwise calls
 * onError with a localized message.
 */
package com.sysarel.businesscomponents.survey

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import com.sysarel.businesscomponents.R

/**
 * The post-ride questionnaire: the question of one question set, answered on a scale of 1 to 5.
 * Next needs an answer; without one the error callback gets the reason. No answer is sent: the
 * fleet API has no endpoint for them.
 */
class PostRideQuestionnaireComponent(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private var onNext: () -> Unit = {}
    private var onClickHelp: () -> Unit = {}
    private var onError: (String) -> Unit = {}
    private val question = TextView(context).apply { textSize = 18f }
    private val answers = RadioGroup(context).apply { orientation = HORIZONTAL }

    init {
        orientation = VERTICAL
        // 16 dp converted to pixels; at density 2.0 this is 32 px on every side.
        val padding = (16 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, padding)
        addView(question)
        for (value in 1..5) {
            // Each button's id equals its value, so checkedRadioButtonId gives the chosen score
            // directly, or -1 while none is checked.
            answers.addView(RadioButton(context).apply { id = value; text = value.toString() })
        }
        addView(answers)
        addView(TextView(context).apply {
            setText(R.string.survey_help)
            setOnClickListener { onClickHelp() }
        })
        addView(Button(context).apply {
            setText(R.string.survey_next)
            setOnClickListener {
                // The check reads the live selection at click time. After load clears it, the user
                // must pick again before onNext can run.
                if (answers.checkedRadioButtonId == -1) onError(context.getString(R.string.survey_answer_missing))
                else onNext()
            }
        })
    }

    fun load(questionSet: DftSurvey.QuestionSet, reservationId: Long) {
        // Clears the previous answer so a reused component starts with no score checked.
        answers.clearCheck()
        question.setText(
            when (questionSet) {
                DftSurvey.QuestionSet.MOBILITY_NEEDS -> R.string.survey_question_mobility_needs
                DftSurvey.QuestionSet.RIDE_EXPERIENCE -> R.string.survey_question_ride_experience
                DftSurvey.QuestionSet.TRIP_PURPOSE -> R.string.survey_question_trip_purpose
            }
        )
    }

    fun setOnNext(onNext: () -> Unit) {
        this.onNext = onNext
    }

    fun setOnClickHelp(onClickHelp: () -> Unit) {
        this.onClickHelp = onClickHelp
    }

    fun setOnError(onError: (String) -> Unit) {
        this.onError = onError
    }
}
