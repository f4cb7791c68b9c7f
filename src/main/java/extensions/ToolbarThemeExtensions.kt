package extensions

import android.app.Activity
import androidx.annotation.AttrRes
import androidx.appcompat.widget.Toolbar
import app.R
import colors.getThemeColor

/** Colours the toolbar with the toolbar colour (tqToolbar) of [activity]'s theme. */
fun Toolbar.changeToolbarBackgroundColor(activity: Activity) {
    setBackgroundColor(activity.getThemeColor(R.attr.tqToolbar))
}

/** Tints the toolbar's navigation icon with the colour [attr] of [activity]'s theme. */
fun Toolbar.changeToolBarNavigationIconColor(activity: Activity, @AttrRes attr: Int) {
    navigationIcon?.mutate()?.setTint(activity.getThemeColor(attr))
}
