/*
 * Loads links containing the prefix into the same web view and answers any other link by pressing
 * back through the fragment's activity.
 */
package au.com.sollatra.buyingmodule.ui

import android.webkit.WebView
import android.webkit.WebViewClient
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class PrefixWebViewClient(private val prefix: String, private val fragment: WebViewFragment) : WebViewClient() {
    @Deprecated("Deprecated in Java")
    override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
        try {
            if (url != null) {
                if (url.contains(prefix)) {
                    view.loadUrl(url)
                } else {
                    fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Always true, so the web view never loads a link on its own; only the loadUrl above
        // navigates, and a null url is ignored.
        return true
    }
}
