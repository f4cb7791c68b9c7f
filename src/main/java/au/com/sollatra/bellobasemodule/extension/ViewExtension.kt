package au.com.sollatra.bellobasemodule.extension

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

fun Context.toast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

/**
 * Observes the LiveData for the owner's lifecycle.
 */
fun <T> LiveData<T>.initObserver(owner: LifecycleOwner, onChanged: (T?) -> Unit) {
    observe(owner) { onChanged(it) }
}

fun Activity.hideSoftKeyboard() {
    val view = currentFocus ?: window?.decorView ?: return
    (getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
        ?.hideSoftInputFromWindow(view.windowToken, 0)
}

/**
 * The toolbar's title in the medium sans-serif face.
 */
fun Toolbar.applyFontForToolbarTitle(activity: Activity) {
    val face = Typeface.create("sans-serif-medium", Typeface.NORMAL)
    for (index in 0 until childCount) {
        val child = getChildAt(index)
        if (child is TextView && child.text == title) child.typeface = face
    }
}

/**
 * Shows the Up arrow as the toolbar's navigation icon.
 */
fun Toolbar.setArrowUpToolbar(activity: Activity) {
    navigationIcon = ContextCompat.getDrawable(activity, androidx.appcompat.R.drawable.abc_ic_ab_back_material)
}

fun Toolbar.setNoArrowUpToolbar(activity: Activity) {
    navigationIcon = null
}

/**
 * The Up arrow tinted [arrowColor] (a colour int) and the toolbar's title.
 */
fun Toolbar.setBackArrowUpToolbar(activity: Activity, title: String?, arrowColor: Int? = null) {
    setArrowUpToolbar(activity)
    arrowColor?.let { navigationIcon?.mutate()?.setTint(it) }
    this.title = title
}

fun Activity.initSwipe(swipeRefreshLayout: SwipeRefreshLayout) {
    swipeRefreshLayout.setColorSchemeColors(
        ContextCompat.getColor(this, android.R.color.holo_blue_dark)
    )
}

fun View.enableView() {
    isEnabled = true
    alpha = 1f
}

/**
 * Disables the view; [dimmed] shows it half transparent.
 */
fun View.disableView(dimmed: Boolean) {
    isEnabled = false
    alpha = if (dimmed) 0.5f else 1f
}

/**
 * A click listener that fires once: the view is disabled on the first click, so a double tap
 * cannot submit twice.
 */
fun View.setOnClickListenerOneTime(onClick: (View) -> Unit) {
    setOnClickListener {
        it.isEnabled = false
        onClick(it)
    }
}
