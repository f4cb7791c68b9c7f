/*
 * Turns a MerlinDataListData page into MerlinDataListViewData. The top-level child, the partials
 * and the navigation bars are all mapped through one shared ChildDataMapper. The top-level result
 * is flattened into a child list that receives ad metadata, and page-level ad targets are copied
 * onto every ads view. Form managers are attached to the finished view data.
 */
package app.merlin3

import app.ads.support.AdMetadataInjector
import au.com.sollatra.basemodule.util.mapNavigationBars
import au.com.sollatra.buyingmodule.ui.merlin.findBottomNavBar
import au.com.sollatra.buyingmodule.ui.merlin.findTopNavBar
import au.com.sollatra.buyingmodule.ui.merlin.toPartialViewMap
import au.com.sollatra.buyingmodule.ui.merlin.toPartialViews
import au.com.sollatra.buyingmodule.ui.merlin.stockDetail.model.MerlinDataListViewData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.stock_details.MerlinDataListData
import com.sollatra.torq_android_shared.api.model.TQChildData
import com.sollatra.torq_android_shared.domain.mapper.metada.TQMetaDataViewData
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.ads.TQAdsViewData
import com.sollatra.torq_android_shared.widget.form.FormTreeWalker
import com.sollatra.torq_android_shared.widget.navigationbar.TQNavigationBarViewData
import com.sollatra.torq_android_shared.widget.scrollarea.TQScrollAreaViewData
import app.viewmapper.ChildDataMapper
import app.layout.LayoutTranslator
import metadata.mapper.MetaDataMapper
import navigation.mapper.NavigationBarMapper
import mappers.partialview.unwrapPaddedBox
import java.util.HashMap

class MerlinDataListMapper (
	 private val managerMapper: ChildDataMapper,
	 private val metaDataMapper: MetaDataMapper,
	 private val navigationBarMapper: NavigationBarMapper,
	firebaseInstance: String
) {

	companion object {}

	init {
		// The firebaseInstance string goes to the child mapper here and is not kept as a field.
		managerMapper.setAdUnitId(firebaseInstance)
	}

	fun toViewData(data: MerlinDataListData?): MerlinDataListViewData? {
		data ?: return null

		// Only the first "TrackingMetaData" entry becomes metaData; if none matches, map receives
		// null.
		val metaData = (metaDataMapper::map)(data.metaData.firstOrNull { it.type == "TrackingMetaData" })

		val topLevelData = managerMapper.mapChild(data.data)

		// The bar mapper is pointed at the child mapper before bars are mapped; a null nav leaves
		// navigationData null.
		navigationBarMapper.typeResolver = managerMapper
		val navigationData = data.nav?.mapNavigationBars(navigationBarMapper)

		// Partials whose child could not be mapped are left out
		val partials = HashMap<String, TQTypeBase>()
		data.partials?.mapValues { managerMapper.mapChild(it.value) }?.forEach { (key, value) ->
			if (value != null) partials[key] = value
		}

		// Copied to a mutable list so AdMetadataInjector can receive it; injection uses the raw
		// metadata.
		val mappedData = LayoutTranslator.flatten(topLevelData).toMutableList()
		AdMetadataInjector.injectIntoChildren(mappedData, data.metaData)

		val metaDataViewDatas = mutableListOf<TQMetaDataViewData>()
		// Entries that map to null are dropped.
		for (item in data.metaData) {
			(metaDataMapper::map)(item)?.let { metaDataViewDatas.add(it) }
		}

		// Targets from all AdTargetMetaData entries are merged in order, so on a duplicate key the
		// later entry wins.
		val adMetadata =  metaDataViewDatas.filter { it.type == "AdTargetMetaData" }
		val pageTargets = hashMapOf<String, String>()
		for (item in adMetadata) {
			item.pageLevelTarget ?.let { pageTargets.putAll(it) }
		}

		var hasScrollArea = false
		for (item in mappedData) {
			// Views are checked after unwrapPaddedBox, so padded ones count too; every ads view
			// gets the same pageTargets instance, and any scroll area sets isHeaderScrolling.
			LayoutTranslator.forEachView(item) { newItem ->
				when (val viewData = newItem.unwrapPaddedBox()) {
					is TQAdsViewData -> {
						viewData.adPageLevelTarget = pageTargets
					}
					is TQScrollAreaViewData -> {
						hasScrollArea = true
					}
					else -> { }// do nothing
				}
			}
		}

		val topBar: TQNavigationBarViewData? = navigationData?.findTopNavBar(true)
		val bottomBar = navigationData?.findBottomNavBar()

		val navBarDict = partials.toPartialViews(navigationData)

		// Missing scopes become an empty list.
		val scopes = data.scopes ?: emptyList()

		val viewData = MerlinDataListViewData(
			viewData = topLevelData,
			children = mappedData,
			navigationBars = navigationData,
			topNavigationBar = topBar,
			bottomNavigationBar = bottomBar,
			metaData = metaData,
			metaDataList = metaDataViewDatas,
			partials = navBarDict,
			scopes = scopes,
			isHeaderScrolling = hasScrollArea
		)
		// Runs last, on the fully built view data.
		FormTreeWalker.attachFormManagers(viewData)
		return viewData
	}

	/**
	 * Maps a partial map apart from toViewData, with the same child mapper.
	 */
	fun mapPartials(partials: HashMap<String, TQChildData>)  = partials.toPartialViewMap(managerMapper)
}
