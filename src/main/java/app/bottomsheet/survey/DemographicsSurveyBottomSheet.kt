package app.bottomsheet.survey

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.R
import app.databinding.DemographicsSurveyBinding
import com.sysarel.customcomponents.bottomsheet.FullscreenBottomSheet

class DemographicsSurveyBottomSheet(private val uuid: String = "", private val demographicsSurveyUrl: String = "") :
    FullscreenBottomSheet() {

    /**
     * Runs after the sheet is dismissed by skip. It defaults to a no-op, so skipping only closes
     * the sheet unless the caller assigns it.
     */
    var onNextClick: () -> Unit = {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        requireActivity().layoutInflater.inflate(R.layout.demographics_survey, null)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(
            view,
            savedInstanceState
        )
        // The survey URL carries a placeholder that is filled with the user's id
        val url = demographicsSurveyUrl.replace(GUID_TEMPLATE, uuid)
        DemographicsSurveyBinding.bind(view).apply {
            webClient.loadUrl(url)
            skipButton.setOnClickListener {
                dismiss()
                onNextClick()
            }
        }
    }

    override fun onCreate(
        savedInstanceState: Bundle?
    ) {
        super.onCreate(savedInstanceState)
        // The style must be set before the dialog is built, which happens after onCreate.
        setStyle(
            STYLE_NORMAL,
            com.sysarel.businesscomponents.R.style.AppBottomSheetDialogTheme
        )
        // Rebuilt by the fragment manager after a rotation or a process restore: the values and
        // callbacks it was made with are gone, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    private companion object {
        /**
         * Literal placeholder; String.replace substitutes every occurrence, so "…?id=[GUID]" with
         * uuid "42" becomes "…?id=42".
         */
        private const val GUID_TEMPLATE = "[GUID]"
    }
}
