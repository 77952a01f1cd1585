/*
 * Lists the recorded damages of the vehicle held by a DamageReportHandler and lets the user report
 * a new one. The handler arrives through navigation arguments in onCreate, before onViewCreated
 * reads its vehicle. Depending on a remote config flag, the report button either navigates to the
 * report screen with that same handler or calls the service hotline. The nested adapter shows one
 * description per row.
 */
package app.fragment.damagereport

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.R
import app.databinding.FragmentDamageListBinding
import app.databinding.FragmentDamageListItemBinding
import app.features.CallFeature
import app.handler.DamageReportHandler
import app.tracking.TraceableScreen

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class DamageListFragment : Hilt_DamageListFragment(R.layout.fragment_damage_list) {
    private lateinit var handler: DamageReportHandler

    private val args: DamageListFragmentArgs by navArgs()

    @Inject
    lateinit var callFeature: CallFeature

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        analytics.trackScreen("Damage Report List")
        trackingManager.trackUiScreen(
            TraceableScreen.ScreenIdentifier.DAMAGE_REPORT
        )

        // Must be set here, because onViewCreated and the report click both read this lateinit
        // handler, and reading it unset would throw.
        handler = args.handler
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Built once per view creation. A vehicle whose damages are null shows an empty list.
        val damageListAdapter = DamageListAdapter(handler.vehicle.damages?.map { it.damageDescription } ?: emptyList())

        val binding = FragmentDamageListBinding.bind(view)

        binding.damageListButtonBack.setOnClickListener {
            back()
        }

        binding.damageList.apply {
            // The adapter's list is fixed at construction, so the item count does not change.
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            adapter = damageListAdapter
            visibility = View.VISIBLE
        }

        binding.damageListButtonReport.setOnClickListener {
            if (remoteConfig.remoteConfig.app.damageReport) {
                findNavController().navigate(
                    DamageListFragmentDirections.actionDamageListFragmentToDamageReportFragment(handler)
                )
            } else {
                callFeature.callServiceHotline()
            }
        }
    }

    /**
     * Rows follow list order: position n shows damageDescriptions[n], and the item count equals
     * the list size.
     */
    class DamageListAdapter(private val damageDescriptions: List<String>) : RecyclerView.Adapter<DamageListAdapter.DamageDescriptionViewHolder>() {
        var binding: FragmentDamageListItemBinding? = null

        class DamageDescriptionViewHolder(val container: FrameLayout): RecyclerView.ViewHolder(container)

        /**
         * Inflates without attaching (attachToRoot false) because RecyclerView attaches the row
         * itself. The cast requires the layout's root to be a FrameLayout.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DamageListAdapter.DamageDescriptionViewHolder {
            val container = LayoutInflater.from(parent.context)
                .inflate(R.layout.fragment_damage_list_item, parent, false) as FrameLayout
            binding = FragmentDamageListItemBinding.bind(container)
            return DamageDescriptionViewHolder(container)
        }

        override fun onBindViewHolder(holder: DamageListAdapter.DamageDescriptionViewHolder, position: Int) {
            // Bind against the holder's own view, not the last inflated one
            FragmentDamageListItemBinding.bind(holder.container).damageListItemCaption.text =
                damageDescriptions[position] ?: ""
        }

        override fun getItemCount() = damageDescriptions.size
    }
}
