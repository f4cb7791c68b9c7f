package au.com.sollatra.basemodule.util

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.net.Uri
import android.util.Log
import android.view.View
import androidx.fragment.app.FragmentManager
import au.com.sollatra.R
import kotlin.math.roundToInt

/**
 * Device facts the screens lay themselves out by (tablet or phone, orientation, screen size) and
 * small helpers around them. Sizes use the display metrics of the system resources.
 */
object DeviceUtils {

    private const val TABLET_MIN_WIDTH_DP = 600

    /** Tablets are devices whose smallest width is at least 600dp; a null context is a phone. */
    @JvmStatic
    fun isTablet(context: Context?): Boolean =
        context != null && context.resources.configuration.smallestScreenWidthDp >= TABLET_MIN_WIDTH_DP

    @JvmStatic
    fun isPhone(context: Context?): Boolean = !isTablet(context)

    /** Whether the app runs on a tablet, as the application (the user's session) sees it. */
    @JvmStatic
    fun isTabletUser(session: au.com.sollatra.basemodule.AppContext): Boolean = session.isTablet()

    /** The device type the APIs take (as the user-agent and devicetype parameters send it): "Tablet" or "Phone". */
    @JvmStatic
    fun getDeviceType(context: Context?): String = if (isTablet(context)) "Tablet" else "Phone"

    @JvmStatic
    fun isPortrait(context: Context?): Boolean =
        context?.resources?.configuration?.orientation != Configuration.ORIENTATION_LANDSCAPE

    @JvmStatic
    fun isLandscape(context: Context?): Boolean = !isPortrait(context)

    /** Dialogs and sheets fill the screen on phones in portrait. */
    @JvmStatic
    fun shouldUseFullScreen(context: Context?): Boolean = isPhone(context) && isPortrait(context)

    /** The screen width in pixels. */
    @JvmStatic
    fun getScreenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels

    /** The screen height in pixels. */
    @JvmStatic
    fun getScreenHeight(): Int = Resources.getSystem().displayMetrics.heightPixels

    /** Density-independent pixels to pixels, rounded to the nearest pixel. */
    @JvmStatic
    fun dpToPx(dp: Int): Int = dpToPxFloat(dp).roundToInt()

    @JvmStatic
    fun dpToPxFloat(dp: Int): Float = dp * Resources.getSystem().displayMetrics.density

    /** [dp] in pixels, rounded (the card form's spinner height). */
    @JvmStatic
    fun dpToPx(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()

    /** [dp] in pixels, rounded (the payment package card's margin). */
    @JvmStatic
    fun toPixels(dp: Float): Int = dpToPx(dp)

    /**
     * Opens the URL in whatever handles it; a blank URL or one nothing can open is ignored.
     */
    @JvmStatic
    fun openUrl(context: Context, url: String?) {
        if (url.isNullOrBlank()) return
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        if (intent.resolveActivity(context.packageManager) != null) context.startActivity(intent)
        else Log.w("DeviceUtils", "No app can open $url")
    }

    /**
     * Runs the fragment transaction code only while the fragment manager can still commit (its
     * state is not saved); otherwise the code is skipped.
     */
    @JvmStatic
    fun executeSafely(fragmentManager: FragmentManager?, block: () -> Unit) {
        if (fragmentManager != null && !fragmentManager.isStateSaved && !fragmentManager.isDestroyed) block()
    }

    /** Stores the row's view type on the view (tag R.id.select_stock_view_type). */
    @JvmStatic
    fun applyViewType(view: View, viewType: Int) = view.setTag(R.id.select_stock_view_type, viewType)
}
