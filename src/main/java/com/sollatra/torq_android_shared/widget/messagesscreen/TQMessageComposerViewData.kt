/*
 * Groups nullable composer settings: send and attachment URLs, a follow-up action, attachment
 * config, and icon and text-field view data.
 */
package com.sollatra.torq_android_shared.widget.messagesscreen

import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.widget.iconbutton.TQIconButtonViewData
import com.sollatra.torq_android_shared.widget.textfield.TQTextFieldViewData
import java.io.Serializable

/**
 * Java serialization succeeds only if every non-null nested value is itself Serializable.
 */
data class TQMessageComposerViewData(
    val sendMessageUrl: String?,
    val attachmentUrl: String?,
    val onSuccessActionVD: TQActionViewData?,
    val attachmentConfigVD: TQAttachmentConfigViewData?,
    val prefixIconVD: TQIconButtonViewData?,
    val inputTextVD: TQTextFieldViewData?,
    val sendMessageButtonVD: TQIconButtonViewData?,
): Serializable
