/*
 * Routes WebView navigation for an EnquiryWebFragment. External, PDF and partial-share URLs are
 * handed to the system with ACTION_VIEW, while other URLs load in place under a spinner after any
 * partial click URL is extracted. The final-page check runs when a URL is overridden, when a page
 * starts, and for every resource request, so the thank-you step can trigger from any of these.
 * After each load, the toolbar's back and forward items follow the WebView history.
 */
package au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Handler
import android.os.Looper
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import au.com.sollatra.R

class EnquiryWebViewClient(private val fragment: EnquiryWebFragment) : WebViewClient() {

    @Deprecated("Deprecated in Java")
    override fun shouldOverrideUrlLoading(view: WebView, urlto: String): Boolean {
        if (fragment.isExternalUrl(urlto) || fragment.isPdfUrl(urlto) || fragment.isPartialShareUrl(urlto)) {
            val i = Intent(Intent.ACTION_VIEW, Uri.parse(urlto))
            try {
                fragment.startActivity(i)
            } catch (e: ActivityNotFoundException) {
                // No app can view this URL; the WebView still does not load it.
            }
            // Returning true stops the WebView from loading the URL, whether or not an app opened
            // it.
            return true
        } else {
            fragment.showSpinner()
            fragment.extractPartialClickUrlAndSetAsResult(urlto)
            if (fragment.navigateToShowThankYouIfIsFinalPage(urlto)) {
                // Loading is cancelled before disableSpinner is reached, so the spinner stays
                // shown.
                return true
            }
        }
        fragment.disableSpinner()
        return false
    }

    override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
        // The load is cancelled rather than proceeded on SSL errors.
        handler.cancel()
        fragment.disableSpinner()
    }

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        fragment.showSpinner()
        if (fragment.navigateToShowThankYouIfIsFinalPage(url)) return
        super.onPageStarted(view, url, favicon)
    }

    override fun onPageFinished(view: WebView, url: String) {
        fragment.disableSpinner()
        fragment.getToolbar()?.let {
            // Menu items are enabled only when the WebView has history in that direction.
            it.menu?.findItem(R.id.goBack)?.setEnabled(view.canGoBack())
            it.menu?.findItem(R.id.goForward)?.setEnabled(view.canGoForward())
        }
        super.onPageFinished(view, url)
    }

    override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
        // Checks the requested URL on the main thread
        Handler(Looper.getMainLooper()).postDelayed({
            fragment.navigateToShowThankYouIfIsFinalPage(request?.url.toString())
        }, 0)
        // The request itself still loads normally; the posted check does not change the response.
        return super.shouldInterceptRequest(view, request)
    }
}
