package extensions

import android.app.Activity
import app.extensions.isXLargeScreen
import app.extensions.normalizeHexColor

fun isXLargeDevice(activity: Activity): Boolean = activity.isXLargeScreen()

/** The colour as "#rrggbb"-style hex that Color.parseColor reads; transparent when invalid. */
fun String?.toColorHex(): String = normalizeHexColor() ?: "#00000000"
