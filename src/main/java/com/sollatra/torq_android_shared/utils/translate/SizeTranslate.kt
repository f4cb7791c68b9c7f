package com.sollatra.torq_android_shared.utils.translate

import com.google.gson.annotations.SerializedName

/**
 * Size tokens of the Torq pages ("small", "medium", "large", ...). Gson reads them by their token,
 * so a model field of this type takes the server's string as is; an unknown token reads as null.
 */
enum class SizeTranslate(val value: String) {
    @SerializedName("none")
    NONE("none"),

    @SerializedName("xs")
    EXTRA_SMALL("xs"),

    @SerializedName("small")
    SMALL("small"),

    @SerializedName("medium")
    MEDIUM("medium"),

    @SerializedName("large")
    LARGE("large"),

    @SerializedName("xl")
    EXTRA_LARGE("xl"),

    @SerializedName("3xl")
    THREE_EXTRA_LARGE("3xl");

    companion object {
        /**
         * Exact, case-sensitive match on the token; null or unknown input gives defValue (null
         * unless given).
         */
        fun fromValue(findValue: String?, defValue: SizeTranslate? = null): SizeTranslate? =
            entries.firstOrNull { it.value == findValue } ?: defValue
    }
}
