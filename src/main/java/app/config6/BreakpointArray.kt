package app.config6

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Equality and copy compare both the minimum width and the full size list.
 */
@Instrumented
data class BreakpointArray(
    val minWidth: UInt,
    val sizes: List<AdSize2>
) {
    /**
     * Produces the minimum width, then each size's description inside brackets, comma-separated.
     */
    companion object {
        /** The form the test-mode zones write, with an Int width. */
        operator fun invoke(minWidth: Int, sizes: List<AdSize2>): BreakpointArray = BreakpointArray(minWidth.toUInt(), sizes)
    }

    fun describe(): String {
        return "$minWidth = [${sizes.joinToString(", ") { it.describe() }}]"
    }
}
