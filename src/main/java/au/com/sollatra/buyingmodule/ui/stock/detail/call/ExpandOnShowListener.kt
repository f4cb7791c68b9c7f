/*
 * Show listener that opens a bottom sheet dialog fully expanded as soon as it appears, then
 * applies the module's bottom sheet width setting.
 */
package au.com.sollatra.buyingmodule.ui.stock.detail.call

import android.content.DialogInterface
import android.widget.FrameLayout
import au.com.sollatra.buyingmodule.util.BuyingUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

object ExpandOnShowListener : DialogInterface.OnShowListener {

    override fun onShow(di: DialogInterface?) {
        // Attach only to a BottomSheetDialog, or this cast throws; if the sheet view is missing,
        // both steps are skipped.
        val dialog = di as BottomSheetDialog
        val bottomSheet = dialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
        if (bottomSheet != null) {
            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            BuyingUtils.setBottomSheetWidth(dialog)
        }
    }
}
