package com.sysarel.businesscomponents.territories.component

import android.app.Activity
import android.widget.FrameLayout
import com.sysarel.businesscomponents.R
import com.sysarel.businesscomponents.territories.contains
import com.sysarel.businesscomponents.territories.dto.TerritoriesDto
import com.sysarel.fleetapi.api.FleetAPI
import com.sysarel.fleetapi.extension.observeOnMain
import com.sysarel.fleetapi.model.TerritoryType
import io.reactivex.disposables.Disposable

/**
 * Tells of the incentive of the territory the vehicle stands in, before a step of the ride.
 */
class TerritoriesValueDialog(activity: Activity) : FrameLayout(activity) {

    private var request: Disposable? = null

    /**
     * Outside every incentive territory (or when they can't be loaded) onNotInArea runs at once;
     * inside one, the dialog shows it, and continuing runs onContinue, cancelling onCancel.
     */
    fun showValueDialogIfIsInArea(
        territoriesDto: TerritoriesDto,
        onNotInArea: () -> Unit,
        onContinue: () -> Unit,
        onCancel: () -> Unit,
        languageId: String
    ) {
        request?.dispose()
        request = FleetAPI(context).territory.getTerritories()
            .observeOnMain()
            .subscribe({ territories ->
                val territory = territories.firstOrNull { it.type == TerritoryType.INCENTIVE && it.contains(territoriesDto.latLng) }
                if (territory == null) {
                    onNotInArea()
                } else {
                    showCard(
                        territory.title, territory.description, listOf(
                            context.getString(R.string.territory_incentive_button_continue) to onContinue,
                            context.getString(R.string.territory_incentive_button_cancel) to onCancel
                        )
                    )
                }
            }, { onNotInArea() })
    }

    fun hideDialog() {
        request?.dispose()
        close()
    }
}
