package app.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.navArgs
import app.R
import app.databinding.FragmentVehicleStatusReportBinding
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject

/**
 * The vehicle status report of a reservation: the pictures it asks for, then send or close. The
 * flow that opened it decides what follows through onSuccess and onFailure.
 */
@AndroidEntryPoint
class VehicleStatusReportFragment : Hilt_VehicleStatusReportFragment(R.layout.fragment_vehicle_status_report) {

    @Inject
    lateinit var bus: EventBus

    private val args: VehicleStatusReportFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analytics.trackScreen("Vehicle Status Report")
        val binding = FragmentVehicleStatusReportBinding.bind(view)
        args.summaryInfo.imageItemList.take(args.totalPictures).forEach { item ->
            binding.vehicleStatusReportItems.addView(TextView(requireContext()).apply {
                text = getString(R.string.vehicle_status_report_item, item.title, item.subtitle)
                setPadding(PADDING, PADDING, PADDING, PADDING)
            })
        }
        binding.vehicleStatusReportButtonSend.setOnClickListener {
            closePanels()
            // closePanels pops on the next turn of the main looper; what the flow opens next
            // follows that.
            Handler(Looper.getMainLooper()).post { onSuccess() }
        }
        binding.vehicleStatusReportButtonClose.setOnClickListener {
            closePanels()
            onFailure()
        }
    }

    companion object {
        private const val PADDING = 32

        var onSuccess: () -> Unit = {}
        var onFailure: () -> Unit = {}
    }
}
