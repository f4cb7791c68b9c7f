/*
 * Opens a link from a fragment. A navigator gets the first chance to handle it. Otherwise a URL
 * that passes isValidWebURL goes to the open callback, which by default shows it in a Custom Tab,
 * and any other string produces an error toast.
 */
package au.com.sollatra.bellobasemodule.util

import android.content.Context
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import androidx.fragment.app.Fragment
import au.com.sollatra.bellobasemodule.extension.toast
import au.com.sollatra.belloinboxmodule.R
import au.com.sollatra.belloinboxmodule.navigation.IGlobalInboxNavigator
import au.com.sollatra.belloinboxmodule.util.isValidWebURL

fun Fragment.navigateToURL(url: String,
                           shouldAuthenticate: Boolean,
                           globalInboxNavigator: IGlobalInboxNavigator?,
                           onOpenInAppBrowser: (String) -> Unit = {
    openInAppBrowser(it)
}) {
    // A fragment that is not attached skips everything, so getString and activity are never
    // touched while it is detached.
    if (isAdded) {
        if (globalInboxNavigator?.openWebLink(url, this, shouldAuthenticate) == true) {
            // The navigator handled the link, do nothing.
            return
        }

        if (url.isValidWebURL()) {
            onOpenInAppBrowser(url)
        } else {
            activity?.toast(getString(R.string.error_url_not_valid))
        }
    }
}

fun Fragment.openInAppBrowser(url: String) {
    val context: Context = context ?: return
    val intent: CustomTabsIntent = CustomTabsIntent.Builder().build()
    intent.launchUrl(context, Uri.parse(url))
}
