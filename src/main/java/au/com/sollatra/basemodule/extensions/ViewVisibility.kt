package au.com.sollatra.basemodule.extensions

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

/** Shows and hides views for the Java-style callers; a null view is ignored. */
object ViewVisibility {

    @JvmStatic
    fun show(view: View?) {
        view?.visibility = View.VISIBLE
    }

    @JvmStatic
    fun hide(view: View?) {
        view?.visibility = View.GONE
    }

    @JvmStatic
    fun invisible(view: View?) {
        view?.visibility = View.INVISIBLE
    }

    /** Runs [onClick] on a tap on [view] (a null view is ignored). */
    @JvmStatic
    fun setOnClick(view: View?, onClick: (View) -> Unit) {
        view?.setOnClickListener { onClick(it) }
    }

    /** Inflates [layoutId] into [parent] without attaching it, as a list row. */
    @JvmStatic
    fun inflate(parent: ViewGroup, @LayoutRes layoutId: Int): View =
        LayoutInflater.from(parent.context).inflate(layoutId, parent, false)

    /** Sets the same [margin] in pixels on each side of [view] (a view without margins is left alone). */
    @JvmStatic
    fun setMargin(view: View?, margin: Int) {
        (view?.layoutParams as? ViewGroup.MarginLayoutParams)?.setMargins(margin, margin, margin, margin)
        view?.requestLayout()
    }

    /** The width [view] can take: its parent's width once laid out, else the screen's. */
    @JvmStatic
    fun getAvailableWidth(view: View, context: Context): Int =
        (view.parent as? View)?.width?.takeIf { it > 0 } ?: context.resources.displayMetrics.widthPixels
}
