/*
 * Sizes keyed by a lowercase string. findByValue matches exactly, so it returns null for null
 * input or for unknown strings such as "Small".
 */
package com.sollatra.torq_android_shared.widget.solranix

enum class TQSolraNixSize(val size: String) {
    SMALL("small"),
    MEDIUM("medium"),
    LARGE("large");

    companion object {
        fun findByValue(findValue: String?): TQSolraNixSize? {
            return TQSolraNixSize.entries.firstOrNull { it.size == findValue }
        }
    }
}
