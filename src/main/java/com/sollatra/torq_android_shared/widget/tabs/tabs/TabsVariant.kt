package com.sollatra.torq_android_shared.widget.tabs.tabs

/**
 * Looks of the tabs widget as the server names them. ELEVATED draws raised tabs above the pages;
 * MINIMAL draws flat text tabs, and its pages sit below the tab row's minimum height.
 */
enum class TabsVariant(val id: String) {
    ELEVATED("elevated"),
    MINIMAL("minimal");

    companion object {
        /** Exact, case-sensitive match; a null or unknown value gives ELEVATED. */
        fun fromValue(findValue: String?): TabsVariant = entries.firstOrNull { it.id == findValue } ?: ELEVATED

        /** The variant named by a tabs type; the same lookup as fromValue. */
        fun fromType(type: String?): TabsVariant = fromValue(type)
    }
}
