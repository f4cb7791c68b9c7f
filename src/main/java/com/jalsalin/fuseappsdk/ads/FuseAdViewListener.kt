/*
 * Callback interface that receives an ad view's size changes and its full-screen lifecycle events.
 */
package com.jalsalin.fuseappsdk.ads

interface FuseAdViewListener {

    fun onSizeChanged(adView: FuseAdView, width: Int, height: Int)

    fun onEvent(adView: FuseAdView, event: FullScreenEvent)
}
