/*
 * Callback taking a Long that ignores its argument and does nothing.
 */
package app.renrilia

internal object AddonSheetBooked : (Long) -> Unit {
    override fun invoke(p1: Long) { Unit }
}
