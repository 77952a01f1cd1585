/*
 * Fetches the checkpoint surveys and posts answers to one survey; the survey list comes back bare,
 * while the reply to the answers is wrapped in BaseResponse.
 */
package com.sysarel.fleetapi.service

import com.sysarel.fleetapi.model.CheckpointSurvey
import com.sysarel.fleetapi.model.SurveyAnswer
import com.sysarel.fleetapi.model.base.BaseResponse

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface SurveyService {

    @GET("/api/prod/v3.02/checkpoints/surveys")
    fun getCheckpointSurveys(): Single<List<CheckpointSurvey>>

    /**
     * surveyId fills the path; the SurveyAnswer goes as the request body.
     */
    @POST("/api/prod/v3.02/checkpoints/surveys/{surveyId}/answers")
    fun sendSurveyAnswers(
        @Path("surveyId") surveyId: Long,
        @Body answer: SurveyAnswer
    ): Single<BaseResponse<Any>>
}
