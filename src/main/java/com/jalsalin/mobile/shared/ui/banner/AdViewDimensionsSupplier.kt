package com.jalsalin.mobile.shared.ui.banner

/**
 * The space an ad view offers, in dp per axis: Limited to the laid-out size, or Unrestricted for
 * an axis that is not tracked. Null until the first layout. Listeners hear of every change once
 * both axes are known.
 */
interface AdViewDimensionsSupplier {
    val width: FuseAdViewDimension?
    val height: FuseAdViewDimension?

    fun addListener(listener: DimensionsListener)

    fun removeListener(listener: DimensionsListener)

    /** The available size as "width x height" in dp, for the debug menu; null axes print as null. */
    fun describeSize(): String = "${width}x$height"

    /** Stops tracking and drops every listener. */
    fun destroy()

    interface DimensionsListener {
        fun onDimensionsChanged(width: FuseAdViewDimension, height: FuseAdViewDimension)
    }
}
