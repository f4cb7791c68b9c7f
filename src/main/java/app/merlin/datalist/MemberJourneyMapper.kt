package app.merlin.datalist

import app.layout.LayoutTranslator
import app.viewmapper.ChildDataMapper
import au.com.sollatra.basemodule.util.mapNavigationBars
import au.com.sollatra.basemodule.util.orDefault
import au.com.sollatra.buyingmodule.ui.merlin.MerlinNavigationBarMapper
import au.com.sollatra.buyingmodule.ui.merlin.memberJourney.MerlinMemberJourneyViewData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.stock_details.MerlinDataListData
import com.sollatra.torq_android_shared.api.model.TQChildData
import com.sollatra.torq_android_shared.widget.TQPartialViewData
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.link.LinkSize
import com.sollatra.torq_android_shared.widget.link.TQLinkViewData
import com.sollatra.torq_android_shared.widget.paddedbox.TQPaddedBoxViewData
import metadata.mapper.MetaDataMapper
import navigation.mapper.NavigationBarMapper

/**
 * Maps nav, partials and model data to a [MerlinMemberJourneyViewData] object.
 */
class MemberJourneyMapper(
    private val managerMapper: ChildDataMapper,
    private val metaDataMapper: MetaDataMapper,
    private val navigationBarMapper: NavigationBarMapper,
    firebaseInstance: String
) {

    companion object MemberJourneyMapperCompanion

    /**
     * Passes the firebase instance to the child data mapper
     */
    init {
        with(managerMapper) {
            // The child mapper is shared, so this ad unit id applies to every child it maps. That
            // includes navigation bars and partials mapped through it later.
            setAdUnitId(firebaseInstance)
        }
    }

    /**
     * Maps a [MerlinDataListData] instance into an
     * [MerlinMemberJourneyViewData] instance
     *
     * @param data the list data from the datastore
     * @return the mapped member journey view data
     */
    fun toMemberJourney(
        data: MerlinDataListData?
    ): MerlinMemberJourneyViewData? {

        return data?.let { dataListData ->
            val metaData = dataListData.metaData
                .mapNotNull { metadata -> metaDataMapper.map(metadata) }

            // Only "TrackingMetaData" entries are kept. The mutable list is handed to the view
            // data as metaDataViewData.
            val tqMetadata = metaData
                .filter { metaDataViewData ->
                    metaDataViewData.type == "TrackingMetaData"
                }
                .toMutableList()

            // The first tracking entry for "journey_module" is used, or null when none matches.
            val tqMetaDataViewData = tqMetadata
                .firstOrNull { metaDataViewData ->
                    metaDataViewData.tracking?.item == "journey_module"
                }

            val content = dataListData.data.let(managerMapper::mapChild)
            // Assigned before the navigation bars are mapped below, so they go through the same
            // configured child mapper.
            navigationBarMapper.typeResolver = managerMapper
            val contentList = LayoutTranslator.flatten(content)

            // Some common stuff between nav and partials example
            val partialViewsMap = HashMap<String, TQTypeBase>()
            // A null nav gives null navBars, which in turn leaves topNav null.
            val navBars = dataListData.nav.let { data ->
                data?.mapNavigationBars(navigationBarMapper)
            }

            // partials mapped by the child mapper, skipping those that could not be mapped
            dataListData.partials
                ?.mapValues { (_, childData) -> managerMapper.mapChild(childData) }
                ?.forEach { (key, value) ->
                    if (value != null) {
                        // Partials the child mapper cannot map are left out. A null partials map
                        // leaves this map empty.
                        partialViewsMap[key] = value
                    }
                }

            contentList.forEach {
                // Only links wrapped directly in a padded box are adjusted. The size is written
                // into the existing view data, so styledContent carries the change.
                if (it is TQPaddedBoxViewData) {
                    val innerData = it.viewData
                    if (innerData is TQLinkViewData) {
                        innerData.size = innerData.size.orDefault(LinkSize.LARGE)
                    }
                }
            }
            val styledContent = contentList.toList()

            val topNav = navBars?.let {
                MerlinNavigationBarMapper.findTopNavBar(navBars, true)
            }
            val navBars2 = dataListData.nav?.let { data ->
                data.mapNavigationBars(navigationBarMapper)
            }

            // The partial views are built from the mapped partials together with the mapped
            // navigation bars.
            val partialViews = MerlinNavigationBarMapper.toPartialViews(
                partialViewsMap,
                navBars
            )



            MerlinMemberJourneyViewData(
                data =  content,
                dataList =  styledContent,
                nav = navBars2,
                topNavBar = topNav,
                partials =  partialViews,
                metaData =  metaData,
                trackingMetaData =  tqMetaDataViewData,
                additionalTrackingMetaData =  tqMetadata
            )
        }
    }

    /**
     * Method used to map a Map of [TQChildData] instances to a Map of
     * [TQPartialViewData] instances.
     *
     * @param partials The Map of [TQChildData] to map.
     *
     * @return The Map of [TQPartialViewData] instances.
     */
    fun mapPartials(partials: HashMap<String, TQChildData>): HashMap<String, TQPartialViewData> {
        // This uses the same child mapper, so the ad unit id set in init also applies here.
        return MerlinNavigationBarMapper.toPartialViewMap(
            partials,
            managerMapper
        )
    }
}
