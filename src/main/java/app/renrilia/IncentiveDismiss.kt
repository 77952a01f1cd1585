/*
 * A no-argument callback that only hides the given territories dialog when invoked.
 */
package app.renrilia

import com.sysarel.businesscomponents.territories.component.TerritoriesValueDialog

internal class IncentiveDismiss(
    private val bottomSheet: TerritoriesValueDialog
) : () -> Unit {
    override fun invoke() {
        bottomSheet.hideDialog()
    }
}
