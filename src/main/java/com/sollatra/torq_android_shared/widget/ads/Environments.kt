/*
 * Lists build environments keyed by type strings. findByType returns the exact, case-sensitive
 * match, or null if there is none.
 */
package com.sollatra.torq_android_shared.widget.ads

enum class Environments(val type: String) {
    DEBUG("debug"),
    RELEASE("release"),
    STAGING("staging"),
    PREPROD("preProd");

    companion object {
        fun findByType(findValue: String?): Environments? {
            return values().find { it.type == findValue }
        }
    }
}
