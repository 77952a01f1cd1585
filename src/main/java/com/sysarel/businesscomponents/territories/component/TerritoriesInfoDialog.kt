package com.sysarel.businesscomponents.territories.component

import android.content.Context
import android.widget.FrameLayout
import com.sysarel.businesscomponents.R
import com.sysarel.fleetapi.model.Territory

/**
 * The title and description of a territory tapped on the map, over the activity's content.
 */
class TerritoriesInfoDialog(context: Context) : FrameLayout(context) {

    fun showInfoDialog(territory: Territory, onClose: () -> Unit) {
        showCard(territory.title, territory.description, listOf(context.getString(R.string.territory_info_button_close) to onClose))
    }
}
