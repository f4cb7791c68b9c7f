/*
 * Callback that receives an ad view's height each time an instance publishes it.
 */
package com.jalsalin.mobile.shared.ui.banner

interface HeightListener {
    fun onHeightChanged(height: FuseAdViewDimension)
}
