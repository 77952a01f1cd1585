package com.sysarel.businesscomponents.survey

/**
 * The post-ride survey; each survey asks one of its question sets.
 */
object DftSurvey {
    enum class QuestionSet { MOBILITY_NEEDS, RIDE_EXPERIENCE, TRIP_PURPOSE }
}
