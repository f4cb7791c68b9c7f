/*
 * Assembles the message composer's view data from API data by passing each nested piece to its own
 * mapper. The success action goes to ActionViewDataMapper, the prefix icon and send button go to
 * IconButtonMapper, and the text input goes to TextFieldMapper. The attachment settings are copied
 * field by field, and both urls pass through unchanged.
 */
package app.viewmapper

import app.torqactions.ActionViewDataMapper
import com.sollatra.torq_android_shared.api.model.TQMessageComposerData
import com.sollatra.torq_android_shared.widget.messagesscreen.TQAttachmentConfigViewData
import com.sollatra.torq_android_shared.widget.messagesscreen.TQMessageComposerViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import mappers.iconbutton.IconButtonMapper
import app.textfield.mapper.TextFieldMapper

@Instrumented
class MessageComposerMapper(
    private val actionMapper: ActionViewDataMapper,
    private val iconButtonMapper: IconButtonMapper,
    private val textFieldMapper: TextFieldMapper,
) {
    /**
     * Returns null only for null input. Otherwise a composer is always built, whatever its
     * individual parts map to.
     */
    fun mapMessageComposer(messageComposerData: TQMessageComposerData?): TQMessageComposerViewData? =
        messageComposerData?.let {
            TQMessageComposerViewData(
                sendMessageUrl = it.sendMessageUrl,
                attachmentUrl = it.attachmentUrl,
                onSuccessActionVD = actionMapper.mapAction(it.onSuccess),
                prefixIconVD = iconButtonMapper.map(it.prefixIcon),
                inputTextVD = textFieldMapper.map(it.inputText),
                sendMessageButtonVD = iconButtonMapper.map(it.sendMessageButton),
                attachmentConfigVD = it.attachmentConfig?.let { config ->
                    TQAttachmentConfigViewData(
                        title = config.title,
                        sendButtonLabel = config.sendButtonLabel,
                        maxFileSizeInBytes = config.maxFileSizeInBytes,
                    )
                },
            )
        }
}
