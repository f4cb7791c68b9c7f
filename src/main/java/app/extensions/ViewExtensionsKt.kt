package app.extensions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.LayoutRes
import com.bumptech.glide.Glide

/** Makes the view visible. */
fun View.show() {
    visibility = View.VISIBLE
}

/** Removes the view from the layout (GONE). */
fun View.hide() {
    visibility = View.GONE
}

/** Hides the view but keeps its space in the layout (INVISIBLE). */
fun View.makeInvisible() {
    visibility = View.INVISIBLE
}

/** Inflates [layoutId] with this group as the parent, without attaching it. */
fun ViewGroup.inflate(@LayoutRes layoutId: Int, attachToRoot: Boolean = false): View =
    LayoutInflater.from(context).inflate(layoutId, this, attachToRoot)

/** The empty string, as String.empty(). */
fun String.Companion.empty() = ""

/** True when the collection holds at least one element; false when it is null or empty. */
fun Collection<*>?.hasItems(): Boolean = !isNullOrEmpty()

/** Drops the image load pending on this view and the image it shows (a recycled row starts blank). */
fun ImageView.clear() {
    Glide.with(this).clear(this)
    setImageDrawable(null)
}
