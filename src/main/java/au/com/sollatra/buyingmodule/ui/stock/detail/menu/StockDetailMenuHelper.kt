package au.com.sollatra.buyingmodule.ui.stock.detail.menu

import androidx.appcompat.widget.Toolbar
import au.com.sollatra.R
import au.com.sollatra.retailbasemodule.common.viewdata.detail.save.SaveVD

/**
 * The listing detail toolbar's save and share items: the save item shows whether the listing is
 * saved and is disabled while a save or delete runs; the share item shows only when sharing is offered.
 */
class StockDetailMenuHelper(private val toolbar: Toolbar, private var savedState: SaveVD? = null) {

    private val saveItem get() = toolbar.menu.findItem(R.id.item_unsaved)
    private val shareItem get() = toolbar.menu.findItem(R.id.item_share)

    fun setup() {
        updateSavedState(savedState)
        saveItem?.setOnMenuItemClickListener {
            it.isEnabled = false
            false
        }
    }

    fun updateSavedState(state: SaveVD?) {
        savedState = state
        saveItem?.let {
            it.isCheckable = true
            it.isChecked = state?.isSaved == true
            it.title = toolbar.context.getString(if (state?.isSaved == true) R.string.item_saved else R.string.item_save)
        }
    }

    fun stopLoading() {
        saveItem?.isEnabled = true
    }

    fun setShareVisible(visible: Boolean?) {
        shareItem?.isVisible = visible == true
    }
}
