package au.com.sollatra.basemodule.helper

import android.app.Activity
import au.com.sollatra.basemodule.extensions.ActivityHelper

/** Sets the activity up as ActivityHelper.configure does (orientation by device). */
fun Activity.configureActivity() = ActivityHelper.configure(this)
