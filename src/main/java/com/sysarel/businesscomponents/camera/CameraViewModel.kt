package com.sysarel.businesscomponents.camera

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The pictures of the camera dialog and which one is taken next; it outlives the dialog's view.
 */
@HiltViewModel
class CameraViewModel @Inject constructor() : ViewModel() {

    var mediaList: List<CameraMedia> = emptyList()
    var currentIndex = 0

    val current: CameraMedia?
        get() = mediaList.getOrNull(currentIndex)
}
