package au.com.sollatra.basemodule.extensions

import android.app.Activity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import au.com.sollatra.basemodule.util.DeviceUtils

/** Makes the toolbar the activity's action bar (ToolbarHelper.setupToolbar). */
fun Toolbar.bindToolbar(activity: Activity) = ToolbarHelper.setupToolbar(this, activity)

/** The width of the fragment's screen in pixels; null once the fragment is detached. */
fun Fragment.getScreenWidth(): Int? = context?.resources?.displayMetrics?.widthPixels

fun Activity.isPhone(): Boolean = DeviceUtils.isPhone(this)
