/*
 * Reads the active checkpoint surveys and sends answers through the survey service, with
 * subscribeOnIO applied and nothing cached.
 */
package com.sysarel.fleetapi.repository

import com.sysarel.fleetapi.extension.subscribeOnIO
import com.sysarel.fleetapi.model.CheckpointSurvey
import com.sysarel.fleetapi.model.SurveyAnswer
import com.sysarel.fleetapi.model.base.BaseResponse
import com.sysarel.fleetapi.service.SurveyService

import io.reactivex.Single

import javax.inject.Inject

class SurveyRepository @Inject constructor(private val service: SurveyService) {

    /**
     * The active checkpoint surveys; each subscription requests them again.
     */
    val checkpointSurveys: Single<List<CheckpointSurvey>>
        get() = service.getCheckpointSurveys().subscribeOnIO()

    /**
     * Rating and optional comment are packed into one SurveyAnswer body; the survey id travels
     * separately.
     */
    fun sendSurveyAnswers(surveyId: Long, rating: Int, comment: String?): Single<BaseResponse<Any>> =
        service.sendSurveyAnswers(surveyId, SurveyAnswer(rating, comment)).subscribeOnIO()
}
