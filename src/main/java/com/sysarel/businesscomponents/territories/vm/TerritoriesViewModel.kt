/*
 * Loads territories from FleetAPI on each getPolygonCoordinates call and keeps only incentive
 * territories that have an id. It exposes them two ways: territoryMap for lookup by id, and
 * polygonCoordinatesLiveData with one pair of id and outline for each non-cutout polygon.
 * toResource wraps the result and writes it on the main thread. The subscription is kept in
 * compositeDisposable and cleared in onCleared.
 */
package com.sysarel.businesscomponents.territories.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.android.gms.maps.model.LatLng
import com.sysarel.businesscomponents.territories.toLatLngs
import com.sysarel.fleetapi.api.FleetAPI
import com.sysarel.fleetapi.extension.disposeWith
import com.sysarel.fleetapi.extension.observeOnMain
import com.sysarel.fleetapi.extension.toResource
import com.sysarel.fleetapi.model.Resource
import com.sysarel.fleetapi.model.Territory
import com.sysarel.fleetapi.model.TerritoryType
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * The incentive territories for the map: the outline of each of their areas, by territory id.
 */
@HiltViewModel
class TerritoriesViewModel @Inject constructor(private val api: FleetAPI) : ViewModel() {

    private val compositeDisposable = CompositeDisposable()

    /**
     * Replaced, not merged, on each successful load; it stays empty until the first load succeeds.
     */
    var territoryMap: Map<Long, Territory> = emptyMap()
        private set

    private val _polygonCoordinatesLiveData = MutableLiveData<Resource<List<Pair<Long, List<LatLng>>>>>()
    val polygonCoordinatesLiveData: LiveData<Resource<List<Pair<Long, List<LatLng>>>>> = _polygonCoordinatesLiveData

    fun getPolygonCoordinates() {
        // Example: an incentive territory with two areas and one cutout yields two pairs that
        // share its id; the cutout is dropped. The non-null filter comes first, so the later !!
        // cannot throw.
        api.territory.getTerritories()
            .map { territories -> territories.filter { it.type == TerritoryType.INCENTIVE && it.territoryId != null } }
            .doOnSuccess { incentives -> territoryMap = incentives.associateBy { it.territoryId!! } }
            .map { incentives ->
                incentives.flatMap { territory ->
                    territory.polygons.filterNot { it.isCutout }.map { territory.territoryId!! to it.coordinates.toLatLngs() }
                }
            }
            .observeOnMain()
            .toResource { _polygonCoordinatesLiveData.value = it }
            .disposeWith(compositeDisposable)
    }

    override fun onCleared() {
        compositeDisposable.clear()
    }
}
