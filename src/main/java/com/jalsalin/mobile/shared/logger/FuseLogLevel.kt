/*
 * Five log severity levels; declaration order gives ordinals rising from VERBOSE to ERROR.
 */
package com.jalsalin.mobile.shared.logger

enum class FuseLogLevel {
    VERBOSE,
    DEBUG,
    INFO,
    WARNING,
    ERROR
}
