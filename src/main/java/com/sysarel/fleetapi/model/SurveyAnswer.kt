/*
 * A survey answer: a required rating and an optional comment text.
 */
package com.sysarel.fleetapi.model

data class SurveyAnswer(val rating: Int, val comment: String?)
