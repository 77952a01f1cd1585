/*
 * Shows a full-screen post-ride questionnaire for one reservation. The embedded questionnaire
 * component is given one randomly chosen question set. Finishing it and pressing skip both close
 * this sheet and open an OutroBottomSheet that holds completeCallback, so the caller's callback
 * runs only when Done is pressed on that conclusion sheet, not here. Help opens the privacy page
 * passed in, and errors from the component appear as short toasts.
 */
package app.bottomsheet.survey

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import app.R
import app.databinding.PostRideSurveyBinding
import com.sysarel.businesscomponents.extension.showWebPage
import com.sysarel.businesscomponents.survey.DftSurvey
import com.sysarel.customcomponents.bottomsheet.FullscreenBottomSheet
import java.util.Random

class PostRideQuestionnaireBottomSheet(
    private val reservationId: Long = 0,
    private val completeCallback: () -> Unit = {},
    private val demographicPrivacyUrl: String = ""
) : FullscreenBottomSheet() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        requireActivity().layoutInflater.inflate(R.layout.post_ride_survey, null)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Each survey shows one randomly chosen question set
        val entries = DftSurvey.QuestionSet.entries
        // nextInt(size) returns an index from 0 to size - 1, so with three entries the picks are
        // 0, 1 or 2, each equally likely; an empty entries list would make nextInt throw.
        val options = entries[Random().nextInt(entries.size)]
        PostRideSurveyBinding.bind(view).apply {
            postRideQuestionnaireComponent.load(options, reservationId)
            // The next sheet is opened through the activity's fragment manager, not this
            // fragment's, so it outlives this dismissed sheet.
            postRideQuestionnaireComponent.setOnNext {
                OutroBottomSheet(completeCallback).show(requireActivity().supportFragmentManager, null)
                dismiss()
            }
            // The URL comes from the caller and defaults to an empty string when the sheet is
            // built without arguments.
            postRideQuestionnaireComponent.setOnClickHelp { requireActivity().showWebPage(demographicPrivacyUrl) }
            postRideQuestionnaireComponent.setOnError { message ->
                context?.let {
                    Toast.makeText(
                        it,
                        message,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            // Skipping goes straight to the conclusion sheet, so the questionnaire is never
            // submitted but completeCallback still runs from there.
            skipButton.setOnClickListener {
                dismiss()
                OutroBottomSheet(completeCallback).show(requireActivity().supportFragmentManager, null)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NORMAL,
            com.sysarel.businesscomponents.R.style.AppBottomSheetDialogTheme
        )
        // Rebuilt by the fragment manager after a rotation or a process restore: the values and
        // callbacks it was made with are gone, so it closes.
        if (savedInstanceState != null) dismiss()
    }
}
