/*
 * Posts a survey's rating and comment through the API and reports the outcome to callbacks after
 * observeOnMain. It also exposes the injected UiKit to its callers. RatingModel pairs one star's
 * number with Compose state for its selection and its button type.
 */
package com.sysarel.feature_in_app_checkpoints

import androidx.compose.runtime.MutableState
import androidx.lifecycle.ViewModel
import com.sysarel.fleetapi.api.FleetAPI
import com.sysarel.fleetapi.extension.disposeWith
import com.sysarel.fleetapi.extension.observeOnMain
import com.sysarel.uikit.UiKit
import com.sysarel.uikit.model.button.ButtonType
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * Sends the answer to a checkpoint survey.
 */
@HiltViewModel
class InAppCheckpointViewModel @Inject constructor(
    private val api: FleetAPI,
    val uiKit: UiKit
) : ViewModel() {

    private val compositeDisposable = CompositeDisposable()

    fun sendSurveyAnswers(
        surveyId: Long,
        rating: Int,
        comment: String,
        onSuccessCallback: () -> Unit,
        onErrorCallback: (Any?) -> Unit
    ) {
        // The error callback receives the Throwable typed as Any?. The subscription joins the
        // container, so clearing the view model drops a pending answer's callbacks.
        api.survey.sendSurveyAnswers(surveyId, rating, comment)
            .observeOnMain()
            .subscribe({ onSuccessCallback() }, { onErrorCallback(it) })
            .disposeWith(compositeDisposable)
    }

    override fun onCleared() {
        compositeDisposable.clear()
    }
}

/**
 * One star of the survey's rating row.
 */
data class RatingModel(
    val star: Int,
    val selected: MutableState<Boolean>,
    val buttonType: MutableState<ButtonType>
)
