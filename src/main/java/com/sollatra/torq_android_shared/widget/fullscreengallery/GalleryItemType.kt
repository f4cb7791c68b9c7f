/*
 * Maps a gallery item's string id to its enum constant; findById returns null unless an id matches
 * exactly.
 */
package com.sollatra.torq_android_shared.widget.fullscreengallery

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class GalleryItemType(val id: String) {
    IMAGE("image"),
    VIDEO("video"),
    GAM_AD("gamAd");

    @Instrumented
    companion object {
        fun findById(findValue: String) = entries.firstOrNull { it.id == findValue }
    }
}
