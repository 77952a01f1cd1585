/*
 * Callback taking no arguments whose invocation has no effect at all.
 */
package app.renrilia

internal object AddonSheetDismissed : () -> Unit {
    override fun invoke() { Unit }
}
