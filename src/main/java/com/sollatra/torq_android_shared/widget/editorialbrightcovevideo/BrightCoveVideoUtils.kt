/*
 * Standalone helpers for the video widget: one runs a callback on a matching Activity or otherwise
 * sets a user-permitted orientation, one walks a Context's wrapper chain to a ComponentActivity,
 * and one formats milliseconds as minutes and seconds.
 */
package com.sollatra.torq_android_shared.widget.editorialbrightcovevideo

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.ActivityInfo
import androidx.activity.ComponentActivity
import java.util.concurrent.TimeUnit

fun Activity.runOrLockOrientation(
    excludeThisActivity: Activity? = null,
    body: () -> Unit = {}
) {
    // If this Activity should be run on,
    // run on it.
    if (this == excludeThisActivity) {
        body()
        return
    }

    // Otherwise, allow any orientation the user permits.
    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_FULL_USER
}

/**
 * Returns null once a Context is neither a ComponentActivity nor a wrapper.
 */
tailrec fun findComponentActivity(context: Context): ComponentActivity? {
    if (context is ComponentActivity) return context
    if (context is ContextWrapper) return findComponentActivity(context.baseContext)
    return null
}

/**
 * Minutes are not wrapped at an hour: 3,725,000 ms is 62 minutes and 5 seconds, giving "62:05".
 */
fun Long.formatDuration(): String =
    String.format(
        "%02d:%02d",
        TimeUnit.MILLISECONDS.toMinutes(this),
        TimeUnit.MILLISECONDS.toSeconds(this) - TimeUnit.MINUTES.toSeconds(
            TimeUnit.MILLISECONDS.toMinutes(this)
        )
    )
