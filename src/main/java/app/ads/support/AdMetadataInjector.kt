/*
 * Walks a tree of view data and, for each ad view it reaches, sets a correlator number and a
 * page-level target map taken from page metadata. injectIntoChildren is the entry point, and it
 * and injectMetadata call each other. Each node is unwrapped first, then descent goes through
 * stacks, tabs, grids, carousels, cards and stack sections, and any other type is left alone.
 * Every ad gets values from the same metadata list: the "page/gamAdsCorrelatorId" entry parsed by
 * CorrelatorIdParser, and the first "AdTargetMetaData" entry's target map with client ID, app
 * version and theme mode added. The object holds no state and only changes the ad view data passed
 * in.
 */
package app.ads.support

import au.com.sollatra.basemodule.AppContextProvider
import au.com.sollatra.basemodule.util.getAppVersionName
import au.com.sollatra.basemodule.util.getThemeMode
import com.sollatra.torq_android_shared.api.model.metadata.TQMetaData
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.ads.TQAdsViewData
import com.sollatra.torq_android_shared.widget.cards.TQCardViewData
import com.sollatra.torq_android_shared.widget.carousel.TQCarouselViewData
import com.sollatra.torq_android_shared.widget.grid.TQGridViewData
import com.sollatra.torq_android_shared.widget.grid.item.TQGridItemViewData
import com.sollatra.torq_android_shared.widget.stack.TQStackViewData
import com.sollatra.torq_android_shared.widget.stacksection.TQStackSectionViewData
import com.sollatra.torq_android_shared.widget.tabs.tabs.TQTabsViewData
import com.sollatra.torq_android_shared.widget.tabs.tabsitem.TQTabsItemViewData
import mappers.partialview.PaddedBoxUnwrapper
import preferences.ColorModePreferences

/**
 * Orchestrates the injection of GAM correlator IDs and ad metadata
 * into the TQ component tree.
 */
internal object AdMetadataInjector {
    /**
     * Injects GAM correlator ID and pageLevelTarget
     * into all TQAdsViewData instances in a list of children.
     */
    fun injectIntoChildren(
        childrenList: List<TQTypeBase>,
        metaData: List<TQMetaData>,
    ) {
        // Children are handled in list order, and recursion back into this method makes the walk
        // depth-first over the whole tree.
        childrenList.forEach { child -> injectMetadata(child, metaData = metaData) }
    }

    /**
     * Recursively injects metadata into a single child and its nested children.
     */
    private fun injectMetadata(
        child: TQTypeBase,
        metaData: List<TQMetaData>,
    ) {
        // The type check runs on the unwrapped value, so an ad or container inside a padded box is
        // still reached.
        when (val unwrappedChild = PaddedBoxUnwrapper.unwrapPaddedBox(child)) {
            is TQAdsViewData -> {
                applyGamCorrelatorId(unwrappedChild, metaData)
                applyAdParams(unwrappedChild, metaData)
            }
            is TQStackViewData -> {
                // A null child list becomes empty through orEmpty, so that branch simply does
                // nothing.
                injectIntoChildren(unwrappedChild.childrenList.orEmpty().toList(), metaData = metaData)
            }
            is TQTabsViewData -> {
                injectIntoChildren(unwrappedChild.children.orEmpty().toList(), metaData = metaData)
            }
            is TQTabsItemViewData -> {
                // Containers with a single child recurse straight into injectMetadata, and a null
                // child is skipped.
                unwrappedChild.child?.let { injectMetadata(it, metaData = metaData) }
            }
            is TQGridViewData -> {
                injectIntoChildren(unwrappedChild.gridItems.orEmpty().toList(), metaData = metaData)
            }
            is TQGridItemViewData -> {
                unwrappedChild.child?.let { injectMetadata(it, metaData = metaData) }
            }
            is TQCarouselViewData -> {
                injectIntoChildren(unwrappedChild.cardList.orEmpty().toList(), metaData = metaData)
            }
            is TQCardViewData -> {
                unwrappedChild.child?.let { injectMetadata(it, metaData = metaData) }
            }
            is TQStackSectionViewData -> {
                injectIntoChildren(unwrappedChild.childrenList.orEmpty().toList(), metaData = metaData)
            }
            else -> { /* no-op for non-container types */ }
        }
    }

    /**
     * Extracts GAM correlator ID from metadata.
     */
    private fun getGamCorrelatorId(metaData: List<TQMetaData>): Long {
        val correlatorElement = metaData.find { it.key == "page/gamAdsCorrelatorId" }?.value
        // A missing key, a null value or text that is not a whole number all give 0; a value of
        // "12345" gives 12345.
        return CorrelatorIdParser.parseCorrelatorId(correlatorElement) ?: 0L
    }

    /**
     * Returns null both when no entry has type "AdTargetMetaData" and when that entry's
     * pageLevelTarget is null.
     */
    @SuppressWarnings("PreferPopularAlternativeOverStandardLibrary")
    private fun getAdTargetMetadata(metaData: List<TQMetaData>): HashMap<String, String>? {
        return metaData
            .firstOrNull { it.type == "AdTargetMetaData" }
            ?.pageLevelTarget
    }

    /**
     * Applies GAM correlator ID to the ad view data.
     */
    private fun applyGamCorrelatorId(
        adsVD: TQAdsViewData,
        metaData: List<TQMetaData>,
    ) {
        // The lookup is repeated for each ad, but with the same metadata list every ad gets the
        // same number.
        adsVD.setCurrentCorrelatorValue(getGamCorrelatorId(metaData))
    }

    /**
     * Applies ad target metadata including client ID, app version, and theme mode.
     */
    private fun applyAdParams(
        adsVD: TQAdsViewData,
        metaData: List<TQMetaData>,
    ) {
        val adTarget = getAdTargetMetadata(metaData)
        // A missing client ID or app context gives an empty string rather than leaving the key
        // out.
        val extraData =
            hashMapOf(
                "gaclientId" to ColorModePreferences.getGaClientId().orEmpty(),
                "appversion" to
                    (
                        AppContextProvider.getInstanceOrNull()?.let { getAppVersionName(it) }.orEmpty()
                    ),
                "mode" to getThemeMode(AppContextProvider.getInstanceOrNull()),
            )
        // When there is no target map, the extra values are dropped and adPageLevelTarget becomes
        // null. Otherwise keys with the same names are overwritten.
        adTarget?.putAll(extraData)
        adsVD.adPageLevelTarget = adTarget
    }
}
