/*
 * Passes address listing, creation and update to the Retrofit service, applying subscribeOnIO to
 * each Single; nothing is cached.
 */
package com.sysarel.fleetapi.repository

import com.sysarel.fleetapi.extension.subscribeOnIO
import com.sysarel.fleetapi.model.Address
import com.sysarel.fleetapi.model.base.BaseResponse
import com.sysarel.fleetapi.service.AddressService

import io.reactivex.Single

import javax.inject.Inject

class AddressRepository @Inject constructor(private val service: AddressService) {

    fun getAddresses(): Single<BaseResponse<List<Address>>> = service.getAddresses().subscribeOnIO()

    fun createAddress(address: Address): Single<BaseResponse<Address>> = service.createAddress(address).subscribeOnIO()

    /**
     * The id goes into the URL path and the address into the request body.
     */
    fun updateAddress(addressId: Long, address: Address): Single<BaseResponse<Address>> =
        service.updateAddress(addressId, address).subscribeOnIO()
}
