package com.sollatra.torq_android_shared.utils

import android.view.View
import android.view.ViewParent

/**
 * Determines whether this view is an ancestor of [childView] in the view hierarchy.
 *
 * Walks up the parent chain from [childView] and returns `true` if this view
 * is found.
 *
 * @param childView the view whose parent chain is searched
 * @return true if this view is an ancestor of [childView]
 */
internal fun View.isDescendantOf(childView: View): Boolean {
    var parent: ViewParent? = childView.parent
    // The walk ends at the first parent that is not a View. childView itself is never compared, so
    // a view is not its own ancestor.
    while (parent != null && parent is View) {
        if (parent === this) return true
        parent = parent.parent
    }
    return false
}
