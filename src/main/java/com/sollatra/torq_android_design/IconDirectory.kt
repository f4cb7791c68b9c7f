/*
 * Turns the icon names the server sends into drawable resources. Every lookup in the companion
 * ends in fromName, which walks the entries in declaration order and compares each id exactly and
 * case-sensitively, so "Chevron-Right" or " add" gives null. Both size getters read drawableId, so
 * the art an entry names serves every size it is asked for.
 */
package com.sollatra.torq_android_design

import androidx.annotation.DrawableRes
import au.com.sollatra.R

/**
 * The design system's icons: id is the name the server sends (for example "chevron-right"),
 * drawableId the icon's art. The art comes in one size here, so the 12 and 16 dp variants are the
 * same drawable.
 */
enum class IconDirectory(val id: String, @DrawableRes val drawableId: Int) {
    /**
     * Ids are lowercase and hyphen-separated, and each one here is distinct; a new entry's id must
     * match the server's spelling exactly and must not repeat an existing id, since firstOrNull
     * would only ever return the earlier entry.
     */
    ADD("add", R.drawable.tq_ic_add),
    ALERT("alert", R.drawable.tq_ic_alert),
    ARROW_LEFT("arrow-left", R.drawable.tq_ic_arrow_left),
    ATTACH("attach", R.drawable.tq_ic_attach),
    BUY("buy", R.drawable.tq_ic_buy),
    CALL("call", R.drawable.tq_ic_call),
    CHECK("check", R.drawable.tq_ic_check),
    CHECK_CIRCLE_SOLID("check-circle-solid", R.drawable.tq_ic_check_circle_solid),
    CHEVRON_DOWN("chevron-down", R.drawable.tq_ic_chevron_down),
    CHEVRON_LEFT("chevron-left", R.drawable.tq_ic_chevron_left),
    CHEVRON_RIGHT("chevron-right", R.drawable.tq_ic_chevron_right),
    CHEVRON_UP("chevron-up", R.drawable.tq_ic_chevron_up),
    CLOSE("close", R.drawable.tq_ic_close),
    CLOSE_CIRCLE_SOLID("close-circle-solid", R.drawable.tq_ic_close_circle_solid),
    ERROR_ALERT("error-alert", R.drawable.tq_ic_error_alert),
    EXTERNAL_LINK("external-link", R.drawable.tq_ic_external_link),
    INCOMING_CALL("incoming-call", R.drawable.tq_ic_incoming_call),
    INFO("info", R.drawable.tq_ic_info),
    INFO_SOLID("info-solid", R.drawable.tq_ic_info_solid),
    LINK_ANDROID("link-android", R.drawable.tq_ic_link_android),
    LOCATE("locate", R.drawable.tq_ic_locate),
    MESSAGE_LEFT("message-left", R.drawable.tq_ic_message_left),
    MISSED_CALL("missed-call", R.drawable.tq_ic_missed_call),
    OVERFLOW_VERTICAL("overflow-vertical", R.drawable.tq_ic_overflow_vertical),
    PHOTOS("photos", R.drawable.tq_ic_photos),
    PHOTO_SOLID("photo-solid", R.drawable.tq_ic_photo_solid),
    QUOTE_OPEN("quote-open", R.drawable.tq_ic_quote_open),
    SAVE("save", R.drawable.tq_ic_save),
    SEARCH("search", R.drawable.tq_ic_search),
    SELL("sell", R.drawable.tq_ic_sell),
    SEND_SOLID("send-solid", R.drawable.tq_ic_send_solid),
    SOCIAL_MEDIA_FACEBOOK_COLOUR("social-media-facebook-colour", R.drawable.tq_ic_social_media_facebook_colour),
    SOCIAL_MEDIA_INSTAGRAM_COLOUR("social-media-instagram-colour", R.drawable.tq_ic_social_media_instagram_colour),
    SOCIAL_MEDIA_LINKEDIN_COLOUR("social-media-linkedin-colour", R.drawable.tq_ic_social_media_linkedin_colour),
    SOCIAL_MEDIA_TWITTER_COLOUR("social-media-twitter-colour", R.drawable.tq_ic_social_media_twitter_colour),
    SOCIAL_MEDIA_YOUTUBE_COLOUR("social-media-youtube-colour", R.drawable.tq_ic_social_media_youtube_colour),
    STAR("star", R.drawable.tq_ic_star),
    STAR_SOLID("star-solid", R.drawable.tq_ic_star_solid),
    THREE_SIXTY_VIEW("three-sixty-view", R.drawable.tq_ic_three_sixty_view),
    TRASH("trash", R.drawable.tq_ic_trash),
    VIDEO_PLAY("video-play", R.drawable.tq_ic_video_play),
    VIDEO_SOLID("video-solid", R.drawable.tq_ic_video_solid),
    VOICE_SEARCH("voice-search", R.drawable.tq_ic_voice_search);

    /**
     * Returns drawableId itself; for example, CHEVRON_RIGHT.drawable12Id is
     * R.drawable.tq_ic_chevron_right.
     */
    @get:DrawableRes
    val drawable12Id: Int get() = drawableId

    /**
     * Like drawable12Id, this follows drawableId, so the 12 and 16 dp getters always give the same
     * resource for an entry.
     */
    @get:DrawableRes
    val drawable16Id: Int get() = drawableId

    /**
     * Each lookup scans all 43 entries in order and stops at the first id equal to the name, so
     * its cost grows with the enum and not with the map size.
     */
    companion object {
        /** Null for a name no icon has. */
        fun fromName(name: String): IconDirectory? = entries.firstOrNull { it.id == name }

        /**
         * find, from, get and fromString each pass straight to fromName, so they share its exact
         * match and its null result for an unknown name.
         */
        fun find(name: String): IconDirectory? = fromName(name)

        fun from(source: String): IconDirectory? = fromName(source)

        fun get(icon: String): IconDirectory? = fromName(icon)

        fun fromString(source: String): IconDirectory? = fromName(source)
    }
}
