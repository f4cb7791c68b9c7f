package environment

import android.content.Context
import android.content.SharedPreferences

/** The app's default shared preferences (the ones the inbox keeps its settings in). */
class AppPreferences(context: Context) {
    val preferences: SharedPreferences =
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
}
