/*
 * Exposes four remote-config switches for the pre-ride question sheet. Each getter reads the
 * configuration again on every access, so the values follow later configuration changes without
 * being cached here.
 */
package com.sysarel.feature_pre_ride_questions

import androidx.lifecycle.ViewModel

import com.sysarel.businesscomponents.configuration.CustomerConfiguration
import com.sysarel.uikit.UiKit

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PreRideQuestionsActionSheetViewModel @Inject constructor(
    val uiKit: UiKit,
    private val dynamicConfig: CustomerConfiguration
)
    : ViewModel() {

    /**
     * Indexes 0 through 3 are read directly, so questions must hold at least four entries or these
     * getters throw.
     */
    val isQuestionOneEnabled: Boolean
        get() = dynamicConfig.remoteConfig.reservation.preRideQuestions.questions[0]

    val isQuestionTwoEnabled: Boolean
        get() = dynamicConfig.remoteConfig.reservation.preRideQuestions.questions[1]

    val isQuestionThreeEnabled: Boolean
        get() = dynamicConfig.remoteConfig.reservation.preRideQuestions.questions[2]

    val isQuestionFourEnabled: Boolean
        get() = dynamicConfig.remoteConfig.reservation.preRideQuestions.questions[3]
}
