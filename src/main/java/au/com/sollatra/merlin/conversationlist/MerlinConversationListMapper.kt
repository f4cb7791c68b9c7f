/*
 * Turns a MerlinData response into the conversation list view data and returns null for null
 * input. Root data, partials, navigation items and metadata each go through their own mapper. The
 * top and bottom bars are then picked out of the mapped navigation, and the metadata is split
 * between client-store entries and the rest before form managers are attached.
 */
package au.com.sollatra.merlin.conversationlist

import au.com.sollatra.bellobasemodule.api.data.commons.MerlinData
import au.com.sollatra.bellobasemodule.util.Mapper
import au.com.sollatra.merlin.findBottomNavBar
import au.com.sollatra.merlin.findTopNavBar
import au.com.sollatra.merlin.toPartialViews
import au.com.sollatra.merlin.toTypeMap
import app.viewmapper.ChildDataMapper
import com.sollatra.torq_android_shared.widget.form.FormTreeWalker
import com.sollatra.torq_android_shared.widget.notificationList.TQNotificationListViewData
import conversation.merge.MetaDataCookies
import metadata.mapper.MetaDataMapper
import navigation.mapper.NavigationBarMapper

class MerlinConversationListMapper(
    private val managerMapper: ChildDataMapper,
    private val metaDataMapper: MetaDataMapper,
    private val navigationBarMapper: NavigationBarMapper,
) : Mapper<MerlinConversationListViewData, MerlinData> {
    override fun executeMapping(type: MerlinData?): MerlinConversationListViewData? {
        type?.let {
            // Assigned before any navigation item is mapped below, so the navigation mapper uses
            // the same ChildDataMapper as the root data.
            navigationBarMapper.typeResolver = managerMapper
            val data = managerMapper.mapChild(it.data)
            val partials = it.partials?.toTypeMap(managerMapper)
            // Items that the navigation mapper turns into null are dropped, and a missing nav list
            // stays null rather than becoming empty.
            val nav = it.nav?.map { n -> navigationBarMapper.toViewData(n) }?.filterNotNull()
            val md = it.metaData.map(metaDataMapper::map).filterNotNull()

            // Kept separately only when the root maps to a notification list; the screen then
            // draws it instead of the generic data.
            val conversationList: TQNotificationListViewData? = if(data is TQNotificationListViewData) data else null
            val topNav = nav?.findTopNavBar()
            val bottomNav = nav?.findBottomNavBar()
            val partialViews = partials.toPartialViews(nav)

            // Each mapped metadata entry lands in exactly one of metaData and clientStoreMetadata,
            // decided by isClientStoreMetaData.
            return MerlinConversationListViewData(
                data = data,
                notificationListVD = conversationList,
                nav = nav,
                partials = partialViews,
                topNavBar = topNav,
                bottomNavBar = bottomNav,
                metaData = md.filterNot { metadata -> MetaDataCookies.isClientStoreMetaData(metadata) },
                clientStoreMetadata = md.filter { metadata -> MetaDataCookies.isClientStoreMetaData(metadata) },
            ).apply {
                // Runs on the fully built view data before it is returned.
                FormTreeWalker.attachFormManagers(this)
            }
        }
        return null
    }
}
