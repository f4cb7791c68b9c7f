/*
 * Turns a MerlinSavedCarsData response into MerlinSavedCarsViewData. The root child goes through
 * the ChildDataMapper and is flattened into a list, navigation items and partials are mapped, and
 * metadata is converted; then pagination and form managers are attached. The ChildDataMapper is
 * shared state: it gets its ad unit id once at construction, and each map call also installs it as
 * the navigation mapper's type resolver. mapPartials reuses the same child mapper for partial
 * reloads.
 */
package au.com.sollatra.buyingmodule.ui.merlin.savedCars

import au.com.sollatra.buyingmodule.ui.merlin.MerlinNavigationBarMapper
import app.ads.support.AdMetadataInjector
import app.layout.LayoutTranslator
import app.viewmapper.ChildDataMapper
import app.torq.metadata.getPaginationMetadata
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.savedCar.MerlinSavedCarsData
import com.sollatra.torq_android_shared.api.model.TQChildData
import com.sollatra.torq_android_shared.widget.TQPartialViewData
import com.sollatra.torq_android_shared.widget.form.FormTreeWalker
import com.sollatra.torq_android_shared.widget.pageflowstack.TQPageFlowStackViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import metadata.mapper.MetaDataMapper
import navigation.mapper.NavigationBarMapper

@Instrumented
class MerlinSavedCarsViewDataMapper(
    private val managerMapper: ChildDataMapper,
    private val metaDataMapper: MetaDataMapper,
    private val navigationBarMapper: NavigationBarMapper,
    firebaseInstance: String
) {

    /**
     * Runs once per mapper, before any map or mapPartials call can use managerMapper.
     */
    init {
        managerMapper.setAdUnitId(firebaseInstance)
    }

    /**
     * Returns null for null input. The type resolver is reassigned on every call, before any
     * navigation item is mapped.
     */
    fun map(
        data: MerlinSavedCarsData?
    ): MerlinSavedCarsViewData? = data?.let { savedCarsData ->

        navigationBarMapper.typeResolver = managerMapper

        val base = managerMapper.mapChild(savedCarsData.getData())
        val nav = savedCarsData.getNav()
            ?.mapNotNull { navigationBarMapper.toViewData(it) }

        val partialData = savedCarsData.getPartials()?.let { partialsDto ->
            MerlinNavigationBarMapper.mapChildDataToTypes(partialsDto, managerMapper)
        }

        val formattedList =
            LayoutTranslator.flatten(base).toMutableList()
        // The mutable flattened list and the response metadata are handed to AdMetadataInjector
        // before the list is stored as dataList.
        AdMetadataInjector.injectIntoChildren(formattedList, savedCarsData.getMetaData())

        // pageFlowVD is null when base is not a page-flow stack. topNavBar and bottomNavBar are
        // null when the response has no nav list.
        val savedCarsVD = MerlinSavedCarsViewData(
            data = base,
            pageFlowVD = base as? TQPageFlowStackViewData,
            dataList = formattedList,
            nav = nav,
            partials = MerlinNavigationBarMapper.toPartialViews(
                partialData,
                nav
            ),
            topNavBar = nav?.let { MerlinNavigationBarMapper.findTopNavBar(nav) },
            bottomNavBar = nav?.let { MerlinNavigationBarMapper.findBottomNavBar(nav) },
            metaData = savedCarsData.getMetaData().mapNotNull {
                metaDataMapper.map(it)
            }
        )

        // canPaginate is true only when the mapped metadata carries pagination metadata. With no
        // page-flow stack, nothing is set.
        savedCarsVD.apply {
            pageFlowVD?.canPaginate = savedCarsVD.metaData?.getPaginationMetadata() != null
        }

        // Runs on the fully built view data, so the walker sees the final children.
        FormTreeWalker.attachFormManagers(savedCarsVD)

        savedCarsVD
    }

    fun mapPartials(partials: HashMap<String, TQChildData>?): HashMap<String, TQPartialViewData> =
        MerlinNavigationBarMapper.toPartialViewMap(partials, managerMapper)
}
