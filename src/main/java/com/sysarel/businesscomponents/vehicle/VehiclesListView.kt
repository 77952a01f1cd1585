/*
 * Lists the vehicles near a point as plain text rows, each filled from a string resource with
 * title, licence plate and distance. load replaces any running request with a new one. A tap on a
 * row hands its vehicle to the listener set by setItemClickListener.
 */
package com.sysarel.businesscomponents.vehicle

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.sysarel.businesscomponents.R
import com.sysarel.customcomponents.extension.activity
import com.sysarel.customcomponents.extension.setUp
import com.sysarel.fleetapi.extension.observeOnMain
import com.sysarel.fleetapi.model.Vehicle
import io.reactivex.disposables.Disposable

/**
 * The vehicles near a point: title, licence plate and distance; tapping one reports it.
 */
class VehiclesListView(context: Context, attrs: AttributeSet? = null) : RecyclerView(context, attrs) {

    private val viewModel: VehiclesListViewModel by (activity as ComponentActivity).viewModels()
    private var itemClickListener: (Vehicle) -> Unit = {}
    private var request: Disposable? = null

    fun setItemClickListener(listener: (Vehicle) -> Unit) {
        itemClickListener = listener
    }

    fun load(lat: Double, lon: Double, maxDistance: Int, limit: Int) {
        // Disposing the old request first keeps a slower earlier response from replacing the newer
        // list.
        request?.dispose()
        // On error an empty list is set up in place of the old rows.
        request = viewModel.getNearbyVehicles(lat, lon, maxDistance, limit)
            .observeOnMain()
            .subscribe({ vehicles ->
                setUp(vehicles, { parent ->
                    TextView(parent.context).apply {
                        // This is 16 dp in pixels: at density 2.0 that is 32 px at the sides and
                        // 16 px above and below.
                        val padding = (16 * resources.displayMetrics.density).toInt()
                        setPadding(padding, padding / 2, padding, padding / 2)
                    }
                }, { view, _ ->
                    (view as TextView).text = view.context.getString(
                        R.string.vehicles_list_item, first.title.orEmpty(), first.licencePlate.orEmpty(), second
                    )
                }) { (vehicle, _), _, _ -> itemClickListener(vehicle) }
            }, { setUp(emptyList<Pair<Vehicle, Int>>(), { TextView(it.context) }, { _, _ -> }) { _, _, _ -> } })
    }

    /**
     * Stops a pending response from touching a view that is no longer attached.
     */
    override fun onDetachedFromWindow() {
        request?.dispose()
        super.onDetachedFromWindow()
    }
}
