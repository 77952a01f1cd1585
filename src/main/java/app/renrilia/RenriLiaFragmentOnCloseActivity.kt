/*
 * Finishes the hosting activity of the given fragment, when one is attached.
 */
package app.renrilia

internal class RenriLiaFragmentOnCloseActivity(
    private val fragment: RenriLiaFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.activity?.finish()
    }
}
