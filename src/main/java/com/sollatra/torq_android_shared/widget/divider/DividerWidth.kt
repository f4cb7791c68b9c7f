/*
 * Divider thickness variants, each keyed by a lowercase string id.
 */
package com.sollatra.torq_android_shared.widget.divider

enum class DividerWidth(val id: String) {
    DEFAULT(id = "default"),
    STRONG(id = "strong");

    companion object
}
