/*
 * Resolves theme colour attributes of a Context into colour values: as Ints for View code, and
 * through ComposeColorResolver for Compose.
 */
package app.ui.colors

import android.content.Context
import android.util.TypedValue
import androidx.compose.runtime.Composable
import androidx.core.content.ContextCompat
import graphics.ColorAlpha
import resource.ComposeColorResolver

/**
 * Follows references to the attribute's resource id. When the attribute is not in the theme,
 * resourceId stays 0, getColor throws and the catch returns 0.
 */
fun Context.getThemeColor(attr: Int): Int {
    return try {
        val typedValue = TypedValue()
        theme.resolveAttribute(attr, typedValue, true)
        ContextCompat.getColor(this, typedValue.resourceId)
    } catch (e: Exception) {
        0
    }
}

/**
 * A null alpha returns the theme colour unchanged, and any failure gives 0.
 */
fun Context.getThemeColorWithAlpha(attr: Int, alpha: Int?): Int {
    return try {
        val color = getThemeColor(attr)
        if (alpha != null) {
            ColorAlpha.withAlpha(color, alpha)
        } else {
            color
        }
    } catch (e: Exception) {
        0
    }
}

/**
 * Has no catch, unlike getThemeColor, so the resourceId goes to ComposeColorResolver as found,
 * even when it is 0.
 */
@Composable
fun Context.getThemeColorCompose(attr: Int): Long {
    val typedValue = TypedValue()
    theme.resolveAttribute(attr, typedValue, true)

    return ComposeColorResolver.resolve(typedValue.resourceId)
}
