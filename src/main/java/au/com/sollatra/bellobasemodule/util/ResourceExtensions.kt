/*
 * Adds a Resources extension that delegates drawable loading to ResourcesCompat, passing an
 * optional theme that defaults to null.
 */
package au.com.sollatra.bellobasemodule.util

import android.content.res.Resources
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat

fun Resources.getDrawableCompat(
    @DrawableRes resId: Int,
    theme: Resources.Theme? = null
): Drawable? = ResourcesCompat.getDrawable(this, resId, theme)
