package com.sysarel.businesscomponents.survey

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The survey's view model; SurveyIntroBottomSheet holds the intro's state.
 */
@HiltViewModel
class SurveyViewModel @Inject constructor() : ViewModel()
