package com.sollatra.torq_android_shared.api.model

import actionmodel.ExecutableAction

import com.google.gson.annotations.SerializedName

/**
 * Represents an avatar data
 *
 * @property alt The alt value.
 * @property size The size value.
 * @property src The src value.
 * @property url The url value.
 * @property initials The initials value.
 * @property background The background value.
 * @property child The child value.
 * @property action The action value.
 */
class TQAvatarData : TQChildData() {

    @SerializedName("alt")
    val alt: String? = null

    @SerializedName("size")
    val size: String? = null

    /**
     * The keys src and url are independent. Both, either or neither may be present.
     */
    @SerializedName("src")
    val src: String? = null

    @SerializedName("url")
    val url: String? = null

    @SerializedName("initials")
    val initials: String? = null

    @SerializedName("background")
    val background: String? = null

    /**
     * Any TQChildData subtype can be set here alongside initials and src. None of these fields
     * excludes the others.
     */
    @SerializedName("child")
    val child: TQChildData? = null

    @SerializedName("action")
    val action: ExecutableAction? = null
}
