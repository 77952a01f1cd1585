/*
 * Callback for the next pre-ride question step that does nothing.
 */
package app.renrilia

internal object PreRideQuestionsNext : () -> Unit {
    override fun invoke() { Unit }
}
