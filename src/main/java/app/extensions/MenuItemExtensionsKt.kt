/*
 * MenuItem helpers: a timed disable that re-enables the item through a main-looper Handler, title
 * colouring with a span, and copying a title onto a Button.
 */
package app.extensions

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.MenuItem
import android.widget.Button
import androidx.annotation.ColorInt

/**
 * The item is enabled again after delayMillis (1500 ms by default) on the main thread, regardless
 * of what happened in between. The posted lambda holds the item until then.
 */
fun MenuItem.disableTemporarily(delayMillis: Long = 1500L) {
    isEnabled = false
    Handler(Looper.getMainLooper()).postDelayed({ this.enableItem() }, delayMillis)
}

private fun MenuItem.enableItem() {
    this.isEnabled = true
}

/**
 * A null title is left untouched. Otherwise one foreground colour span covers the whole title,
 * from 0 to its length.
 */
fun MenuItem.setTitleColor(@ColorInt color: Int) {
    if (title != null) {
        val spanString = SpannableString(title)
        spanString.setSpan(
            ForegroundColorSpan(color),
            0,
            spanString.length,
            0
        )
        title = spanString
    }
}

/**
 * Shows a toolbar menu item's title on the button of its action view.
 */
fun Button.style(activity: Activity, item: MenuItem) {
    text = item.title
}
