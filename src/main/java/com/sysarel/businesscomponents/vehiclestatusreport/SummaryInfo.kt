package com.sysarel.businesscomponents.vehiclestatusreport

import com.sysarel.businesscomponents.camera.CameraMedia
import com.sysarel.fleetapi.model.LatLng
import java.io.File
import java.io.Serializable

/**
 * The vehicle status report of a reservation: who, where, which vehicle, and the pictures to take.
 */
data class SummaryInfo(
    val userId: Int,
    val userPosition: LatLng?,
    val reservationId: Long,
    val carId: Int,
    val imageItemList: ArrayList<SummaryItemInfo>
) : Serializable

data class SummaryItemInfo(
    val id: Int,
    val title: String,
    val subtitle: String,
    val hint: String,
    var selectedFile: File?
) : Serializable

fun SummaryItemInfo.toCameraMedia() = CameraMedia(id, title, subtitle, hint, selectedFile)
