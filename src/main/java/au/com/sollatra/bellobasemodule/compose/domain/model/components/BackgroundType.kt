/*
 * Maps background type strings to enum values, falling back to WHITE.
 */
package au.com.sollatra.bellobasemodule.compose.domain.model.components

enum class BackgroundType(val type: String) {
    WHITE("white"),
    GRAY("gray");

    companion object {
        /**
         * Matching is exact and case-sensitive, so "Gray" and null both give WHITE.
         */
        fun from(findValue: String?): BackgroundType = BackgroundType.entries.find { it.type == findValue } ?: WHITE
    }
}
