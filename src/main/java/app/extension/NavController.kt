package app.extension

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.navigation.NavController
import androidx.navigation.NavDirections

/**
 * Navigates once the scope's lifecycle is at least started, so not while its screen is stopped.
 */
fun NavController.lifeCycleNavigate(lifecycleCoroutineScope: LifecycleCoroutineScope, directions: NavDirections) {
    lifecycleCoroutineScope.launchWhenStarted { navigate(directions) }
}
