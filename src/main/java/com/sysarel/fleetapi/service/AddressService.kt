package com.sysarel.fleetapi.service

import com.sysarel.fleetapi.model.Address
import com.sysarel.fleetapi.model.base.BaseResponse

import io.reactivex.Single

import retrofit2.http.GET

interface AddressService {

    @GET("addresses")
    fun getAddresses(): Single<BaseResponse<List<Address>>>
}
