package colors

import android.content.Context
import app.ui.colors.getThemeColor as resolveThemeColor

/**
 * The colour the context's theme gives the attribute attr; 0 (transparent) when it can't be resolved.
 */
fun getThemeColor(context: Context, attr: Int): Int = context.resolveThemeColor(attr)
