/*
 * Helpers that act on an activity's orientation, edge-to-edge display, screen size, soft keyboard
 * and rotation. lockOrientation calls setOrientationExcept with no arguments, which uses
 * DeviceUtils' tablet check to pick the lock. Each function reads or changes state of the
 * receiving activity and keeps nothing of its own.
 */
package app.extensions

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Build
import android.view.Surface
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.activity.ComponentActivity
import androidx.activity.enableEdgeToEdge
import androidx.fragment.app.Fragment
import au.com.sollatra.basemodule.util.DeviceUtils
import java.util.Objects

/**
 * The receiver is compared with excludeThisActivity by equality. On a match, only body runs and
 * the orientation stays as it is. The default null never equals a non-null receiver, so a call
 * with no arguments always sets the orientation.
 */
fun Activity.setOrientationExcept(excludeThisActivity: Activity? = null, body: () -> Unit = {}) {
    when (this) {
        excludeThisActivity -> {
            body()
        }

        else ->
            requestedOrientation =
                when {
                    DeviceUtils.isTablet(this) -> ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR
                    else -> ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                }
    }
}

fun ComponentActivity.enableEdgeToEdgeCompat() {
    // Below API level 35 (VANILLA_ICE_CREAM), the androidx edge-to-edge setup is applied. From API
    // 35 up, the call does nothing.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
        this.enableEdgeToEdge()
    }
}

fun Activity.getScreenWidth() = this.resources.displayMetrics.widthPixels

fun Context.getScreenWidth() = this.resources.displayMetrics.widthPixels

fun Activity.hideKeyboard() {
    try {

        // With no focused view nothing is hidden. Any exception raised while hiding is printed and
        // swallowed, never rethrown.
        if (currentFocus != null) {
            val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE)
                    as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
            inputMethodManager.hideSoftInputFromInputMethod(currentFocus!!.windowToken, 0)
        }
    } catch (e: NullPointerException) {
        e.printStackTrace()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun Fragment.hideKeyboard() {
    activity?.hideKeyboard()
}

fun Activity.isXLargeScreen(): Boolean {
    return resources.configuration
            .screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK == Configuration.SCREENLAYOUT_SIZE_XLARGE
}

fun Activity.isLargeScreen(): Boolean {
    return resources.configuration
            .screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK == Configuration.SCREENLAYOUT_SIZE_LARGE
}

fun Activity.isRotationDefault(): Boolean {
    val deviceRotation = (Objects.requireNonNull(
        (this).getSystemService(Context.WINDOW_SERVICE)) as WindowManager)
            .defaultDisplay.orientation
    // Rotations 0 and 180 return true. Rotations 90 and 270, and any other value, return false.
    return when (deviceRotation) {
        Surface.ROTATION_0 -> true
        Surface.ROTATION_90 -> false
        Surface.ROTATION_180 -> true
        Surface.ROTATION_270 -> false
        else -> false
    }
}

/** Locks the screen orientation of [activity]: portrait on phones, any sensor orientation on tablets. */
fun lockOrientation(activity: Activity) {
    activity.setOrientationExcept()
}
