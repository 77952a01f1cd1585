/*
 * Retrofit endpoints for addresses: list, create and update, each answering inside a BaseResponse.
 */
package com.sysarel.fleetapi.service

import com.sysarel.fleetapi.model.Address
import com.sysarel.fleetapi.model.base.BaseResponse

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface AddressService {

    @GET("addresses")
    fun getAddresses(): Single<BaseResponse<List<Address>>>

    @POST("addresses")
    fun createAddress(@Body address: Address): Single<BaseResponse<Address>>

    /**
     * The path id picks the address to replace; the body holds its new values.
     */
    @PUT("addresses/{addressId}")
    fun updateAddress(@Path("addressId") addressId: Long, @Body address: Address): Single<BaseResponse<Address>>
}
