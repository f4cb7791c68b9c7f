package app

import android.app.Activity
import android.content.Context
import au.com.sollatra.basemodule.extensions.isDarkMode

/** The colour mode a screen outside Compose draws in: dark while the app's configuration is in night mode. */
class DarkModeSettings(val isDarkModeEnabled: Boolean?)

/** The colour mode of [context] (the app's colour mode setting puts its configuration in night mode, or not). */
fun getDarkModeSettings(context: Context): DarkModeSettings? = (context as? Activity)?.let { DarkModeSettings(it.isDarkMode()) }
