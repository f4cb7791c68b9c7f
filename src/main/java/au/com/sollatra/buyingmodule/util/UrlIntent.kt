package au.com.sollatra.buyingmodule.util

import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import deeplink.DeepLinkRouter

/** The intent of the in-app web view (app://buying/webViewActivity) opening [url]; [isPdf] has it show the page as a PDF. */
fun Context.urlIntent(url: String, isPdf: Boolean): Intent? =
    DeepLinkRouter.getIntent(this, "app://buying/webViewActivity", bundleOf("url" to url, "isPdf" to isPdf))
