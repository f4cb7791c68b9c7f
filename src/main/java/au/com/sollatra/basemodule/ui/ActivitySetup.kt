package au.com.sollatra.basemodule.ui

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import au.com.sollatra.basemodule.extensions.ActivityHelper

/** Sets the activity up as ActivityHelper.configure does (a phone stays in portrait). */
fun Activity.setupActivity(owner: LifecycleOwner?) = ActivityHelper.configure(this, owner)
