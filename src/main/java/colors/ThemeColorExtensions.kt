package colors

import android.content.Context
import app.ui.colors.getThemeColor as resolveThemeColor

/**
 * The colour this context's theme gives the attribute attr; 0 (transparent) when it can't be resolved.
 */
fun Context.getThemeColor(attr: Int): Int = resolveThemeColor(attr)
