/*
 * Holds the display data for one chat bubble: its sent or received state, content kind, timestamp,
 * avatar, action, titles, ad sizes and status text. It carries at most one nested child widget,
 * exposed through its child selection.
 */
package com.sollatra.torq_android_shared.widget.chatbubble

import com.sollatra.torq_android_shared.api.model.AdSizesData
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.widget.ChildSelection
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.avatar.TQAvatarViewData
import com.sollatra.torq_android_shared.widget.complextext.TQComplexTextViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import java.time.Instant
import java.util.UUID

@Instrumented
data class TQChatBubbleViewData(
    override val type: String? = "ChatBubble",
    override var id: String = UUID.randomUUID().toString(),
    override val partialId: String? = null,
    override val fieldId: String? = null,
    val state: TQChatBubbleState,
    val bubbleType: TQChatBubbleType = TQChatBubbleType.MESSAGE,
    val childVD: TQTypeBase? = null,
    val dateTime: String = Instant.now().toString(), // Default to now
    val formattedDateTime: Pair<String, String>? = null,
    val readMessage: String? = null,
    val avatarVD: TQAvatarViewData? = null,
    val actionVD: TQActionViewData? = null,
    val title: String? = null,
    val subTitle: String? = null,
    val dataAdSizes: HashMap<String, List<AdSizesData>>? = null,
    val customStatusTextVD: TQComplexTextViewData? = null
) : TQTypeBase(type) {





    override val childSelection: ChildSelection.One?
        get() {
            // Returns null rather than an empty selection when there is no child.
            val childes = childVD ?: return null
            return ChildSelection.One(childes)
        }
}
