/*
 * Builds a Rect from four edge coordinates and uses the platform AutofillManager to report that
 * the virtual child with virtualId inside the holder's view was entered.
 */
package autofill

import android.graphics.Rect
import android.view.autofill.AutofillManager

public class NotifyViewEnteredFunction(
    public val holder: AutofillHost,
    public val virtualId: Int
) : Function4<Int, Int, Int, Int, Unit> {
    
    override operator fun invoke(left: Int, top: Int, right: Int, bottom: Int) {
        val containerManager = this.holder.managerWrapper.manager as AutofillManager
        val boundingBox = Rect(left, top, right, bottom)
        containerManager.notifyViewEntered(this.holder.view, this.virtualId, boundingBox)
    }
}
