package au.com.sollatra.basemodule.api

/**
 * A breakpoint.
 *
 * @property id                The ID to be used.
 */
enum class AdaptiveBreakpoint(
    val id: String
) {
    /** The wide breakpoint. */
    WIDE("wide"),

    /** The compact breakpoint. */
    COMPACT("compact")
}
