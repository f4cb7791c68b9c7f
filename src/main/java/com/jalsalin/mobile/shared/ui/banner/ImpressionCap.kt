package com.jalsalin.mobile.shared.ui.banner

sealed class ImpressionCap {
    abstract fun isWithinLimit(value: UInt): Boolean

    data object Unrestricted : ImpressionCap() {
        override fun isWithinLimit(value: UInt) = true
    }

    data class Limited(val threshold: UInt) : ImpressionCap() {
        /**
         * The threshold is inclusive: with threshold 3, the value 3 passes and 4 fails.
         */
        override fun isWithinLimit(value: UInt) = value <= threshold

        /**
         * Prints only the number.
         */
        override fun toString() = threshold.toString()
    }
}
