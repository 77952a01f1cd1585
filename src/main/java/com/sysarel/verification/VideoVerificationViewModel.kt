/*
 * Sends a scan reference to the verification API and publishes the outcome to verificationLiveData
 * as a Resource. The result is switched to the main thread before the LiveData value is set. Each
 * request's subscription stays in compositeDisposable until the ViewModel is cleared.
 */
package com.sysarel.verification

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.sysarel.fleetapi.api.FleetAPI
import com.sysarel.fleetapi.extension.disposeWith
import com.sysarel.fleetapi.extension.observeOnMain
import com.sysarel.fleetapi.extension.toResource
import com.sysarel.fleetapi.model.Resource
import com.sysarel.fleetapi.model.User
import com.sysarel.fleetapi.model.VerificationResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * Hands the reference of a finished ID scan to the backend, which verifies the identity.
 */
@HiltViewModel
class VideoVerificationViewModel @Inject constructor(private val api: FleetAPI) : ViewModel() {

    /**
     * Collects every request that createVerification starts, so onCleared can cancel the ones
     * still running.
     */
    private val compositeDisposable = CompositeDisposable()

    private val _verificationLiveData = MutableLiveData<Resource<VerificationResponse>>()
    val verificationLiveData: LiveData<Resource<VerificationResponse>> = _verificationLiveData

    private val _userRefreshLiveData = MutableLiveData<User>()
    val userRefreshLiveData: LiveData<User> = _userRefreshLiveData

    /**
     * Each call starts a new request without cancelling earlier ones. If two requests overlap, the
     * one that finishes last decides the value observers see.
     */
    fun createVerification(scanReference: String) {
        api.videoVerification.createVerification(scanReference)
            .observeOnMain()
            .toResource { _verificationLiveData.value = it }
            .disposeWith(compositeDisposable)
    }

    /**
     * clear disposes the pending requests, so no result is set after the ViewModel is cleared.
     */
    override fun onCleared() {
        compositeDisposable.clear()
    }
}
