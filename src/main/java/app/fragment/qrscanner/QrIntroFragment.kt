/*
 * Shows the QR intro panel, records a screen view once when the fragment is created, and moves on
 * to the QR reader when the next button is tapped.
 */
package app.fragment.qrscanner

import android.os.Bundle
import android.view.View

import androidx.navigation.fragment.findNavController

import app.R
import app.databinding.FragmentQrIntroBinding
import app.fragment.BasePanelFragment

import com.sysarel.common.extension.colorRes

class QrIntroFragment : BasePanelFragment(R.layout.fragment_qr_intro) {

    override fun getStatusBarColor(): Int? = context?.colorRes(R.color.background_secondary)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        analytics.trackScreen("QR Scanner Intro")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentQrIntroBinding.bind(view).apply {
            buttonNext.setOnClickListener {
                findNavController().navigate(R.id.action_qrIntroFragment_to_qrReaderFragment)
                // This acts on the fragment's child fragment manager, not on the navigation back
                // stack used by the action above.
                childFragmentManager.popBackStack()
            }
        }
    }
}
