/*
 * Keeps an in-memory list of checkpoint surveys fetched from the fleet API and answers which
 * survey, if any, belongs to a given trigger. init has to succeed first; until then getCheckpoint
 * finds nothing and always takes the no-active-triggers path. A successful fetch replaces the
 * whole list. removeCompletedCheckpoint drops one survey, so the next lookup for that trigger gets
 * a later survey with the same trigger, or none. Each lookup also overwrites the shared
 * onClosedFlow with its own argument.
 */
package app.handler

import com.sysarel.fleetapi.api.FleetAPI
import com.sysarel.fleetapi.extension.observeOnMain
import com.sysarel.fleetapi.extension.subscribeOnIO
import com.sysarel.fleetapi.extension.toResource
import com.sysarel.fleetapi.model.CheckpointSurvey
import com.sysarel.fleetapi.model.CheckpointTrigger
import com.sysarel.fleetapi.model.Resource
import io.reactivex.disposables.Disposable

object CheckpointHandler {

    private val surveys: MutableList<CheckpointSurvey> = mutableListOf()

    var onClosedFlow: (() -> Unit)? = null

    private var disposable: Disposable? = null

    @JvmOverloads
    fun init(
        fleetApi: FleetAPI,
        onSuccess: (List<CheckpointSurvey>) -> Unit = {},
        onError: (String?) -> Unit = {}
    ) {
        // Results are observed on the main thread, so the list is changed there. Statuses other
        // than success and error are ignored.
        disposable = fleetApi.survey.checkpointSurveys
            .observeOnMain()
            .subscribeOnIO().toResource { result ->
                when (result.status) {
                    Resource.Status.SUCCESS -> {
                        surveys.clear()
                        // A null data list leaves the surveys empty.
                        surveys.addAll(result.data.orEmpty())
                        // The callback receives the live list, not a copy, so later removals show
                        // up in it.
                        onSuccess(surveys)
                    }
                    Resource.Status.ERROR -> onError(result.message)
                    else -> Unit
                }
            }
    }

    fun getCheckpoint(
        trigger: CheckpointTrigger,
        onExistingTrigger: (CheckpointSurvey) -> Unit
    ) =
        getCheckpoint(trigger, onExistingTrigger, {}, null)

    fun getCheckpoint(
        trigger: CheckpointTrigger,
        onExistingTrigger: (CheckpointSurvey) -> Unit,
        onNoActiveTriggers: () -> Unit
    ) = getCheckpoint(trigger, onExistingTrigger, onNoActiveTriggers, null)

    fun getCheckpoint(
        trigger: CheckpointTrigger,
        onExistingTrigger: (CheckpointSurvey) -> Unit,
        onNoActiveTriggers: () -> Unit = {},
        onClosedFlow: (() -> Unit)? = null
    ) {
        // Overwritten on every call, with null when not given, so only the latest lookup's
        // callback is kept.
        this.onClosedFlow = onClosedFlow
        // Returns the first match in fetch order, so surveys sharing a trigger are served one at a
        // time as earlier ones are removed.
        val checkpoint = surveys.getFirstOnTrigger(trigger)
        if (checkpoint != null) {
            onExistingTrigger(checkpoint)
        } else {
            onNoActiveTriggers()
        }
    }

    fun removeCompletedCheckpoint(survey: CheckpointSurvey) {
        // Removes the first element equal to the given survey; a survey not in the list changes
        // nothing.
        surveys.remove(survey)
    }
}

private fun List<CheckpointSurvey>.getFirstOnTrigger(trigger: CheckpointTrigger) =
    this.firstOrNull { it.trigger == trigger }
