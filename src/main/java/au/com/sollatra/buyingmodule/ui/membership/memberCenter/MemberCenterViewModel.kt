/*
 * Keeps the member center's UI state in memory: the initial-load flag, the current menu item and
 * the show group item. The sort key is read and written through the SharedPrefsStore extension
 * functions instead.
 */
package au.com.sollatra.buyingmodule.ui.membership.memberCenter

import android.view.MenuItem
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel
import au.com.sollatra.buyingmodule.ui.stock.sortMethods.model.ShowGroupItem
import app.prefs.SharedPrefsStore
import prefs.readSortKey
import prefs.writeSortKey

class MemberCenterViewModel(
    private val sharedPreferencesHelper: SharedPrefsStore
) : BaseViewModel() {

    private var showGroupItem: ShowGroupItem? = null
    private var menuItem: MenuItem? = null
    private var initialLoad = true

    /**
     * A null or empty stored key yields "CreatedAt", so this never returns an empty string.
     */
    fun getSortKey(): String = sharedPreferencesHelper.readSortKey()
        ?.takeIf { it.isNotEmpty() } ?: "CreatedAt"


    fun getMenuItem() = menuItem

    fun isInitialLoad() = initialLoad

    fun setSortKey(value: String?) {
        sharedPreferencesHelper.writeSortKey(value)
    }

    fun setInitialLoad(value: Boolean) {
        this.initialLoad = value
    }

    fun setShowGroupItem(item: ShowGroupItem?) {
        this.showGroupItem = item
    }

    fun setMenuItem(item: MenuItem?) {
        this.menuItem = item
    }

    companion object
}
