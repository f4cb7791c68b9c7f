package au.com.sollatra.basemodule.ui

import android.app.Activity
import android.content.res.ColorStateList
import android.view.MenuItem
import android.widget.Button
import androidx.core.view.MenuItemCompat

/**
 * Helpers for toolbar menu items: a button shown as an item's action view, and an item's icon colour.
 */
object MenuItemHelper {

    /** The button shows the item's title and is enabled as the item is; a tap selects the item in the activity. */
    @JvmStatic
    fun bindButton(button: Button, activity: Activity, item: MenuItem) {
        button.text = item.title
        button.isEnabled = item.isEnabled
        button.setOnClickListener { activity.onOptionsItemSelected(item) }
    }

    @JvmStatic
    fun setIconTint(item: MenuItem, color: Int) {
        MenuItemCompat.setIconTintList(item, ColorStateList.valueOf(color))
    }
}
