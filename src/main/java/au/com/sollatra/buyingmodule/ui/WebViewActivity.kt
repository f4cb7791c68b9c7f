/*
 * Hosts one WebViewFragment, built from the URL, finish-URL segment, download-permission flag and
 * PDF flag found in the intent extras. The fragment goes into the container named by
 * fragmentContainerId. Window bar colours are applied at setup and again after each configuration
 * change. The activity keeps no state of its own; a restored instance state only stops a second
 * fragment from being opened.
 */
package au.com.sollatra.buyingmodule.ui

import resources.ColorRes
import resources.IdRes
import resources.LayoutIds

import android.content.res.Configuration
import android.os.Bundle
import android.widget.FrameLayout

import au.com.sollatra.basemodule.helper.configureActivity
import app.theme.ColorModeManager

import au.com.sollatra.basemodule.util.isNotNullOrFalse

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class WebViewActivity : Hilt_WebViewActivity() {
    override val layoutId: Int
        get() = LayoutIds.activityWebView

    /**
     * Looked up with findViewById on every access rather than cached.
     */
    override val fragmentContainer: FrameLayout
        get() = findViewById(IdRes.fragmentContainer)

    override val fragmentContainerId: Int
        get() = IdRes.fragmentContainer

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Repeats the colour call from initContent so the status and navigation bars pick up
        // resources for the new configuration.
        ColorModeManager.applyWindowColors(
            window = window,
            context = this,
            statusBarColor = ColorRes.windowColor, navigationBarColor = ColorRes.windowColor
        )
    }

    /**
     * Saves nothing here; initContent checks savedInstanceState only for null.
     */
    override fun saveState(outState: Bundle) = Unit

    override fun initContent(savedInstanceState: Bundle?) {
        configureActivity()

        ColorModeManager.applyWindowColors(
            window = window,
            context = this,
            statusBarColor = ColorRes.windowColor, navigationBarColor = ColorRes.windowColor
        )

        // A fragment is opened only on first creation, when savedInstanceState is null. Each extra
        // is read through extras?, so an intent with no extras gives null values. The two booleans
        // pass through isNotNullOrFalse before reaching newInstance.
        savedInstanceState ?: openTabFragment(
            WebViewFragment.newInstance(
                url = intent.extras?.getString(URL_KEY),
                finishUrlSegment = intent.extras?.getString(FINISH_URL_SEGMENT_KEY),
                needDownloadPermission = intent.extras?.getBoolean(NEED_DOWNLOAD_PERMISSION_KEY, false).isNotNullOrFalse(),
                isPdf = intent.extras?.getBoolean(IS_PDF_KEY, false).isNotNullOrFalse()
            )
        )
    }

    companion object {
        private const val URL_KEY = "url"
        private const val FINISH_URL_SEGMENT_KEY = "finishUrlSegment"
        private const val NEED_DOWNLOAD_PERMISSION_KEY = "needDownloadPermission"
        private const val IS_PDF_KEY = "isPdf"
    }
}
