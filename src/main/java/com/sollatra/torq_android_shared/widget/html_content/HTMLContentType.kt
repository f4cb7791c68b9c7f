/*
 * Maps the lowercase string id of an embedded content kind to an enum constant. findById returns
 * the entry whose id equals the given string exactly, or null when none does.
 */
package com.sollatra.torq_android_shared.widget.html_content

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class HTMLContentType(val id: String) {
    YOUTUBE(id = "youtube"),
    SPOTIFY(id = "spotify"),
    FACEBOOK_POST(id = "facebookpost"),
    FACEBOOK_MEDIA_SET(id = "facebookmediaset"),
    FACEBOOK_VIDEO(id = "facebookvideo"),
    INSTAGRAM(id = "instagram"),
    TWITTER(id = "twitter"),
    VIMEO(id = "vimeo"),
    TABLEAU(id = "tableau"),
    TIKTOK(id = "tiktok"),
    GOOGLE_MAP(id = "googlemap");

    companion object {
        /**
         * Matching is exact and case-sensitive, so "facebookpost" gives FACEBOOK_POST, while
         * "YouTube" or a null input gives null.
         */
        fun findById(findValue: String?): HTMLContentType? =
            HTMLContentType.entries.find { it.id == findValue }
    }
}
