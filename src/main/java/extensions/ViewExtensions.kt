package extensions

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import au.com.sollatra.R
import colors.getThemeColor
import com.google.android.material.appbar.AppBarLayout

/** View visibility and click helpers shared by the section views and fragments. */

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

fun View.visible() = show()

fun View.gone() = hide()

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.toVisible() = show()

fun View.toGone() = hide()

fun View.makeVisible() = show()

fun View.makeInvisible() = invisible()

fun View.setVisible() = show()

fun View.showView() = show()

fun View.hideView() = hide()

fun View.enable() {
    isEnabled = true
}

fun View.disable() {
    isEnabled = false
}

fun View.setOnClick(action: (View) -> Unit) = setOnClickListener { action(it) }

fun View.onClick(action: (View) -> Unit) = setOnClick(action)

fun View.setClick(action: (View) -> Unit) = setOnClick(action)

fun View.setClickAction(action: (View) -> Unit) = setOnClick(action)

/** Ignores a second click that comes within [intervalMillis] of the one that was handled. */
fun View.setSafeClickListener(intervalMillis: Long = DOUBLE_CLICK_INTERVAL_MILLIS, action: (View) -> Unit) {
    var lastClick: Long? = null
    setOnClickListener {
        val now = android.os.SystemClock.elapsedRealtime()
        if (lastClick.let { it == null || now - it >= intervalMillis }) {
            lastClick = now
            action(it)
        }
    }
}

/** Disables the view for a short while so that a double tap does not act twice. */
fun View.preventDoubleClick(intervalMillis: Long = DOUBLE_CLICK_INTERVAL_MILLIS) {
    isEnabled = false
    postDelayed({ isEnabled = true }, intervalMillis)
}

/** Disables the menu item for a short while, so that a repeated tap on it is not handled twice. */
fun MenuItem.debounceClickListener(intervalMillis: Long = DOUBLE_CLICK_INTERVAL_MILLIS) {
    isEnabled = false
    Handler(Looper.getMainLooper()).postDelayed({ isEnabled = true }, intervalMillis)
}

fun TextView.applyText(text: CharSequence?) {
    this.text = text
}

fun TextView.updateText(text: CharSequence) {
    this.text = text
}

/** Shows the text, or hides the view when there is none. */
fun TextView.setTextOrHide(text: CharSequence?) {
    if (text.isNullOrEmpty()) {
        hide()
    } else {
        this.text = text
        show()
    }
}

fun ViewGroup.inflate(@LayoutRes layoutId: Int, attachToRoot: Boolean = false): View =
    LayoutInflater.from(context).inflate(layoutId, this, attachToRoot)

private const val DOUBLE_CLICK_INTERVAL_MILLIS = 500L

/** The app bar of a full-screen screen drawn flat in the toolbar surface colour (no elevation). */
fun AppBarLayout.applyAppBarDefaults() {
    elevation = 0f
    setBackgroundColor(getThemeColor(context, R.attr.tqToolbarSurface))
}
