/*
 * Builds the messages screen's view data. Children go through the ChildDataMapper, and each then
 * becomes a TQMessageChildViewData: chat bubbles are converted directly, and every other child
 * gets a synthetic time derived from the chat bubble that follows it. The composer, error actions,
 * polling settings and last-message banner are mapped alongside. childMapper must be set before
 * mapping, because while it is null every child and the banner drop out and the children list ends
 * up empty.
 */
package app.viewmapper

import app.torqactions.ActionViewDataMapper
import com.sollatra.torq_android_shared.api.model.TQMessagesScreenData
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.chatbubble.TQChatBubbleViewData
import com.sollatra.torq_android_shared.widget.messagesscreen.TQMessageChildViewData
import com.sollatra.torq_android_shared.widget.messagesscreen.TQMessagesScreenViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import java.time.Instant
import java.time.temporal.ChronoUnit
import ui.messages.chatBubbleToMessageChildViewData
import ui.messages.toMessageChildViewData

@Instrumented
class MessagesScreenMapper(
    private val actionMapper: ActionViewDataMapper,
    private val messageComposerMapper: MessageComposerMapper,
) {
    var childMapper: ChildDataMapper? = null

    fun mapMessagesScreen(screenData: TQMessagesScreenData?) = screenData?.let {
        // Children that map to null are discarded before indexing, so every index below refers to
        // this filtered list, not to the raw API list.
        val children = it.children
            ?.map { childData -> childMapper?.mapChild(childData) }
            ?.filterNotNull()

        val mappedChildren = mutableListOf<TQMessageChildViewData>()
        // The original order is kept. Only the times assigned to non-bubble children are
        // synthetic.
        children?.forEachIndexed { index, typeBase ->
            if (typeBase is TQChatBubbleViewData) {
                mappedChildren.add(typeBase.chatBubbleToMessageChildViewData())
            } else {
                val nextChatBubbleIndex = children.findChatBubbleIndex(index)
                // If no chat bubble follows, use a date far in the future.
                // Otherwise take the next chat bubble's date minus the index distance.
                val defaultMessageTime = if (nextChatBubbleIndex != null) {
                    val nextChatBubble =
                        children[nextChatBubbleIndex] as? TQChatBubbleViewData
                    // Example: this child at index 3 and the next bubble at index 5 give the
                    // bubble's time minus 2 ms, so it sorts just before that bubble. If dateTime
                    // does not parse as an ISO-8601 instant, the far-future default is used.
                    runCatching {
                        Instant.parse(nextChatBubble?.dateTime)
                            .minusMillis((nextChatBubbleIndex - index).toLong())
                            .toString()
                    }.getOrElse { Instant.now().plus(300, ChronoUnit.DAYS).toString() }
                } else {
                    // A non-bubble child with no bubble anywhere after it gets a time 300 days
                    // after now.
                    Instant.now().plus(300, ChronoUnit.DAYS).toString()
                }
                mappedChildren.add(typeBase.toMessageChildViewData(defaultMessageTime))
            }
        }

        // polling is set only when pollingUrl is non-blank and pollingInterval is present, and it
        // holds the pair (interval, url). errorActions keeps only the entries whose action maps to
        // non-null.
        TQMessagesScreenViewData(
            type = it.type,
            loadMoreUrl = it.loadMoreUrl,
            childrenList = mappedChildren,
            messageComposerVD = messageComposerMapper.mapMessageComposer(it.messageComposer),
            polling = it.pollingUrl?.takeIf { url -> url.isNotBlank() }?.let { url ->
                it.pollingInterval?.let { interval -> Pair(interval.toLong(), url) }
            },
            topOffsetPx = it.topOffsetPx,
            loadMoreErrorMessage = it.loadMoreErrorMessage,
            errorActions = it.errorActions?.mapNotNull { (key, action) ->
                actionMapper.mapAction(action)?.let { mapped -> key to mapped }
            }?.toMap(),
            conversationId = it.conversationId,
            lastMessageBannerVD = it.lastMessageBanner?.let { banner ->
                childMapper?.mapChild(banner)
            },
        )
    }

    /**
     * Scans strictly after startIndex and converts the sublist position back to a list index.
     * Example: startIndex 3 and a bubble at sublist position 1 give 3 + 1 + 1 = 5. For the last
     * element the sublist is empty, indexOfFirst returns -1, and the result is null.
     */
    private fun List<TQTypeBase>.findChatBubbleIndex(startIndex: Int): Int? {
        val nextChatBubbleIndex =
            subList(startIndex + 1, size)
                .indexOfFirst { it is TQChatBubbleViewData }
        val result = if (nextChatBubbleIndex != -1) {
            startIndex + 1 + nextChatBubbleIndex
        } else {
            null
        }
        return result
    }
}
