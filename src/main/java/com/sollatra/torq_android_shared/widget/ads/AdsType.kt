/*
 * Enumerates ad kinds, each tied to a string id. findById matches ids exactly and
 * case-sensitively, and returns null for null or unknown input.
 */
package com.sollatra.torq_android_shared.widget.ads

enum class AdsType(val id: String) {
    HERO_AD_IMAGE("hero"),
    UNMISSABLE("unmissable"),
    IN_PAGE("in-page"),
    IN_FEED("in-feed"),
    BODY_DRIVER("body-driver"),
    BRAND("brand-terms"),
    PLACEHOLDER("placeHolder"),
    SPONSORED("sponsored");

    companion object {
        fun findById(findValue: String?): AdsType? =
            values().firstOrNull {
                it.id == findValue
            }
    }

}
