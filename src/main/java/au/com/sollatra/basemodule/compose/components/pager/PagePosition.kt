/*
 * Enumerates four page positions: First, Center, Last and Full.
 */
package au.com.sollatra.basemodule.compose.components.pager

enum class PagePosition {
    First,
    Center,
    Last,
    Full
}
