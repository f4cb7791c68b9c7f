/*
 * Turns a fetched data-list response into the view data for a detail screen. toViewData maps the
 * root child, the navigation bars and the partials through the injected mappers. It then flattens
 * the root into a child list and injects metadata into those children. Next it walks every view to
 * give ads the merged page-level targets and to flag a scroll area as a scrolling header. Private
 * list extensions pick out a media gallery from the first child and the first tabs view,
 * unwrapping padded boxes, and form managers are attached to the finished result.
 */
package app.merlin.datalist

import app.viewmapper.ChildDataMapper
import au.com.sollatra.basemodule.util.mapNavigationBars
import au.com.sollatra.buyingmodule.ui.merlin.findBottomNavBar
import au.com.sollatra.buyingmodule.ui.merlin.findTopNavBar
import au.com.sollatra.buyingmodule.ui.merlin.toPartialViewMap
import au.com.sollatra.buyingmodule.ui.merlin.toPartialViews
import au.com.sollatra.buyingmodule.ui.merlin.stockDetail.model.MerlinDataListViewData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.stock_details.MerlinDataListData
import app.layout.LayoutTranslator
import app.ads.support.AdMetadataInjector
import com.sollatra.torq_android_shared.api.model.TQChildData
import com.sollatra.torq_android_shared.widget.TQPartialViewData
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.utils.dictionary.SpaceDictionary
import com.sollatra.torq_android_shared.widget.ads.TQAdsViewData
import com.sollatra.torq_android_shared.widget.form.FormTreeWalker
import com.sollatra.torq_android_shared.widget.mediaGallery.TQMediaGalleryViewData
import com.sollatra.torq_android_shared.widget.grid.TQGridViewData
import com.sollatra.torq_android_shared.widget.navigationbar.TQNavigationBarViewData
import com.sollatra.torq_android_shared.widget.paddedbox.TQPaddedBoxViewData
import com.sollatra.torq_android_shared.widget.scrollarea.TQScrollAreaViewData
import com.sollatra.torq_android_shared.widget.tabs.tabs.TQTabsViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import mappers.partialview.PaddedBoxUnwrapper
import navigation.mapper.NavigationBarMapper
import metadata.mapper.MetaDataMapper

@Instrumented
class MerlinDataListMapper(
    private val managerMapper: ChildDataMapper,
    private val metaDataMapper: MetaDataMapper,
    private val navigationBarMapper: NavigationBarMapper,
    firebaseInstance: String
) {

    /**
     * The ad unit id is set once at construction, so every later mapChild call through
     * managerMapper runs after it is set.
     */
    init {
        managerMapper.setAdUnitId(firebaseInstance)
    }

    fun toViewData(data: MerlinDataListData?): MerlinDataListViewData? {
        data ?: return null
        // Only the first metadata entry of type "TrackingMetaData" whose tracking event group is
        // "details" becomes the single metaData; when none matches, null is passed to map.
        val metaData = metaDataMapper.map(data.metaData.firstOrNull { it.type == "TrackingMetaData" && it.tracking?.eventGroup == "details" })
        val viewData: TQTypeBase? = managerMapper.mapChild(data.data)

        // This must come before mapNavigationBars so that bar contents resolve child types through
        // the same mapper as the page body.
        navigationBarMapper.typeResolver = managerMapper
        val navigationBars: List<TQNavigationBarViewData>? = data.nav?.mapNavigationBars(navigationBarMapper)

        // Partials whose mapping yields null are dropped rather than stored, so this map holds
        // only resolved views.
        val resolvedAdPartials = hashMapOf<String, TQTypeBase>()
        data.partials
            ?.mapValues { managerMapper.mapChild(it.value) }
            ?.forEach { entry ->
                entry.value?.let { value -> resolvedAdPartials[entry.key] = value }
            }

        // Inject the metadata into the children
        val children = LayoutTranslator.flatten(viewData).toMutableList()
        // This runs on the flattened children before the walk below, which iterates the same list.
        AdMetadataInjector.injectIntoChildren(children, data.metaData)

        // Map metadata into TQMetaDataViewData
        val metaDataViewDataList = data.metaData.mapNotNull { metaDataMapper.map(it) }

        // Collapse page level target metadata
        val adPageLevelTargetMap: HashMap<String, String> = hashMapOf()
        // Targets from all AdTargetMetaData entries are merged in list order with putAll, so a key
        // repeated in a later entry overwrites the earlier value; for example, {pos: a} followed
        // by {pos: b} leaves pos = b.
        metaDataViewDataList.filter { it.type == "AdTargetMetaData" }.forEach { metaDataViewdata ->
            metaDataViewdata.pageLevelTarget?.let {
                adPageLevelTargetMap.putAll(it)
            }
        }

        var isHeaderScrolling = false

        // Pass the page level targets to the ads and detect a scrolling header
        children.forEach { child ->
            LayoutTranslator.forEachView(child) { item ->
                when (val unwrappedItem = PaddedBoxUnwrapper.unwrapPaddedBox(item)) {
                    is TQAdsViewData -> {
                        // Every ad receives the same map instance, so all ads on the page share
                        // one set of targets.
                        unwrappedItem.adPageLevelTarget = adPageLevelTargetMap
                    }

                    is TQScrollAreaViewData -> {
                        // Any scroll area anywhere in the tree, after a padded box is unwrapped,
                        // marks the header as scrolling; nothing sets the flag back to false.
                        isHeaderScrolling = true
                    }
                }
            }
        }

        val topNav = navigationBars?.findTopNavBar(true)
        val bottomNav = navigationBars?.findBottomNavBar()
        val toPartialView = resolvedAdPartials.toPartialViews(navigationBars)

        val galleryViewData = children.findMediaGallery()
        val tabsViewData = children.findTabsView()
        // This is the index in children of the first element that is tabs, either directly or
        // inside a padded box; it is null when there is none.
        val innerContentIndex = children.indexOfTabs()
        val scopes = data.scopes.orEmpty()
        return MerlinDataListViewData(
            viewData = viewData,
            children = children,
            navigationBars = navigationBars,
            topNavigationBar = topNav,
            bottomNavigationBar = bottomNav,
            metaData = metaData,
            metaDataList = metaDataViewDataList,
            partials = toPartialView,
            galleryViewData = galleryViewData,
            tabsViewData = tabsViewData,
            innerContentScrollerIndex = innerContentIndex,
            scopes = scopes,
            isHeaderScrolling = isHeaderScrolling,
        ).apply {
            // Form managers are attached to the fully built view data before it is returned.
            FormTreeWalker.attachFormManagers(this)
        }
    }

    // Map partials
    fun mapPartials(partials: HashMap<String, TQChildData>): HashMap<String, TQPartialViewData> {
        // Each partial is mapped through managerMapper, the same mapper used for the page body.
        return partials.toPartialViewMap(managerMapper)
    }

    /**
     * Only the first child is inspected. A grid yields the gallery inside the scroll area of its
     * first item whose child is a scroll area. A padded box yields its content if that content is
     * a gallery, and a bare gallery is returned as is. Anything else, an empty list or null gives
     * null.
     */
    private fun List<TQTypeBase>?.findMediaGallery(): TQMediaGalleryViewData? {
        return when (val first = this?.firstOrNull()) {
            is TQGridViewData -> {
                val mediaGallery = first.gridItems
                    ?.firstOrNull { it.child is TQScrollAreaViewData }
                    ?.child
                    ?.let { (it as? TQScrollAreaViewData)?.child }
                if (mediaGallery is TQMediaGalleryViewData) {
                    mediaGallery
                } else {
                    null
                }
            }
            is TQPaddedBoxViewData -> first.viewData as? TQMediaGalleryViewData
            is TQMediaGalleryViewData -> first
            else -> null
        }
    }

    /**
     * The return exits the whole function on the first match, so the earliest tabs index wins.
     */
    private fun List<TQTypeBase>?.indexOfTabs(): Int? {
        this?.forEachIndexed { index, element ->
            val unwrappedElement = PaddedBoxUnwrapper.unwrapPaddedBox(element)
            if (unwrappedElement is TQTabsViewData) {
                return index
            }
        }
        return null
    }

    /**
     * This matches the same element that indexOfTabs points at. When that element is a padded box,
     * the box's four paddings are copied onto the tabs view, so the tabs keep the spacing the box
     * gave them.
     */
    private fun List<TQTypeBase>?.findTabsView(): TQTabsViewData? {
        return this?.firstOrNull { PaddedBoxUnwrapper.unwrapPaddedBox(it) is TQTabsViewData }?.let {
            when (it) {
                is TQPaddedBoxViewData -> {
                    val tabsViewData = (it.viewData as? TQTabsViewData) ?: return@let null
                    tabsViewData.paddingTop = it.topPadding.toSpaces()
                    tabsViewData.paddingBottom = it.bottomPadding.toSpaces()
                    tabsViewData.paddingStart = it.startPadding.toSpaces()
                    tabsViewData.paddingEnd = it.endPadding.toSpaces()
                    tabsViewData
                }
                is TQTabsViewData -> it
                else -> null
            }
        }
    }

    // The box holds each padding as a space token per device size, the tabs as SpaceDictionary.
    private fun HashMap<String, String>?.toSpaces(): HashMap<String, SpaceDictionary>? =
        this?.mapNotNull { (size, token) -> SpaceDictionary.fromToken(token)?.let { size to it } }?.toMap(HashMap())
}
