/*
 * Error for a zone with no usable sizes, whose message gives the width and height only when both
 * are known and otherwise just the zone code.
 */
package com.jalsalin.mobile.shared.ui.error

import com.newrelic.agent.android.instrumentation.Instrumented
import com.jalsalin.mobile.shared.ui.banner.FuseAdViewDimension

@Instrumented
class FuseAdViewNoSizesException(
    private val width: FuseAdViewDimension?,
    private val height: FuseAdViewDimension?,
    private val code: String
) : Exception(
        if (height != null && width != null) {
            "No configured sizes fit in $width x $height for the zone [$code]."
        } else {
            "No configured sizes for the zone [$code]."
        }
    )
