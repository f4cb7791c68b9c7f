/*
 * Gives ViewBuilderAdPlacement a spinner builder. The bar uses the platform's default progress
 * style, wraps its content and is centered when its parent is a FrameLayout.
 */
package com.jalsalin.fuseappsdk.ads.platform

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import com.jalsalin.fuseappsdk.utils.DisplayUtils

/**
 * AdPlacement that shows an indeterminate progress bar centered in the slot,
 * with 16dp padding on each side.
 */
class ProgressBarAdPlacement : ViewBuilderAdPlacement(
    viewBuilder = { ctx, _ ->
        val paddingDp = 16
        val padding = DisplayUtils.dpToPxInt(paddingDp)

        ProgressBar(ctx, null, android.R.attr.progressBarStyle).apply {
            // The 16dp, converted to pixels, applies on all four sides, so it adds to the measured
            // height that ViewBuilderAdPlacement reports.
            setPadding(padding, padding, padding, padding)
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            ).apply {
                gravity = Gravity.CENTER
            }
            visibility = View.VISIBLE
            // Indeterminate so it animates without needing a progress value.
            isIndeterminate = true
        }
    },
)
