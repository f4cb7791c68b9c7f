/*
 * Builds Merlin data-list screen view data. toViewData maps the partials, body, navigation bars
 * and metadata, then flattens the body and injects ad metadata into it. It then walks every view
 * to hand ads the page-level targets and to detect scroll areas, and attaches form managers to the
 * result. withLocationFilters maps an auto-complete response and merges it into an existing view
 * as the location filters partial. The shared child mapper receives the ad unit id at construction
 * and also serves as the navigation bar mapper's type resolver.
 */
package app.merlin.list

import au.com.sollatra.basemodule.baseactionviewdata.MerlinGenericScreenViewData
import au.com.sollatra.buyingmodule.ui.merlin.MerlinNavigationBarMapper
import au.com.sollatra.buyingmodule.ui.merlin.stockDetail.model.MerlinDataListViewData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.stock_details.MerlinDataListData
import app.ads.support.AdMetadataInjector
import app.form.ScreenViewDataMerger
import app.layout.LayoutTranslator
import app.torqactions.ActionViewDataMapper
import app.viewmapper.ChildDataMapper
import com.sollatra.torq_android_shared.api.model.TQAutoCompleteResponseData
import com.sollatra.torq_android_shared.widget.TQPartialViewData
import com.sollatra.torq_android_shared.widget.TQScreenBaseViewData
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.ads.TQAdsViewData
import com.sollatra.torq_android_shared.widget.autocomplete.TQAutoCompleteViewData
import com.sollatra.torq_android_shared.widget.form.FormTreeWalker
import com.sollatra.torq_android_shared.widget.navigationbar.NavigationBarVariant
import com.sollatra.torq_android_shared.widget.scrollarea.TQScrollAreaViewData
import mappers.partialview.unwrapPaddedBox
import metadata.mapper.MetaDataMapper
import navigation.mapper.NavigationBarMapper
import autocomplete.AutoCompleteResponseMapper
import java.util.UUID
import kotlin.jvm.internal.Ref

class MerlinDataListMapper(
    private val managerMapper: ChildDataMapper,
    private val metaDataMapper: MetaDataMapper,
    private val navigationBarMapper: NavigationBarMapper,
    private val partialMapper: MerlinScreenMapper,
    private val actionMapper: ActionViewDataMapper,
    private val autoCompleteResponseMapper: AutoCompleteResponseMapper,
    firebaseInstance: String
) {
    /**
     * Runs once per instance, before any mapping call, so the child mapper already holds the ad
     * unit id when toViewData uses it.
     */
    init {
        managerMapper.setAdUnitId(firebaseInstance)
    }

    fun withLocationFilters(data: TQAutoCompleteResponseData?, view: MerlinDataListViewData): MerlinDataListViewData {

        // Pick the first location-* manager / auto-complete element
        val managersWithAutoComplete = view.formManagers.firstOrNull { mgr ->
            mgr.formId.startsWith("location") &&
                mgr.elements.isNotEmpty()
        }

        // The auto-complete mapper is stateful, so its form id and field name are set before it
        // maps this response; when no location manager matches, both are set to null.
        autoCompleteResponseMapper.setFormId(managersWithAutoComplete?.formId)

        // Uses the fieldId of the first auto-complete element; a manager whose elements include no
        // auto-complete element gives a null field name.
        autoCompleteResponseMapper.setFieldName(
            managersWithAutoComplete?.elements
                ?.filterIsInstance<TQAutoCompleteViewData>()
                ?.firstOrNull()?.fieldId
        )

        // Wrap the mapped response in the location filters container partial
        val localBusinesses = autoCompleteResponseMapper.map(data)

        // Stays empty when the response maps to null, and the merge is still attempted with no
        // partials.
        val partials = HashMap<String, TQPartialViewData>()
        if (localBusinesses != null) {
            partials[CONTAINER_LOCATION_FILTERS] = TQPartialViewData(
                content = localBusinesses,
                partialId = CONTAINER_LOCATION_FILTERS
            )
        }

        // The Boolean result decides whether a fresh copy or the same view is returned.
        val mergedScreen = ScreenViewDataMerger.mergeScreenData(
            originalVD = view,
            newVD = TQScreenBaseViewData(
                partials = partials
            )
        )
        // Only the form id (a fresh key) differs in the copy, so it compares unequal to the previous
        // value. When nothing merged, the same instance is returned.
        return if (mergedScreen) {
            view.copy(formId = UUID.randomUUID().toString())
        } else view
    }

    /**
     * Called once for each view in the walked tree. Padded boxes are unwrapped first so that a
     * wrapped ad or scroll area still matches. Each ad is assigned the one shared target map, and
     * any scroll area sets the flag, which nothing resets to false.
     */
    private fun applyAdsAndScroll(adPageLevelTargets: HashMap<String, String>, isListScrolling: Ref.BooleanRef, newItem: TQTypeBase) {
        val unwrappedItem = newItem.unwrapPaddedBox()

        when (unwrappedItem) {
            is TQAdsViewData -> {
                unwrappedItem.adPageLevelTarget = adPageLevelTargets
            }

            is TQScrollAreaViewData -> isListScrolling.element = true
            else -> {
                // Ignore other types
            }
        }
    }

    fun toViewData(data: MerlinDataListData?): MerlinDataListViewData? {
        if (data == null) return null

        // Only the first TrackingMetaData entry feeds metaData; metaDataList below maps every
        // entry and drops those that map to null.
        val metaData = metaDataMapper.map(
            data.metaData.firstOrNull { it.type == TRACKING_METADATA_TYPE }
        )

        // Assigned before the nav items are mapped, so that mapping can use the same child mapper.
        navigationBarMapper.typeResolver = managerMapper
        val topActions = data.nav?.mapNotNull {
            navigationBarMapper.toViewData(it)
        } ?: emptyList()

        val partialsMap = HashMap<String, TQTypeBase>()
        // Partials that map to null are skipped rather than stored.
        data.partials?.mapValues { managerMapper.mapChild(it.value) }?.forEach { (name, viewData) ->
            viewData?.let { partialsMap[name] = it }
        }

        val bodyItem = managerMapper.mapChild(data.data)
        // A mutable list is passed to the injector below, so it can change the body before the
        // tree walk sees it.
        val body = LayoutTranslator.flatten(bodyItem).toMutableList()

        AdMetadataInjector.injectIntoChildren(body, data.metaData)

        val metaDataList = data.metaData.map { metaDataMapper.map(it) }.filterNotNull()

        // Targets from every AdTargetMetaData entry merge into one map, with later entries winning
        // on duplicate keys: {a=1} followed by {a=2, b=3} gives {a=2, b=3}.
        val globalAdPageLevelTargets = HashMap<String, String>()
        metaDataList.filter { it.type == "AdTargetMetaData" }
            .forEach { meta ->
                meta.pageLevelTarget?.also { globalAdPageLevelTargets.putAll(it) }
            }

        // A Ref lets the walk callback set the flag; it stays false when no scroll area is found
        // anywhere in the body.
        val isListToScroll = Ref.BooleanRef().apply { element = false }
        body.forEach { rootChild ->
            LayoutTranslator.forEachView(rootChild) {
                applyAdsAndScroll(
                    adPageLevelTargets = globalAdPageLevelTargets,
                    isListScrolling = isListToScroll,
                    newItem = it
                )
            }
        }

        val navBar = MerlinNavigationBarMapper.findTopNavBar(topActions)

        // Bars that carry a partialId are excluded, so only a standalone bottom bar qualifies.
        val bottomNavBar = topActions.firstOrNull {
            it.variant == NavigationBarVariant.BOTTOM && it.partialId == null
        }

        val partialViews = MerlinNavigationBarMapper.toPartialViews(partialsMap, topActions)

        val scopes = data.scopes.orEmpty()

        // Form managers are attached to the finished view before it is returned.
        return MerlinDataListViewData(
            viewData = bodyItem,
            children = body,
            navigationBars = topActions,
            topNavigationBar = navBar,
            bottomNavigationBar = bottomNavBar,
            metaData = metaData,
            metaDataList = metaDataList,
            partials = partialViews,
            isHeaderScrolling = isListToScroll.element,
            scopes = scopes
        ).also { FormTreeWalker.attachFormManagers(it) }
    }

    /**
     * Delegates entirely to the Merlin screen mapper.
     */
    fun fromGenericScreen(data: MerlinGenericScreenViewData): MerlinDataListViewData? {
        return partialMapper.toMerlinDataList(data)
    }

    companion object {
        /**
         * Public so that callers outside the class can match tracking metadata by the same type
         * string.
         */
        const val TRACKING_METADATA_TYPE = "TrackingMetaData"
        /** ID of the partial that holds the location filters */
        private const val CONTAINER_LOCATION_FILTERS = "location-filters-container"
    }
}
