/*
 * Keeps one app-wide queue of banner models and decides which one the shared WunderBannerState
 * displays. enqueue adds a model and tries to show one, dismissBanner drops the current model and
 * moves on to the next head, and clear empties everything and hides the banner. currentModel,
 * currentPriority and the status bar colour are kept in step on every show and hide. init must run
 * first: until a StatusBarHandler is set, showBanner returns without showing anything.
 */
package app.banner.map

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import app.banner.map.states.BannerModel

import com.sysarel.common.statusbar.StatusBarHandler
import com.sysarel.uikit.component.banner.BannerState
import com.sysarel.uikit.component.banner.WunderBannerState

import java.util.LinkedList

object BannerVerificationQueue {

    /**
     * Holds models in insertion order; showBanner only looks at the head, and a model leaves only
     * through dismissBanner or clear.
     */
    private val queue = LinkedList<BannerModel>()

    /**
     * Priority of the model on screen, 0 when none; a head with a lower priority makes showBanner
     * hide instead.
     */
    private var currentPriority: Int = 0
    private var statusBarHandler: StatusBarHandler? = null

    val currentModel: MutableState<BannerModel?> = mutableStateOf<BannerModel?>(null)
    val state = WunderBannerState()

    val isBannerShown: Boolean
        get() = state.currentValue == BannerState.EXPANDED

    suspend fun enqueue(model: BannerModel) {
        // Keeps at most one queued model per priority: a second priority-5 model is dropped while
        // the first is still queued.
        val isNewPriority = queue.none { it.priority == model.priority }
        if (isNewPriority && model.showBanner.value) queue.add(model)
        // A banner already expanded is not replaced; the new model waits until the models ahead of
        // it are dismissed.
        if (model.showBanner.value && !isBannerShown) {
            showBanner()
        }
    }

    suspend fun dismissBanner() {
        currentPriority = 0
        currentModel.value?.onBannerDismissed?.invoke()
        statusBarHandler?.setMapBannerStatusBarColor(null)
        // Removing the current model first lets showBanner reach the next model at the head.
        currentModel.value?.let(queue::remove)
        currentModel.value = null
        showBanner()
    }

    suspend fun clear() {
        queue.clear()
        currentPriority = 0
        statusBarHandler?.setMapBannerStatusBarColor(null)
        currentModel.value = null
        state.hide()
    }

    private suspend fun showBanner() {
        // Returns without changing anything while the banner animates; a later enqueue or
        // dismissBanner call picks the queue up again.
        if (state.isAnimationRunning) return
        val statusBarHandler = statusBarHandler ?: return

        // show the next queued model if its priority is at least the current one, otherwise hide the banner
        queue.peek()?.let { model ->
            if (model.priority >= currentPriority && model.showBanner.value) {
                currentPriority = model.priority
                currentModel.value = model
                statusBarHandler.setMapBannerStatusBarColor(currentModel.value?.type)
                state.show()
                model.onBannerShowing.invoke()
                return
            }
        }

        // Reached when the queue is empty or its head cannot be shown; that head stays queued.
        currentPriority = 0
        currentModel.value = null
        state.hide()
    }

    fun init(statusBarHandler: StatusBarHandler) {
        this.statusBarHandler = statusBarHandler
    }
}
