/*
 * Drives a shared Compose flag from WebView page events: true on each page start and false on each
 * finish, so later navigations show the spinner again.
 */
package au.com.sollatra.myaccountmodule.ui.zendesk.support.feedback.ui

import android.graphics.Bitmap
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.MutableState

class LoadingWebViewClient(private val isLoading: MutableState<Boolean>) : WebViewClient() {
    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        isLoading.value = true
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        isLoading.value = false
    }
}
