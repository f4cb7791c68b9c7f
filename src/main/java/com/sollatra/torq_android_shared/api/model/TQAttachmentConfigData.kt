package com.sollatra.torq_android_shared.api.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Class representing attachment configuration settings.
 * Contains configuration details for file attachment functionality.
 *
 * @property title A title string for the attachment section. (nullable)
 * @property maxFileSizeInBytes The maximum file size allowed for attachments, specified in bytes. (nullable)
 * @property sendButtonLabel A label for the send button in the attachment UI. (nullable)
 */
class TQAttachmentConfigData : Serializable {
    /** A title for the attachment configuration. */
    @SerializedName("title")
    val title: String? = null

    /** The maximum allowed file size for attachments, expressed in bytes. */
    @SerializedName("maxFileSizeInBytes")
    val maxFileSizeInBytes: Long? = null

    /** Label for the button to send the attachment. */
    @SerializedName("sendButtonLabel")
    val sendButtonLabel: String? = null
}
