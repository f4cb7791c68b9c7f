/*
 * Maps a string id to a required permission; findById returns null when no entry's id matches
 * exactly.
 */
package com.sollatra.torq_android_shared.domain.mapper.actions.model

enum class DataActionRequiredPermission(val id: String) {

    LOCATION("location");

    companion object {
        fun findById(findValue: String): DataActionRequiredPermission? =
            values().firstOrNull {
                it.id == findValue
            }
    }
}
