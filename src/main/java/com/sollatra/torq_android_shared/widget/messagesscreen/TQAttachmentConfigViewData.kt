/*
 * Carries nullable attachment settings (a title, a send label and a byte size cap) as one
 * Serializable value.
 */
package com.sollatra.torq_android_shared.widget.messagesscreen

import java.io.Serializable

data class TQAttachmentConfigViewData(
    val title: String?,
    val sendButtonLabel: String?,
    val maxFileSizeInBytes: Long?,
): Serializable
