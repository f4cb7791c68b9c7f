package au.com.sollatra.belloinboxmodule.util

import android.app.ActivityManager
import android.content.Context
import androidx.activity.ComponentActivity

/**
 * Check if is there another Activity in the Back Stack
 * @return Boolean
 */
fun ComponentActivity.hasAnotherActivityInBackStack(): Boolean {
    val activityManager = this.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    val tasks = activityManager.appTasks
    // Only the first app task is checked. With no task, or a single activity in it, this returns
    // false.
    return (tasks.firstOrNull()?.taskInfo?.numActivities ?: 0) > 1
}
