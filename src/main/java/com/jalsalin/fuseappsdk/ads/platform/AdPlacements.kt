package com.jalsalin.fuseappsdk.ads.platform

import com.jalsalin.fuseappsdk.ads.LoadingIndicator

/**
 * Creates an [AdPlacement] from this [LoadingIndicator].
 *
 * Each call creates a new placement instance.
 */
fun LoadingIndicator.create(): AdPlacement = when (this) {
    // Each call builds a fresh placement because placements hold per-attach state, such as the
    // saved visibility or the attached view, and must not be shared between ad views.
    LoadingIndicator.DoNothing -> NoOpAdPlacement()
    LoadingIndicator.Hide -> VisibilityAdPlacement()
    LoadingIndicator.ProgressBar -> ProgressBarAdPlacement()
    is LoadingIndicator.DrawableIndicator -> DrawableAdPlacement(drawable)
    is LoadingIndicator.ViewIndicator -> ViewBuilderAdPlacement(viewFactory)
}
