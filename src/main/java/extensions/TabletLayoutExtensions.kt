package extensions

import android.app.Activity
import android.content.pm.ActivityInfo
import au.com.sollatra.basemodule.AppContext
import au.com.sollatra.basemodule.util.DeviceUtils

// Only EditorialDetailFragment reads them.

/** A tablet held in portrait (BaseActivity.setTabletMode(false)): the screen lays out as on a phone. */
fun Activity.isPhoneLayoutForced(): Boolean =
    DeviceUtils.isTablet(this) && requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

/** The app runs with a tablet configuration (AppContext.isTablet), whatever the activity's orientation. */
fun Activity.isTabletBrand(): Boolean = (application as? AppContext)?.isTablet() == true
