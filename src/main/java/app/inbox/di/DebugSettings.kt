package app.inbox.di

import android.content.Context
import android.content.pm.ApplicationInfo

/** Whether the running build is a debug one: the app is debuggable. */
object DebugSettings {
    fun isDebugEnabled(context: Context): Boolean =
        (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
}

/** The app's debug settings, as the app info reads them. */
fun Context.getDebugSettings(): DebugSettings? = DebugSettings
