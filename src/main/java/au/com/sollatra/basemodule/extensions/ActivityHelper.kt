package au.com.sollatra.basemodule.extensions

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.lifecycle.LifecycleOwner
import au.com.sollatra.basemodule.util.DeviceUtils
import com.google.android.material.snackbar.Snackbar

/**
 * Helpers the older activities and fragments call on their activity: the orientation set-up,
 * the keyboard, the content height and short messages.
 */
object ActivityHelper {

    /**
     * Sets the activity up: a phone stays in portrait (a tablet follows the sensor), then [block]
     * runs on the activity for its own settings, which may change that.
     */
    @JvmStatic
    @JvmOverloads
    fun configure(activity: Activity, owner: LifecycleOwner? = null, block: (Activity.() -> Unit)? = null) {
        activity.requestedOrientation = if (DeviceUtils.isTablet(activity)) {
            ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        } else {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        block?.invoke(activity)
    }

    @JvmStatic
    fun setupActivity(activity: Activity) = configure(activity)

    @JvmStatic
    fun isTablet(activity: Activity): Boolean = DeviceUtils.isTablet(activity)

    @JvmStatic
    fun isPhone(activity: Activity): Boolean = DeviceUtils.isPhone(activity)

    @JvmStatic
    fun isLandscape(activity: Activity): Boolean = DeviceUtils.isLandscape(activity)

    /** The height of the activity's content view, or null before it is laid out. */
    @JvmStatic
    fun getContentHeight(activity: Activity): Int? =
        activity.findViewById<View>(android.R.id.content)?.height?.takeIf { it > 0 }

    @JvmStatic
    fun hideKeyboard(activity: Activity) {
        val view = activity.currentFocus ?: activity.window?.decorView ?: return
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** Shows the message in a snackbar over the activity's content. */
    @JvmStatic
    fun showMessage(activity: Activity, message: String?) {
        val content = activity.findViewById<View>(android.R.id.content) ?: return
        Snackbar.make(content, message.orEmpty(), Snackbar.LENGTH_LONG).show()
    }

    /** As showMessage, for a toast-style [duration] (Toast.LENGTH_LONG or Toast.LENGTH_SHORT). */
    @JvmStatic
    fun showMessage(activity: Activity, message: String?, duration: Int) {
        val content = activity.findViewById<View>(android.R.id.content) ?: return
        Snackbar.make(content, message.orEmpty(), if (duration == Toast.LENGTH_LONG) Snackbar.LENGTH_LONG else Snackbar.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun showToast(context: Context, message: String?) {
        Toast.makeText(context, message.orEmpty(), Toast.LENGTH_SHORT).show()
    }
}
