package com.jalsalin.fuseappsdk.ads.platform

import android.graphics.drawable.Drawable
import android.widget.ImageView

/**
 * AdPlacement that renders a pre-constructed Drawable in an ImageView.
 *
 * Use this when you've already loaded or created a drawable and want the SDK
 * to handle rendering and view management.
 *
 * @param drawable The drawable to display.
 */
class DrawableAdPlacement(drawable: Drawable) : ViewBuilderAdPlacement(
    viewBuilder = { ctx, _ ->
        ImageView(ctx).apply {
            // The same Drawable instance goes on every ImageView this placement builds.
            setImageDrawable(drawable)
            // CENTER_INSIDE scales down uniformly to fit and never scales up.
            scaleType = ImageView.ScaleType.CENTER_INSIDE
        }
    },
)
