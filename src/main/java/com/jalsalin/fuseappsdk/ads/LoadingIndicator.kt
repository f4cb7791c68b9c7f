package com.jalsalin.fuseappsdk.ads

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup

/**
 * A marker to describe what loading indicator should be shown while the ad is loading.
 */
sealed class LoadingIndicator {

    /**
     * A simple marker to use the default indicator
     */
    data object ProgressBar : LoadingIndicator()

    /**
     * Show a [Drawable] as a loading indicator
     */
    class DrawableIndicator(val drawable: Drawable) : LoadingIndicator()

    /**
     * Specify a custom indicator view
     */
    class ViewIndicator(val viewFactory: (Context, ViewGroup) -> View) : LoadingIndicator()

    /**
     * Do not display any loading indicator.
     */
    data object DoNothing : LoadingIndicator()

    /**
     * Hide the ad view while loading.
     */
    data object Hide : LoadingIndicator()
}
