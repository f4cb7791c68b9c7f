package prompt

import android.content.res.ColorStateList
import android.view.MenuItem
import androidx.core.view.MenuItemCompat

/** Tints a toolbar menu item's icon (the search results screen's sort, filter, save and search actions). */
fun setIconTint(item: MenuItem, color: Int) {
    MenuItemCompat.setIconTintList(item, ColorStateList.valueOf(color))
}
