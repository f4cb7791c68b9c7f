/*
 * Configures a Toolbar as the activity's AppCompat support action bar: it styles the title and
 * subtitle text, tints the icons, and turns the up arrow on or off. The setup functions act only
 * when the activity is an AppCompatActivity and call setSupportActionBar before changing any
 * action bar options. setupToolbarWithTitle can call applyTitleFont, which registers the toolbar
 * again after styling. Colours pass through getThemeColor before use.
 */
package app.extensions

import android.annotation.SuppressLint
import android.app.Activity
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.TypedValue
import android.widget.ImageButton
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.menu.ActionMenuItemView
import androidx.appcompat.widget.Toolbar
import app.ui.colors.getThemeColor
import au.com.sollatra.basemodule.CustomTabColorResources
import au.com.sollatra.basemodule.FontResources
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import androidx.core.content.res.ResourcesCompat

/**
 * Child TextViews are found by comparing their text with the toolbar's title and subtitle. The
 * title gets 16sp and the subtitle 12sp, both with the same font and colour. The scan stops once
 * the subtitle view is styled.
 */
fun Toolbar.applyTitleFont(
    context: Activity, color: Int = CustomTabColorResources.defaultTitleColor
) {
    for (i in 0 until this.childCount) {
        val v = this.getChildAt(i)
        if (v is TextView) {
            try {
                val titleTypeFace =
                    ResourcesCompat.getFont(context, FontResources.titleFont)
                val subtitleTypeFace =
                    ResourcesCompat.getFont(context, FontResources.titleFont)

                when {
                    // If the title and subtitle text are equal, every matching view takes the
                    // title branch and the loop never breaks early.
                    v.text == this.title -> {
                        v.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                        v.setTextColor(context.getThemeColor(color))
                        v.typeface = titleTypeFace
                    }

                    v.text == this.subtitle -> {
                        v.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                        v.setTextColor(context.getThemeColor(color))
                        v.typeface = subtitleTypeFace
                        break
                    }
                }
            } catch (e: Resources.NotFoundException) {
                e.printStackTrace()
                Firebase.crashlytics
                    .log("ToolbarExtension: Toolbar - applyFontForToolbarTitle: ${e.stackTraceToString()}")
            }
        }
    }
    (context as AppCompatActivity).setSupportActionBar(this)
}

@SuppressLint("RestrictedApi")
fun Toolbar.tintToolbarIcons(@ColorInt color: Int) {
    // MULTIPLY multiplies each icon pixel by the colour, so white icons take the colour and
    // transparent areas stay transparent.
    val iconColorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.MULTIPLY)
    // Find the overflow icon in the Toolbar
    for (viewIndex in 0..childCount) {
        // The range includes childCount, where getChildAt returns null; the type checks below skip
        // null.
        val iconView = getChildAt(viewIndex)
        if (iconView is ImageButton) {
            // Only the button's current drawable is tinted, so a drawable set later is left
            // untinted.
            iconView.drawable.colorFilter = iconColorFilter
        }
        // Find the icons on the right side of the toolbar
        if (iconView is ActionMenuItemView) {
            iconView.compoundDrawables.let {
                for (drawableIndex in 0 until it.size) {
                    it[drawableIndex].let {
                        // The tint is applied in a posted runnable that re-reads compoundDrawables
                        // by index (left, top, right, bottom), so slots with no drawable are
                        // skipped.
                        iconView.post {
                            iconView.compoundDrawables[drawableIndex]?.colorFilter = iconColorFilter
                        }
                    }
                }
            }
        }

    }
}

fun Toolbar.setupToolbarWithBackArrow(context: Activity) {
    if (context is AppCompatActivity) {
        (context as AppCompatActivity).run {
            setSupportActionBar(this@setupToolbarWithBackArrow)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            // Checked after home-as-up is enabled, so an arrow installed by that step is also
            // tinted.
            if (navigationIcon != null) {
                navigationIcon?.setTintList(
                    ColorStateList.valueOf(
                        this@setupToolbarWithBackArrow.context.getThemeColor(
                            CustomTabColorResources.defaultIconColor
                        )
                    )
                )
            }
        }
    }
}

fun Toolbar.setupToolbarWithTitle(
    activity: Activity,
    title: String? = null,
    titleColor: Int? = null,
    iconColor: Int? = null
) {
    if (activity is AppCompatActivity) {
        (activity as AppCompatActivity).run {
            setSupportActionBar(this@setupToolbarWithTitle)
            supportActionBar?.run {
                setDisplayHomeAsUpEnabled(true)
                setDisplayShowHomeEnabled(true)
            }
            if (navigationIcon != null) {
                navigationIcon?.setTintList(
                    ColorStateList.valueOf(
                        this@setupToolbarWithTitle.context.getThemeColor(
                            iconColor ?: CustomTabColorResources.defaultIconColor
                        )
                    )
                )
            }
            // Custom font and colour are applied only when titleColor is given; otherwise the
            // title keeps its default styling.
            if (titleColor != null) {
                applyTitleFont(activity, titleColor)
            }
            // The title is set after applyTitleFont, so the styling reaches only a title view that
            // already held matching text.
            if (title != null) {
                supportActionBar?.setTitle(title)
            }
            // Set up the navigation icon click listener to handle the functionality
            setNavigationOnClickListener {
                // Define the action to be performed when the navigation icon is clicked
                (activity as AppCompatActivity).onBackPressed() // Navigate back
            }
        }
    }
}

/**
 * Registers the toolbar and hides the up arrow; it does not clear the navigation icon or any click
 * listener.
 */
fun Toolbar.disableHomeUp(context: Activity) {
    if (context is AppCompatActivity) {
        (context as AppCompatActivity).run {
            setSupportActionBar(this@disableHomeUp)
            supportActionBar?.setDisplayHomeAsUpEnabled(false)
        }
    }
}
