/*
 * Models an optional upper bound on an unsigned value: Unrestricted accepts any value, while
 * Limited accepts values up to its threshold.
 */
package com.jalsalin.mobile.shared.ui.banner

sealed class FuseAdViewDimension {
    abstract fun isWithinLimit(value: UInt): Boolean

    data object Unrestricted : FuseAdViewDimension() {
        override fun isWithinLimit(value: UInt) = true
    }

    data class Limited(val threshold: UInt) : FuseAdViewDimension() {
        /**
         * The bound is inclusive, so Limited(3u) accepts 3u and rejects 4u.
         */
        override fun isWithinLimit(value: UInt) = value <= threshold

        override fun toString() = threshold.toString()
    }
}
