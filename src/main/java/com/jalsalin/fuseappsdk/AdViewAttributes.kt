package com.jalsalin.fuseappsdk

/**
 * The styleable a FuseAdView reads from its layout attributes: the zone code, for an ad view
 * declared in XML rather than built with a code.
 */
internal object AdViewAttributes {
    val attributes: IntArray = R.styleable.FuseAdView

    /** Index of the zone code (app:code) in [attributes]. */
    val codeAttribute: Int = R.styleable.FuseAdView_code
}
