/*
 * Turns screen data from the API into MerlinDataListViewData. toPartialViewMap maps raw child data
 * to partial views through the ChildDataMapper. toMerlinDataList uses the partial keyed by the
 * screen id as the screen's content and attaches form managers, which gives the object that
 * refreshPartials and applyPartials later update.
 */
package app.merlin.list

import au.com.sollatra.basemodule.baseactionviewdata.MerlinGenericScreenViewData
import au.com.sollatra.buyingmodule.ui.merlin.stockDetail.model.MerlinDataListViewData
import app.layout.LayoutTranslator
import app.viewmapper.ChildDataMapper
import com.sollatra.torq_android_shared.api.model.TQChildData
import com.sollatra.torq_android_shared.widget.TQPartialViewData
import com.sollatra.torq_android_shared.widget.form.FormTreeWalker
import com.sollatra.torq_android_shared.widget.navigationbar.NavigationBarVariant

class MerlinScreenMapper constructor(
    private val managerMapper: ChildDataMapper,
    firebaseInstance: String
) {

    /**
     * Sets the ad unit id on the mapper once, at construction, before any child is mapped.
     */
    init {
        managerMapper.setAdUnitId(firebaseInstance)
    }

    fun toPartialViewMap(data: HashMap<String, TQChildData>?): Map<String, TQPartialViewData>? {
        // Drops entries whose child maps to null. partialId falls back to the map key, and a null
        // input gives null rather than an empty map.
        return data?.mapNotNull { (key, value) ->
                key to TQPartialViewData(
                    content = managerMapper.mapChild(value) ?: return@mapNotNull null,
                    partialId = value.partialId ?: key
                )
        }
            ?.toMap()
            ?.let(::HashMap)
    }

    fun toMerlinDataList(data: MerlinGenericScreenViewData): MerlinDataListViewData {
        // If data.partials has no entry for screenId, viewData and children are built from null.
        // The top and bottom bars are the first nav entries tied to screenId with the matching
        // variant, or null if there is none.
        val viewData =
            MerlinDataListViewData(
                viewData = data.partials[data.screenId]?.content,
                partials = HashMap(data.partials),
                children = LayoutTranslator.flatten(
                    data.partials[data.screenId]?.content
                ),
                navigationBars = data.nav,
                topNavigationBar = data.nav.firstOrNull { it.partialId == data.screenId && it.variant == NavigationBarVariant.TOP },
                bottomNavigationBar = data.nav.firstOrNull { it.partialId == data.screenId && it.variant == NavigationBarVariant.BOTTOM }
            )

        // Resolve all the forms
        FormTreeWalker.attachFormManagers(viewData)

        // Now we have a full-fledged MerlinDataListViewData that we can apply partial refreshes to
        return viewData
    }
}
