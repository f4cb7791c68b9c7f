/*
 * Checks whether a view shows any part on screen after clipping by its ancestors, and detaches a
 * view from its parent.
 */
package com.jalsalin.fuseappsdk.utils

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent

internal val View.isVisibleOnScreen: Boolean
    get() {
        // A view that is not shown, or is fully transparent, counts as not visible.
        if (!isShown || alpha <= 0.0f) {
            return false
        }

        val viewGlobalVisibleRect = Rect()
        getGlobalVisibleRect(viewGlobalVisibleRect)

        val tempRect = Rect()
        var parentView: ViewParent? = parent
        while (parentView is View) {
            parentView.getGlobalVisibleRect(tempRect)
            // The view's rectangle is clipped by each ancestor's rectangle in turn. An empty
            // overlap at any level means not visible.
            if (!viewGlobalVisibleRect.setIntersect(viewGlobalVisibleRect, tempRect)) {
                return false
            }
            parentView = parentView.parent
        }

        // The display rectangle comes from system metrics, and any overlap with it counts as
        // visible.
        val displayRect =
            Rect(0, 0, Resources.getSystem().displayMetrics.widthPixels, Resources.getSystem().displayMetrics.heightPixels)
        return viewGlobalVisibleRect.intersect(displayRect)
    }

/**
 * This does nothing when the parent is null or not a ViewGroup.
 */
internal fun View.removeFromParent() {
    (this.parent as? ViewGroup)?.removeView(this)
}
