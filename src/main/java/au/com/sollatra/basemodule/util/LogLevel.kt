/*
 * Severity levels declared in order, from VERBOSE up to WTF.
 */
package au.com.sollatra.basemodule.util

enum class LogLevel {
    VERBOSE,
    DEBUG,
    INFO,
    WARN,
    ERROR,
    WTF
}
