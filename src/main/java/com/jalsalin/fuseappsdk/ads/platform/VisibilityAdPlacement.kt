package com.jalsalin.fuseappsdk.ads.platform

import android.view.View
import com.jalsalin.fuseappsdk.ads.FuseAdView

/**
 * [AdPlacement] that hides the FuseAdView during loading by setting its
 * visibility to [View.GONE], then restores the previous visibility on detach.
 *
 * Height is always 0.
 */
class VisibilityAdPlacement : AdPlacement {

    /**
     * Defaults to VISIBLE, so a detach with no earlier attach makes the view visible.
     */
    private var savedVisibility: Int = View.VISIBLE

    override val height: Int get() = 0

    override fun attach(adView: FuseAdView) {
        // Saved before hiding so detach restores what the caller had, such as INVISIBLE, rather
        // than forcing VISIBLE.
        savedVisibility = adView.visibility
        adView.visibility = View.GONE
    }

    override fun detach(adView: FuseAdView) {
        adView.visibility = savedVisibility
    }
}
