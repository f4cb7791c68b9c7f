/*
 * Converts a MerlinData response into MerlinConversationViewData, or returns null when the input
 * is null. The injected mappers map the child data, the partials, the navigation bars and the
 * metadata separately. The mapped navigation bars are used three times: for the partial views and
 * for the top and bottom bar lookups. Metadata is split into client-store entries and tracking
 * entries, and form managers are attached to the assembled result before it is returned.
 */
package au.com.sollatra.merlin.conversation

import au.com.sollatra.bellobasemodule.api.data.commons.MerlinData
import au.com.sollatra.bellobasemodule.util.Mapper
import au.com.sollatra.merlin.findBottomNavBar
import au.com.sollatra.merlin.findTopNavBar
import au.com.sollatra.merlin.toPartialViews
import au.com.sollatra.merlin.toTypeMap
import com.sollatra.torq_android_shared.widget.form.FormTreeWalker
import com.sollatra.torq_android_shared.widget.messagesscreen.TQMessagesScreenViewData
import conversation.merge.MetaDataCookies
import metadata.mapper.MetaDataMapper
import navigation.mapper.NavigationBarMapper
import app.viewmapper.ChildDataMapper

class MerlinConversationMapper(
    private val managerMapper: ChildDataMapper,
    private val metaDataMapper: MetaDataMapper,
    private val navigationBarMapper: NavigationBarMapper
) : Mapper<MerlinConversationViewData, MerlinData> {

    override fun executeMapping(type: MerlinData?): MerlinConversationViewData? {
        if (type != null) {
            // The navigation bar mapper gets the child mapper as its type resolver here, before
            // any nav entry is mapped below.
            navigationBarMapper.typeResolver = managerMapper
            val partialViews = type.partials?.toTypeMap(managerMapper)
            val viewData = managerMapper.mapChild(type.data)

            val navigationBars = type.nav?.mapNotNull { data ->
                navigationBarMapper.toViewData(data)
            }

            // Entries for which metaDataMapper returns null are dropped, so the result can be
            // shorter than type.metaData.
            val metaDataViewData = type.metaData
                .map { data -> metaDataMapper.map(data) }
                .mapNotNull { data -> data }

            val viewData2 = MerlinConversationViewData(
                data = viewData,
                messageScreenVD = viewData as? TQMessagesScreenViewData,
                nav = navigationBars,
                partials = partialViews.toPartialViews(navigationBars),
                topNavBar = navigationBars?.findTopNavBar(),
                bottomNavBar = navigationBars?.findBottomNavBar(),
                additionalTrackingMetaData = metaDataViewData.filterNot { data ->
                    MetaDataCookies.isClientStoreMetaData(data)
                },
                clientStoreMetadata = metaDataViewData.filter { data ->
                    MetaDataCookies.isClientStoreMetaData(data)
                }
            )

            // Runs on the fully built view data, so every field above is already set when form
            // managers are attached.
            FormTreeWalker.attachFormManagers(viewData2)

            return viewData2
        } else {
            return null
        }
    }
}
