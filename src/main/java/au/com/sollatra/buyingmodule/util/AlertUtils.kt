package au.com.sollatra.buyingmodule.util

import android.app.Activity

/**
 * Sizes the dialogs and full-screen views are laid out with.
 */
object AlertUtils {

    /** The width of the activity's display in pixels. */
    @JvmStatic
    fun getScreenWidth(activity: Activity): Float =
        activity.resources.displayMetrics.widthPixels.toFloat()
}
