/*
 * Holds the state of a messages screen as a TQTypeBase: the message list, a paging URL and its
 * error text, the composer settings, a polling pair, a top offset, error actions keyed by string,
 * a conversation id and a banner. It passes type up to TQTypeBase and fixes childSelection to
 * null. Hand-written equals and hashCode cover exactly the ten constructor properties, so two
 * instances with the same content compare equal.
 */
package com.sollatra.torq_android_shared.widget.messagesscreen

import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.widget.ChildSelection
import com.sollatra.torq_android_shared.widget.TQTypeBase

data class TQMessagesScreenViewData(
    override val type: String?,
    val loadMoreUrl: String?,
    val childrenList: List<TQMessageChildViewData>?,
    val messageComposerVD: TQMessageComposerViewData?,
    val polling: Pair<Long, String>?,
    val topOffsetPx: Int?,
    val loadMoreErrorMessage: String?,
    val errorActions: Map<String, TQActionViewData>?,
    val conversationId: String?,
    val lastMessageBannerVD: TQTypeBase?
): TQTypeBase(type) {
    /**
     * Always null here, so it is left out of equals and hashCode without making two instances
     * differ.
     */
    override val childSelection: ChildSelection? = null

    /**
     * Checks each property in declaration order and stops at the first mismatch; lists, maps and
     * pairs compare by content, so the same messages in the same order count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TQMessagesScreenViewData) return false
        if (type != other.type) return false
        if (loadMoreUrl != other.loadMoreUrl) return false
        if (childrenList != other.childrenList) return false
        if (messageComposerVD != other.messageComposerVD) return false
        if (polling != other.polling) return false
        if (topOffsetPx != other.topOffsetPx) return false
        if (loadMoreErrorMessage != other.loadMoreErrorMessage) return false
        if (errorActions != other.errorActions) return false
        if (conversationId != other.conversationId) return false
        if (lastMessageBannerVD != other.lastMessageBannerVD) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds each property in with a factor of 31 and counts null as 0, so an instance with
        // every property null hashes to 0; it uses the same properties as equals, which keeps the
        // two consistent.
        var result = type?.hashCode() ?: 0
        result = 31 * result + (loadMoreUrl?.hashCode() ?: 0)
        result = 31 * result + (childrenList?.hashCode() ?: 0)
        result = 31 * result + (messageComposerVD?.hashCode() ?: 0)
        result = 31 * result + (polling?.hashCode() ?: 0)
        result = 31 * result + (topOffsetPx?.hashCode() ?: 0)
        result = 31 * result + (loadMoreErrorMessage?.hashCode() ?: 0)
        result = 31 * result + (errorActions?.hashCode() ?: 0)
        result = 31 * result + (conversationId?.hashCode() ?: 0)
        result = 31 * result + (lastMessageBannerVD?.hashCode() ?: 0)
        return result
    }
}
