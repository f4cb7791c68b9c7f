/*
 * Holds up to five optional breakpoint slots and picks the one that applies to a given window
 * width. A slot is chosen by its minWidth value, not by its name.
 */
package app.config6

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class BreakpointMap(
    val xs: BreakpointArray? = null,
    val s: BreakpointArray? = null,
    val m: BreakpointArray? = null,
    val l: BreakpointArray? = null,
    val xl: BreakpointArray? = null,
) {
    /** A map with one breakpoint for every window width, as the test-mode zones write it. */
    constructor(breakpoints: BreakpointArray) : this(xs = breakpoints)

    /**
     * Keeps only the set slots whose minWidth is at or below the width, then takes the largest
     * minWidth. For example, xs at 0 and m at 600 give xs for a width of 500. No match or no set
     * slot returns null.
     */
    fun findBreakpoint(windowWidth: UInt): BreakpointArray? {
        val widths = listOf(
            xl,
            l,
            m,
            s,
            xs
        ).filterNotNull().filter { it.minWidth <= windowWidth }
        // On equal minWidth values, maxByOrNull keeps the first in the xl-to-xs order, so the
        // larger slot name wins.
        return widths.maxByOrNull { it.minWidth }
    }

    fun describe(): String {
        val sb = StringBuilder("[")
        xs?.let { sb.append("\n  xs: ${it.describe()}") }
        s?.let { sb.append("\n  s: ${it.describe()}") }
        m?.let { sb.append("\n  m: ${it.describe()}") }
        l?.let { sb.append("\n  l: ${it.describe()}") }
        // Unset slots are skipped, so an empty map prints only the brackets.
        xl?.let { sb.append("\n  xl: ${it.describe()}") }
        sb.append("\n]")
        return sb.toString()
    }
}
