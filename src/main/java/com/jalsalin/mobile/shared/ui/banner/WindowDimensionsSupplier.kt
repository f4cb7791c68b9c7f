/*
 * Source of the current window dimensions, which are read on each size computation.
 */
package com.jalsalin.mobile.shared.ui.banner

import com.jalsalin.mobile.shared.ui.WindowDimensions

interface WindowDimensionsSupplier {
    val windowDimensions: WindowDimensions
}
