/*
 * Hides the territories dialog, then invokes the supplied follow-up action, and the hide always
 * comes before the follow-up.
 */
package app.renrilia

import com.sysarel.businesscomponents.territories.component.TerritoriesValueDialog

internal class IncentiveDismissThenNextSecond(
    private val bottomSheet: TerritoriesValueDialog,
    private val onNext: () -> Unit
) : () -> Unit {
    override fun invoke() {
        bottomSheet.hideDialog()
        onNext()
    }
}
