/*
 * Sets the activity's enter and exit animations for opening or closing, defaulting to the matching
 * AnimResources pair. API 34 (UPSIDE_DOWN_CAKE) and later pass an explicit OPEN or CLOSE type to
 * overrideActivityTransition; older releases use overridePendingTransition.
 */
package au.com.sollatra.basemodule.util

import android.app.Activity
import android.os.Build
import androidx.appcompat.app.AppCompatActivity
import au.com.sollatra.basemodule.AnimResources

fun AppCompatActivity.overrideOpenTransition(
    enterAnim: Int = AnimResources.openEnter,
    exitAnim: Int = AnimResources.openExit
) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
        val type = Activity.OVERRIDE_TRANSITION_OPEN
        overrideActivityTransition(type, enterAnim, exitAnim)
    } else {
        // Older releases have no transition type, so open and close share this call.
        overridePendingTransition(enterAnim, exitAnim)
    }
}

fun AppCompatActivity.overrideCloseTransition(
    enterAnim: Int= AnimResources.closeEnter,
    exitAnim: Int = AnimResources.closeExit
) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
        val type = Activity.OVERRIDE_TRANSITION_CLOSE
        overrideActivityTransition(type, enterAnim, exitAnim)
    } else {
        overridePendingTransition(enterAnim, exitAnim)
    }
}
