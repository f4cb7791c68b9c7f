/*
 * Context helpers for telephony checks, the app's display name, toasts, swipe-refresh colours and
 * opening URLs. openUrl falls back to showToast, which builds its toast through makeToast.
 * showCustomToast instead inflates its own layout. Colours come from getThemeColor with the shared
 * CustomTabColorResources ids.
 */
package app.extensions

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ui.colors.getThemeColor
import au.com.sollatra.basemodule.CustomTabColorResources
import au.com.sollatra.basemodule.FontResources
import resources.StringResources
import au.com.sollatra.basemodule.ToastIds
import au.com.sollatra.basemodule.ToastLayouts
import androidx.core.content.res.ResourcesCompat

/**
 * True when some installed activity resolves ACTION_DIAL. This is checked apart from the telephony
 * features.
 */
fun Context.canMakeCall() = Intent(Intent.ACTION_DIAL).resolveActivity(packageManager) != null

/**
 * Either the general telephony feature or the CDMA feature is enough for true.
 */
fun Context.hasTelephony() = run {
    packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY) ||
            packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY_CDMA)
}

fun Context.getAppName(): String {
    val info = applicationInfo
    val labelRes = info?.labelRes
    // A label resource id of 0 means there is no resource, so nonLocalizedLabel is used. Otherwise
    // the localised string is loaded.
    return if (labelRes == 0) info.nonLocalizedLabel.toString() else getString(labelRes!!)
}

@SuppressLint("ShowToast")
fun Context.makeToast(text: String, duration: Int): Toast =
    Toast.makeText(this, text, duration).apply {
        // The font is loaded but not applied to the toast.
        ResourcesCompat.getFont(applicationContext!!, FontResources.defaultFont)
    }

fun Context.setSwipeColors(swipe: SwipeRefreshLayout) {
    swipe.setColorSchemeColors(
        getThemeColor(CustomTabColorResources.primaryColor),
        getThemeColor(CustomTabColorResources.secondaryColor)
    )
}

/**
 * FLAG_ACTIVITY_NEW_TASK lets this start from any context, not only an activity. Only
 * ActivityNotFoundException is caught. In that case onException runs if it was given; otherwise a
 * generic error toast is shown.
 */
fun Context.openUrl(url: String, onException: (() -> Unit)? = null): Unit? =
    try {
        startActivity(Intent(Intent.ACTION_VIEW).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            data = Uri.parse(url)
        })
    } catch (e: ActivityNotFoundException) {
        e.printStackTrace()
        if (onException != null) {
            onException.invoke()
        } else {
            showToast(getString(StringResources.genericError))
        }
    }

/**
 * A null text shows nothing and returns null. Otherwise the toast is shown and Unit is returned.
 */
fun Context.showToast(text: String?, duration: Int = Toast.LENGTH_SHORT): Unit? =
    text?.let {
        makeToast(text, duration).show()
    }

fun Context.showCustomToast(text: String?, duration: Int = Toast.LENGTH_SHORT): Unit? =
    text?.let {
        val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val toastRoot = inflater.inflate(ToastLayouts.toast, null)

        val message = toastRoot.findViewById<View>(ToastIds.toastMessage) as TextView
        message.text = text
        val toast = Toast(applicationContext)
        // The toast is placed at the bottom and stretched across the screen width, with zero
        // offsets.
        toast.setGravity(Gravity.FILL_HORIZONTAL or Gravity.BOTTOM, 0, 0)
        toast.duration = duration
        toast.view = toastRoot
        toast.show()
    }
