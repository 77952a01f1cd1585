/*
 * Fetches the territories list from the territory service with subscribeOnIO applied; nothing is
 * cached.
 */
package com.sysarel.fleetapi.repository

import com.sysarel.fleetapi.extension.subscribeOnIO
import com.sysarel.fleetapi.model.Territory
import com.sysarel.fleetapi.service.TerritoryService

import io.reactivex.Single

import javax.inject.Inject

class TerritoryRepository @Inject constructor(private val service: TerritoryService) {

    fun getTerritories(): Single<List<Territory>> = service.getTerritories().subscribeOnIO()
}
