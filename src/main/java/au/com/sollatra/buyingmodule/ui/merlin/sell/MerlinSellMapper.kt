/*
 * Turns a nullable sell landing response into the view data for the sell landing screen.
 * toViewData maps the metadata and picks out tracking entries, maps the main child data,
 * navigation bars and partials, and flattens the layout. It then adds ad metadata to the layout,
 * maps an optional native navigation bar and attaches form managers to the finished result.
 * managerMapper is shared by every step: it gets the ad unit id at construction and is set as the
 * navigation bar mapper's type resolver before bars are mapped. executePartialsMapping uses the
 * same mapper for partial reloads.
 */
package au.com.sollatra.buyingmodule.ui.merlin.sell

import app.ads.support.AdMetadataInjector
import au.com.sollatra.basemodule.util.mapNavigationBars
import au.com.sollatra.buyingmodule.ui.merlin.findBottomNavBar
import au.com.sollatra.buyingmodule.ui.merlin.findTopNavBar
import au.com.sollatra.buyingmodule.ui.merlin.mapChildDataToTypes
import au.com.sollatra.buyingmodule.ui.merlin.toPartialViewMap
import au.com.sollatra.buyingmodule.ui.merlin.toPartialViews
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.sell.MerlinSellData
import com.sollatra.torq_android_shared.api.model.TQChildData
import com.sollatra.torq_android_shared.api.model.metadata.TQMetaData
import com.sollatra.torq_android_shared.domain.mapper.metada.TQMetaDataViewData
import com.sollatra.torq_android_shared.widget.TQPartialViewData
import com.sollatra.torq_android_shared.widget.form.FormTreeWalker
import com.newrelic.agent.android.instrumentation.Instrumented
import app.layout.LayoutTranslator
import metadata.mapper.MetaDataMapper
import app.navbar2.NavigationBarMapper as NativeNavBarMapper
import navigation.mapper.NavigationBarMapper
import app.viewmapper.ChildDataMapper

@Instrumented
class MerlinSellMapper(
    private val managerMapper: ChildDataMapper,
    private val metaDataMapper: MetaDataMapper,
    private val navigationBarMapper: NavigationBarMapper,
    private val nativeNavBarMapper: NativeNavBarMapper,
    firebaseInstance: String
) {
    companion object {}

    init {
        // The constructor argument is only passed on here and is not kept as a field.
        managerMapper.setAdUnitId(firebaseInstance)
    }

    /**
     * Returns null only when data is null; otherwise it builds a result even if the inner parts
     * are null.
     */
    fun toViewData(data: MerlinSellData?): MerlinSellViewData? {
        data?.let {

            val metaDataList: List<TQMetaData>? = data.metaData
            val trackingMetaDataList: List<TQMetaDataViewData>? =
                metaDataList?.filter {
                    // Only entries whose type is exactly "TrackingMetaData" become tracking data,
                    // and entries the mapper maps to null are dropped.
                    it.type == "TrackingMetaData"
                }?.mapNotNull { metaData ->
                    metaDataMapper.map(metaData)
                }?.toMutableList()

            // Picks the first tracking entry whose item is "shared-landing-page", or null if none
            // matches; the whole tracking list still goes into additionalTrackingMetaData.
            val trackingData = trackingMetaDataList?.firstOrNull {
                it.tracking?.item == "shared-landing-page"
            }

            val baseViewData = managerMapper.mapChild(data.data)

            // Set before mapNavigationBars so bar children resolve through the same mapper; this
            // changes the shared navigation mapper on every call.
            navigationBarMapper.typeResolver = managerMapper
            val mappedNavBars = data.nav?.let { navData ->
                navData.mapNavigationBars(navigationBarMapper, false)
            }

            val mappedPartials = data.partials?.let {
                it.mapChildDataToTypes(managerMapper)
            }

            // The flattened layout is copied into a mutable list and handed to the ad injector
            // together with the full metadata list, not just the tracking entries.
            val translatedLayout = LayoutTranslator.flatten(
                baseViewData
            ).toMutableList()

            metaDataList?.let {
                AdMetadataInjector.injectIntoChildren(
                    translatedLayout,
                    metaDataList
                )
            }

            // Maps every metadata entry, so tracking entries appear both here and in the tracking
            // list.
            val metaDataViews = metaDataList?.mapNotNull { metaData ->
                metaDataMapper.map(metaData)
            }


            // Only the first nav entry with variant "native" is used; when there is none, null
            // goes to the mapper, and a null mapping gives a null model and null actions.
            val nativeNavData = data.nav?.firstOrNull { it.variant == "native" }

            val (navBarModel, navActions) =
                nativeNavBarMapper.mapNavigationBar(nativeNavData) ?: Pair(null, null)

            val result = MerlinSellViewData(
                data = baseViewData,
                dataList = translatedLayout,
                nav = mappedNavBars,
                partials = mappedPartials.toPartialViews(mappedNavBars),
                topNavBar = mappedNavBars?.findTopNavBar(),
                nativeNavigationBar = navBarModel,
                actionsMap = navActions,
                bottomNavBar = mappedNavBars?.findBottomNavBar(),
                trackingMetaData = trackingData,
                metaData = metaDataViews,
                additionalTrackingMetaData = trackingMetaDataList
            )

            // Runs after the result is fully built, so the form managers see the complete view
            // data.
            FormTreeWalker.attachFormManagers(result)

            return result
        }
        return null
    }

    /**
     * Maps reloaded partials by key with the same mapper that toViewData uses.
     */
    fun executePartialsMapping(
        partials: HashMap<String, TQChildData>
    ): HashMap<String, TQPartialViewData> =
        partials.toPartialViewMap(managerMapper)
}
