/*
 * Passes the subscribe flag straight to the newsletter service with subscribeOnIO applied; no
 * state is kept here.
 */
package com.sysarel.fleetapi.repository

import com.sysarel.fleetapi.extension.subscribeOnIO
import com.sysarel.fleetapi.model.base.BaseResponse
import com.sysarel.fleetapi.service.NewsletterService

import io.reactivex.Single

import javax.inject.Inject

class NewsletterRepository @Inject constructor(private val service: NewsletterService) {

    fun subscribeToNewsletter(subscribe: Boolean): Single<BaseResponse<Any>> =
        service.subscribeToNewsletter(subscribe).subscribeOnIO()
}
