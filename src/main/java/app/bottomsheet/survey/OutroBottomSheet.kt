package app.bottomsheet.survey

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.R
import app.databinding.SurveyConclusionBinding
import com.sysarel.customcomponents.bottomsheet.FullscreenBottomSheet

class OutroBottomSheet(private val completeCallback: () -> Unit = {}) : FullscreenBottomSheet() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = requireActivity().layoutInflater.inflate(R.layout.survey_conclusion, null)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        SurveyConclusionBinding.bind(view).run {
            // The sheet closes first, so whatever the callback shows appears on the activity
            // rather than on this sheet.
            btnDone.setOnClickListener {
                dismiss()
                // Runs only on Done. Closing the sheet any other way never calls it from here.
                completeCallback()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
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
}
