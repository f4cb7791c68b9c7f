/*
 * Resolves a configured size spec, window dimensions and view width into an AdSize2, or null.
 */
package app.gamrequest

import com.jalsalin.mobile.shared.ui.WindowDimensions
import app.config6.AdSize2 as AdSizeSpec

interface AdSizeResolver {
    fun resolve(size: AdSizeSpec, windowDimensions: WindowDimensions, actualViewWidth: Int): AdSize2?
}
