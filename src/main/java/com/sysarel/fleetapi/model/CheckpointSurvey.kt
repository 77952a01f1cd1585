package com.sysarel.fleetapi.model

import java.io.Serializable

/**
 * A survey shown at a checkpoint; stars and comment are 1 when the answer may carry them.
 */
data class CheckpointSurvey(
    val surveyId: Long = 0,
    val trigger: CheckpointTrigger? = null,
    val question: String = "",
    val description: String? = null,
    val stars: Int = 0,
    val comment: Int = 0
) : Serializable
