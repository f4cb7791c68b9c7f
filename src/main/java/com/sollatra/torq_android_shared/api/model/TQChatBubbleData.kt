package com.sollatra.torq_android_shared.api.model

import actionmodel.ExecutableAction

import com.google.gson.annotations.SerializedName

/**
 * Represents a chat bubble data
 *
 * @property id The id value.
 * @property chatBubbleType The chatBubbleType value.
 * @property readMessage The readMessage value.
 * @property state The state value.
 * @property showRead Boolean whether to show read or not.
 * @property customStatusText The custom status text value.
 * @property child The child value.
 * @property avatar The avatar value.
 * @property action The action value.
 * @property title The title value.
 * @property subTitle The subTitle value.
 * @property dateTime The dateTime value.
 */
class TQChatBubbleData : TQChildData() {

    @SerializedName("id")
    val id: String? = null

    @SerializedName("chatBubbleType")
    val chatBubbleType: String? = null

    @SerializedName("avatar")
    val avatar: TQAvatarData? = null

    @SerializedName("title")
    val title: String? = null

    /**
     * Reading accepts both "subTitle" and "subtitle", while writing always uses "subTitle". If
     * both keys appear, the later one wins.
     */
    @SerializedName(
        value = "subTitle", alternate = ["subtitle"]
    )
    val subTitle: String? = null

    /**
     * Kept as a raw string. No date parsing happens during deserialization.
     */
    @SerializedName("dateTime")
    val dateTime: String? = null

    @SerializedName("readMessage")
    val readMessage: String? = null

    @SerializedName("state")
    val state: String? = null

    @SerializedName("showRead")
    val showRead: Boolean? = null

    /**
     * Read as TQComplexTextData, whose children are TQTextData entries.
     */
    @SerializedName("customStatusText")
    val customStatusText: TQComplexTextData? = null

    @SerializedName("child")
    val child: TQChildData? = null

    @SerializedName("action")
    val action: ExecutableAction? = null
}
