package viewextensions

import android.view.View
import android.view.ViewGroup

/** The view's start and end margins, in pixels (both set to the same value). */
var View.extMarginHorizontal: Float
    get() = ((layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart ?: 0).toFloat()
    set(value) {
        (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            it.marginStart = value.toInt()
            it.marginEnd = value.toInt()
            layoutParams = it
        }
    }

/** The view's top and bottom margins, in pixels (both set to the same value). */
var View.extMarginVertical: Float
    get() = ((layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0).toFloat()
    set(value) {
        (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            it.topMargin = value.toInt()
            it.bottomMargin = value.toInt()
            layoutParams = it
        }
    }
