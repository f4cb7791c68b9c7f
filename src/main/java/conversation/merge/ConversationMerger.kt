/*
 * Combines a previously held conversation screen or conversation-list screen model with a freshly
 * loaded one into one model. mergeConversation and mergeConversationList take most fields from the
 * new model and hand the rest to private helpers. Messages are matched by fieldId and re-sorted by
 * time. Navigation bars are matched by variant plus partialId, form managers by formId, partials
 * by key, and client-store metadata by scope, key and type. Every helper returns the other
 * argument when one side is null, so a missing side never erases the present one. The pagination
 * and polling flags choose which parts stay as they were in the old model.
 */
package conversation.merge

import au.com.sollatra.merlin.conversation.MerlinConversationViewData
import au.com.sollatra.merlin.conversationlist.MerlinConversationListViewData
import com.sollatra.torq_android_shared.domain.mapper.metada.TQMetaDataViewData
import com.sollatra.torq_android_shared.widget.TQPartialViewData
import com.sollatra.torq_android_shared.widget.form.TQFormManager
import com.sollatra.torq_android_shared.widget.messagesscreen.TQMessageChildViewData
import com.sollatra.torq_android_shared.widget.messagesscreen.TQMessagesScreenViewData
import com.sollatra.torq_android_shared.widget.navigationbar.NavigationBarVariant
import com.sollatra.torq_android_shared.widget.navigationbar.TQNavigationBarViewData
import com.sollatra.torq_android_shared.widget.notificationList.TQNotificationListViewData
import au.com.sollatra.merlin.findBottomNavBar
import au.com.sollatra.merlin.findTopNavBar
import java.time.OffsetDateTime
import java.util.UUID

object ConversationMerger {

    /**
     * Parses both dateTime strings on every comparison, so a null or non-ISO-8601 value throws and
     * aborts the whole merge.
     */
    private class MessageTimeComparator : Comparator<TQMessageChildViewData> {
        override fun compare(o1: TQMessageChildViewData, o2: TQMessageChildViewData): Int {
            return compareValues(OffsetDateTime.parse(o1.dateTime), OffsetDateTime.parse(o2.dateTime))
        }
    }

    private fun mergeChatMessages(
        oldChatList: List<TQMessageChildViewData>?,
        newChatList: List<TQMessageChildViewData>?
    ): List<TQMessageChildViewData>? {
        if (oldChatList == null) return newChatList
        if (newChatList == null) return oldChatList

        val mergedChatList = oldChatList.toMutableList()
        // Maps each old fieldId to its index; with duplicate old ids toMap keeps the last index,
        // so only that copy gets replaced.
        val oldChatMap: MutableMap<String?, Int> = oldChatList.mapIndexed { index, chatData -> chatData.fieldId to index }.toMap().toMutableMap()

        newChatList.forEach {
            val comparableChatId = it.fieldId
            val oldChatIndex = oldChatMap[comparableChatId]
            if (oldChatIndex != null) {
                mergedChatList[oldChatIndex] = it
                // Removing the entry means a second new message with the same fieldId is appended
                // rather than overwriting the slot again.
                oldChatMap.remove(comparableChatId)
            } else {
                mergedChatList.add(it)
            }
        }

        // Example: old [a, b] and new [b', c] give [a, b', c] before sorting; the stable sort
        // keeps that order among equal timestamps.
        return mergedChatList.sortedWith(MessageTimeComparator())
    }

    /**
     * New entries come first, then old entries that no new entry matches on scope, key and type.
     * So old [x, y] and new [y'] give [y', x].
     */
    private fun mergeClientStoreMetaData(
        oldClientStoreList: List<TQMetaDataViewData>?,
        newClientStoreList: List<TQMetaDataViewData>?,
    ): List<TQMetaDataViewData>? {
        if (oldClientStoreList == null) return newClientStoreList
        if (newClientStoreList == null) return oldClientStoreList

        val mergedMetaDataList: ArrayList<TQMetaDataViewData> = arrayListOf()
        mergedMetaDataList.addAll(newClientStoreList)
        mergedMetaDataList.addAll(
            oldClientStoreList.filterNot { oldCS ->
                newClientStoreList.any {
                    MetaDataCookies.isSameMetaData(it, oldCS)
                }
            }
        )
        return mergedMetaDataList.toList()
    }

    /** Method to find old managers which has no updated version in new managers, it helps to remove old managers in result
     * after merging
     */
    fun mergeFormManagers(
        oldManagersVD: List<TQFormManager>?,
        newManagersVD: List<TQFormManager>?
    ): List<TQFormManager>? {
        // Result order is all new managers first, then the surviving old ones; each old manager is
        // checked against every new formId.
        if (oldManagersVD == null) return newManagersVD
        if (newManagersVD == null) return oldManagersVD
        val mergedFormManagersList: MutableList<TQFormManager> = newManagersVD.toMutableList()
        val formManagersListToAppend = oldManagersVD.toMutableList()
        newManagersVD.forEach { formManager ->
            formManagersListToAppend.removeIf { it.formId == formManager.formId }
        }
        mergedFormManagersList.addAll(formManagersListToAppend)
        return mergedFormManagersList
    }

    private fun mergeMessagesScreen(
        oldVD: TQMessagesScreenViewData?,
        newVD: TQMessagesScreenViewData?,
        updateLoadMoreUrl: Boolean
    ): TQMessagesScreenViewData? {
        if (oldVD == null) return newVD
        if (newVD == null) return oldVD

        // Only a pagination load advances the next-page cursor; other refreshes keep the old
        // cursor so later pages still load from where the user was.
        val nextPageURL = if (updateLoadMoreUrl) {
            newVD.loadMoreUrl
        } else {
            oldVD.loadMoreUrl
        }

        val mergedChatList = mergeChatMessages(oldVD.childrenList, newVD.childrenList)

        // Other fields stay from the old screen. The composer and polling always come from the new
        // screen, even when null, while a null new banner falls back to the old one.
        return oldVD.copy(
            loadMoreUrl = nextPageURL,
            childrenList = mergedChatList,
            messageComposerVD = newVD.messageComposerVD,
            polling = newVD.polling,
            lastMessageBannerVD = newVD.lastMessageBannerVD ?: oldVD.lastMessageBannerVD
        )
    }

    /**
     * The new message screen is read from the "root-message-screen" partial, not from
     * newVD.messageScreenVD. If that partial is missing or of another type, the old screen is kept
     * unchanged.
     */
    fun mergeConversation(
        oldVD: MerlinConversationViewData?,
        newVD: MerlinConversationViewData?,
        isFromPagination: Boolean
    ): MerlinConversationViewData? {
        if (newVD == null) return oldVD
        if (oldVD == null) return newVD

        val oldMessageScreenVD = oldVD.messageScreenVD
        val newMessageScreenVD = newVD.partials["root-message-screen"]?.content as? TQMessagesScreenViewData

        val mergedMessageScreenVD = mergeMessagesScreen(
            oldVD = oldMessageScreenVD,
            newVD = newMessageScreenVD,
            updateLoadMoreUrl = isFromPagination
        )

        val mergedNavBars = mergeNavigationBars(oldVD.nav, newVD.nav, newVD.partials)
        // data and messageScreenVD are both set to the same merged screen, so either field reads
        // the merged messages.
        val mergedConversationVD = oldVD.copy(
            data = mergedMessageScreenVD,
            messageScreenVD = mergedMessageScreenVD,
            nav = mergedNavBars,
            partials = mergePartials(oldPartials = oldVD.partials, newPartials = newVD.partials),
            formManagers = newVD.formManagers,
            topNavBar = mergedNavBars.findTopNavBar(),
            bottomNavBar = mergedNavBars.findBottomNavBar(),
            trackingMetaData = newVD.trackingMetaData,
            metaData = newVD.metaData,
            clientStoreMetadata = if (isFromPagination)
                oldVD.clientStoreMetadata
            else
                mergeClientStoreMetaData(oldVD.clientStoreMetadata, newVD.clientStoreMetadata),
            additionalTrackingMetaData = newVD.additionalTrackingMetaData
        )
        // Replaces the plain new formManagers set in copy with the merged list; orEmpty turns a
        // null result (both sides null) into an empty list.
        mergedConversationVD.formManagers = mergeFormManagers(
            oldManagersVD = oldVD.formManagers, newManagersVD = newVD.formManagers
        ).orEmpty()

        return mergedConversationVD

    }

    /**
     * On a poll, the notification list is read from the "root-conversations-screen" partial and
     * the old nav bars are kept as they are. Otherwise the model's own notificationListVD is used
     * and the nav bars are merged.
     */
    fun mergeConversationList(
        oldVD: MerlinConversationListViewData?,
        newVD: MerlinConversationListViewData?,
        isFromPolling: Boolean
    ): MerlinConversationListViewData? {
        if (newVD == null) return oldVD
        if (oldVD == null) return newVD

        val oldNotificationListVD = oldVD.notificationListVD
        val newNotificationListVD = if (isFromPolling)
            newVD.partials["root-conversations-screen"]?.content as? TQNotificationListViewData
        else
            newVD.notificationListVD

        val mergedNotificationList = mergeNotificationList(oldNotificationListVD, newNotificationListVD)
        val mergedNavBars = if (isFromPolling)
            oldVD.nav
        else
            mergeNavigationBars(oldVD.nav, newVD.nav, newVD.partials)

        val mergedConversationListVD = oldVD.copy(
            id = UUID.randomUUID().toString(),
            data = mergedNotificationList,
            notificationListVD = mergedNotificationList,
            nav = mergedNavBars,
            partials = mergePartials(oldPartials = oldVD.partials, newPartials = newVD.partials),
            formManagers = newVD.formManagers,
            topNavBar = mergedNavBars.findTopNavBar(),
            bottomNavBar = mergedNavBars.findBottomNavBar(),
            trackingMetaData = newVD.trackingMetaData,
            metaData = newVD.metaData,
            clientStoreMetadata = mergeClientStoreMetaData(oldVD.clientStoreMetadata, newVD.clientStoreMetadata),
            additionalTrackingMetaData = newVD.additionalTrackingMetaData
        )
        mergedConversationListVD.formManagers = mergeFormManagers(
            oldManagersVD = oldVD.formManagers, newManagersVD = newVD.formManagers
        ).orEmpty()
        return mergedConversationListVD
    }

    /**
     * A new bar replaces the old bar with the same variant and partialId in its position; a bar
     * with no match is appended at the end.
     */
    private fun mergeNavigationBars(
        oldNavBars: List<TQNavigationBarViewData>?,
        newNavBars: List<TQNavigationBarViewData>?,
        newPartials: HashMap<String, TQPartialViewData>?
    ): List<TQNavigationBarViewData>? {
        if (oldNavBars == null) return newNavBars
        if (newNavBars == null) return oldNavBars

        val mergedNavBars = oldNavBars.toMutableList()

        newNavBars.forEach {
            val sameBar = mergedNavBars.find { bar ->
                bar.variant == it.variant && bar.partialId == it.partialId
            }

            if (sameBar != null) {
                val index = mergedNavBars.indexOf(sameBar)
                mergedNavBars[index] = it
            } else {
                mergedNavBars.add(it)
            }
        }

        // Drop bottom bars of updated partials that no longer have one
        newPartials?.keys?.forEach { partialId ->
            if (newNavBars.findBottomNavBar(partialId) == null) {
                // If the merged list has no bottom bar for that partial, remove(null) simply
                // returns false and nothing changes.
                mergedNavBars.remove(mergedNavBars.findBottomNavBar(partialId))
            }
        }

        return mergedNavBars

    }

    private fun mergeNotificationList(
        oldVD: TQNotificationListViewData?,
        newVD: TQNotificationListViewData?
    ): TQNotificationListViewData? {
        if (oldVD == null) return newVD
        if (newVD == null) return oldVD

        // The old list is used only when the new one is null; nothing is combined.
        return newVD // full replace
    }

    private fun mergePartials(
        oldPartials: HashMap<String, TQPartialViewData>,
        newPartials: HashMap<String, TQPartialViewData>
    ): HashMap<String, TQPartialViewData> {

        // Copies the old map, so neither input is mutated. New values win on the same key, and old
        // keys that are absent from the new map survive.
        val mergedPartial = HashMap(oldPartials)
        mergedPartial.putAll(
            newPartials
        )
        return mergedPartial
    }

    /**
     * Returns the first bottom-variant bar for the given partial, or null when none exists or the
     * receiver is null.
     */
    private fun List<TQNavigationBarViewData>?.findBottomNavBar(partialId: String) =
        this?.firstOrNull { it.variant == NavigationBarVariant.BOTTOM && it.partialId == partialId }
}
