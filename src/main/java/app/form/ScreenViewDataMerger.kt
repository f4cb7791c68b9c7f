/*
 * Merges a newly fetched screen description into an existing one in place and reports whether
 * anything changed. Incoming partials are swapped into both the partial map and the base data
 * tree, and the flat layout list is then rebuilt. Navigation bars are upserted by variant and
 * partial id, stale bottom bars are dropped, and unseen form managers are appended. The top and
 * bottom bar shortcuts are then recomputed from the merged list, and form managers are re-attached
 * only when a change was reported. With a null original nothing happens and false is returned.
 */
package app.form

import au.com.sollatra.buyingmodule.ui.merlin.findBottomNavBar
import au.com.sollatra.buyingmodule.ui.merlin.findTopNavBar
import com.sollatra.torq_android_shared.utils.isTruthy
import com.sollatra.torq_android_shared.widget.TQPartialViewData
import com.sollatra.torq_android_shared.widget.TQScreenBaseViewData
import com.sollatra.torq_android_shared.widget.form.FormTreeWalker
import com.sollatra.torq_android_shared.widget.navigationbar.NavigationBarVariant
import com.sollatra.torq_android_shared.widget.navigationbar.TQNavigationBarViewData
import app.layout.LayoutTranslator
import mappers.partialview.PartialViewMerger

class ScreenViewDataMerger {
    companion object MergeHelper {
        private fun List<TQNavigationBarViewData>?.findBottomNavigationBar(partialId: String?): TQNavigationBarViewData? =
                this?.firstOrNull { it.variant == NavigationBarVariant.BOTTOM && it.partialId == partialId }

    /**
     * This is not a pure check, because applyPartials already writes the new partials into
     * originalVD before the navigation merge runs.
     */
    private fun hasPartialChanges(originalVD: TQScreenBaseViewData?, newVD: TQScreenBaseViewData?): Boolean =
            applyPartials(originalVD, newVD?.partials)

    fun mergeScreenData(originalVD: TQScreenBaseViewData?, newVD: TQScreenBaseViewData?): Boolean {
        var changeOccurred = false

        if (originalVD != null) {
            val hasDataChanged = hasPartialChanges(originalVD, newVD)

            var navChanged = false
            val navigationBars = newVD?.nav ?: listOf()
            val viewNavigations = originalVD.nav?.toMutableList()
            for (navigationBar in navigationBars) {
                // Bars match on variant plus partial id. A match is replaced at its index,
                // otherwise the bar is appended, and every incoming bar sets navChanged even when
                // it equals the old one.
                val item = viewNavigations?.firstOrNull { it.variant == navigationBar.variant && it.partialId == navigationBar.partialId }
                viewNavigations?.apply {
                    item?.also {
                        set(indexOf(it), navigationBar)
                    } ?: add(navigationBar)
                }
                navChanged = true
            }

            // Drop bottom bars of partials that no longer provide one
            newVD?.partials?.keys
                    ?.filter { partialId -> newVD.nav.findBottomNavigationBar(partialId) == null }
                    ?.forEach { partialId ->
                        val removed = viewNavigations?.remove(viewNavigations.findBottomNavigationBar(partialId)) ?: false
                        if (removed) navChanged = true
                    }

            // Append only form managers whose form id is not present yet
            newVD?.formManagers?.let {
                val existingFormIds = originalVD.formManagers.map { viewData -> viewData.formId }.toSet()
                // Only ids already on the original are filtered out, so two new managers sharing
                // an id are both kept. Adding managers alone does not set changeOccurred.
                originalVD.formManagers = originalVD.formManagers + it.filter { viewData -> !existingFormIds.contains(viewData.formId) }
            }

            originalVD.nav = viewNavigations
            originalVD.topNavBar = viewNavigations.findTopNavBar()
            originalVD.bottomNavBar = viewNavigations.findBottomNavBar()
            changeOccurred = hasDataChanged || navChanged

            if (changeOccurred) FormTreeWalker.attachFormManagers(originalVD)
        }

        return changeOccurred
    }

        fun applyPartials(originalVD: TQScreenBaseViewData?, partials: Map<String, TQPartialViewData>?): Boolean {
            var partialsChanged = false
            partials?.forEach {
                // Both merges are attempted for every partial, and either one succeeding marks the
                // partials as changed.
                val mergedIntoPartials = originalVD?.partials?.let { partials -> PartialViewMerger.run { partials.replacePartial(it.key, it.value) } }.isTruthy()
                val mergedIntoBase = originalVD?.data?.let { data -> PartialViewMerger.run { data.replaceInTree(it.key, it.value.content) } }.isTruthy()
                if (mergedIntoPartials || mergedIntoBase) partialsChanged = true
            }
            // The layout is translated once, after all partials are applied, not once per partial.
            if (partialsChanged) originalVD?.data?.let { data ->
                originalVD.dataList = LayoutTranslator.translate(data).toList()
            }
            return partialsChanged
        }
    }
}
