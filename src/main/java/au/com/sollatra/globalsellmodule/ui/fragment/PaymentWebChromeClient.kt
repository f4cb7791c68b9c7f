package au.com.sollatra.globalsellmodule.ui.fragment

import android.webkit.WebChromeClient

/** The web payment screen's chrome client (PaymentWebViewFragment): the web view's default browser chrome. */
class PaymentWebChromeClient : WebChromeClient()
