package au.com.sollatra.basemodule.extensions

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.SystemClock
import android.view.View
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat

// Only the listing detail screen uses them.

/** Whether the activity is showing in landscape. */
fun Activity.isLandscape(): Boolean = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

/** Whether the activity is drawn in the night (dark) theme. */
fun Activity.isDarkMode(): Boolean =
    resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

/** Makes this toolbar the activity's action bar (when the activity has one). */
fun Toolbar.setupWithActivity(activity: Activity) {
    (activity as? AppCompatActivity)?.setSupportActionBar(this)
}

/** Tints the toolbar's navigation icon with the colour [colorRes]. */
fun Toolbar.setNavigationIconColor(context: Context, @ColorRes colorRes: Int) {
    navigationIcon?.mutate()?.setTint(ContextCompat.getColor(context, colorRes))
}

/** A click listener that ignores taps coming within [SAFE_CLICK_INTERVAL_MS] of the last one handled. */
fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
    var lastClick = 0L
    setOnClickListener { view ->
        val now = SystemClock.elapsedRealtime()
        if (now - lastClick >= SAFE_CLICK_INTERVAL_MS) {
            lastClick = now
            onSafeClick(view)
        }
    }
}

private const val SAFE_CLICK_INTERVAL_MS = 1000L

/** A long toast; nothing for a null message. */
fun Context.toast(message: String?) {
    if (message != null) Toast.makeText(this, message, Toast.LENGTH_LONG).show()
}

/** A short toast; nothing for a null message. */
fun Context.shortToast(message: String?) {
    if (message != null) Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

/** A toast of [duration] (Toast.LENGTH_SHORT or LENGTH_LONG); nothing for a null message. */
fun Context.showMessage(message: String?, duration: Int) {
    if (message != null) Toast.makeText(this, message, duration).show()
}

/** Whether the device has a network that reaches the internet. */
fun Context.isConnected(): Boolean {
    val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
    val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
    return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
}

/** Shows a hidden view, hides a shown one (the select list's row with children). */
fun View.toggleVisibility() {
    visibility = if (visibility == View.VISIBLE) View.GONE else View.VISIBLE
}

/** Folds the view away (GONE): a collapsible card's closed state. */
fun View.collapse() {
    visibility = View.GONE
}
