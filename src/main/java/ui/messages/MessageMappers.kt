/*
 * Wraps a widget model into TQMessageChildViewData, keeping the model itself as the child and
 * copying its id.
 */
package ui.messages

import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.chatbubble.TQChatBubbleViewData
import com.sollatra.torq_android_shared.widget.messagesscreen.TQMessageChildViewData

fun TQTypeBase.toMessageChildViewData(dateTime:String): TQMessageChildViewData {
    // A null fieldId falls back to id, so the wrapper always gets one; dateTime is passed in by
    // the caller.
    return TQMessageChildViewData(id = this.id, fieldId = this.fieldId ?: this.id,
dateTime = dateTime, child = this)
}

fun TQChatBubbleViewData.chatBubbleToMessageChildViewData(): TQMessageChildViewData {
    return TQMessageChildViewData(id = this.id, fieldId = this.fieldId ?: this.id,
        dateTime = this.dateTime, child = this)
}
