package com.sysarel.businesscomponents.camera

import java.io.File
import java.io.Serializable

/**
 * One picture to take: what it shows, the hint for the user, and the file once taken.
 */
data class CameraMedia(
    val id: Int,
    val title: String,
    val subtitle: String,
    val hint: String,
    var file: File? = null
) : Serializable
