/*
 * A callback that hides the territories dialog first, then runs the follow-up action it was given.
 */
package app.renrilia

import com.sysarel.businesscomponents.territories.component.TerritoriesValueDialog

internal class IncentiveDismissThenNext(
    private val bottomSheet: TerritoriesValueDialog,
    private val onNext: () -> Unit
) : () -> Unit {
    override fun invoke() {
        bottomSheet.hideDialog()
        onNext()
    }
}
