package com.jalsalin.fuseappsdk.ads.platform

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.jalsalin.fuseappsdk.ads.FuseAdView

/**
 * Generic [AdPlacement] that creates and attaches a View for loading indication.
 *
 * Measures and attaches the view immediately in [attach] so its height
 * is available to the caller right after calling it.
 *
 * @param viewBuilder factory that creates the loading view given a context and parent view group.
 */
open class ViewBuilderAdPlacement(
    private val viewBuilder: (Context, ViewGroup) -> View,
) : AdPlacement {

    /**
     * State from the last attach only. Detach clears it.
     */
    private var view: View? = null
    private var measuredHeight: Int = 0

    override val height: Int get() = measuredHeight

    override fun attach(adView: FuseAdView) {
        val ctx = adView.context
        // An adView that has not been laid out has width 0, which caps the new view's width at 0.
        // The height spec is unspecified so the view reports its natural height.
        val newView = viewBuilder(ctx, adView)
        // Measure immediately so height is available and view is attached.
        // Use AT_MOST to constrain to parent width.
        newView.measure(
            View.MeasureSpec.makeMeasureSpec(adView.width, View.MeasureSpec.AT_MOST),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
        )
        // Captured before addView so height is valid as soon as attach returns.
        measuredHeight = newView.measuredHeight
        view = newView
        adView.addView(newView)
    }

    override fun detach(adView: FuseAdView) {
        adView.removeView(view)
        view = null
        // After detach, height reads 0 again.
        measuredHeight = 0
    }
}
