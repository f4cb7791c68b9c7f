package au.com.sollatra.basemodule.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.browser.customtabs.CustomTabsIntent

/**
 * Opens a URL the default way: in a custom tab over the app, or in the external browser when
 * openInExternalBrowser is set (or when no custom tab can open it). A blank URL is ignored.
 */
fun Context.openUrlDefaults(url: String?, openInExternalBrowser: Boolean = false) {
    if (url.isNullOrBlank()) return
    val uri = Uri.parse(url)
    if (!openInExternalBrowser) {
        try {
            CustomTabsIntent.Builder().build().launchUrl(this, uri)
            return
        } catch (e: ActivityNotFoundException) {
            Log.w("openUrlDefaults", "No custom tab for $url", e)
        }
    }
    val intent = Intent(Intent.ACTION_VIEW, uri)
    if (this !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    try {
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        Log.w("openUrlDefaults", "No app can open $url", e)
    }
}

/** The same, for callers that hold a context that may be null. */
fun openUrlDefaults(context: Context?, url: String?) {
    context?.openUrlDefaults(url)
}

/**
 * Opens [url] in the app when one of its own screens handles the link (a deep link into the app),
 * else the default way (a custom tab).
 */
fun Context.attemptToOpenDeepLinkOrCustomTab(url: String) {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).setPackage(packageName)
    if (this !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    if (intent.resolveActivity(packageManager) != null) {
        try {
            startActivity(intent)
            return
        } catch (e: ActivityNotFoundException) {
            Log.w("openUrlDefaults", "No screen for $url", e)
        }
    }
    openUrlDefaults(url)
}

/** True when this is a web address (http or https) the browser can open. */
fun String?.isValidURL(): Boolean =
    !isNullOrBlank() && android.webkit.URLUtil.isNetworkUrl(this) && android.util.Patterns.WEB_URL.matcher(this).matches()
