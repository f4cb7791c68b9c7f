/*
 * Builds navigation bar view data from API data, resolving each feature, leading and trailing
 * child through typeResolver and the form through the injected form mapper. typeResolver is
 * assigned from outside after construction and is shared by all three child lists.
 */
package navigation.mapper

import app.viewmapper.ChildDataMapper
import com.sollatra.torq_android_shared.api.model.TQChildData
import com.sollatra.torq_android_shared.api.model.TQNavigationBarData
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.navigationbar.NavigationBarVariant
import com.sollatra.torq_android_shared.widget.navigationbar.TQNavigationBarViewData
import com.sollatra.torq_android_shared.widget.navigationbar.navfeature.complextitle.TQComplexTitleNavFeatureViewData
import form.viewdata.FormViewDataMapper

class NavigationBarMapper(
    private val formMapper: FormViewDataMapper
) {
    var typeResolver: ChildDataMapper? = null
    /**
     * When typeResolver is unset, every child maps to null and mapNotNull drops it, so the result
     * is an empty list rather than null. A null input list gives null.
     */
    private fun mapChildren(children: List<TQChildData?>?): List<TQTypeBase>? =
        children?.mapNotNull { typeResolver?.mapChild(it) }

    fun toViewData(data: TQNavigationBarData?): TQNavigationBarViewData? {
        // Only the "AppNavigationBar" type is mapped. Null data or any other type returns null.
        if (data?.type == "AppNavigationBar") {
            val navFeatureItems = mapChildren(data.featureItems) ?: emptyList()
            // The first complex-title item, if any, stays in featureItems and is also exposed
            // separately as complexTitleVD.
            val complexTitleNavFeature = navFeatureItems.firstOrNull { it is TQComplexTitleNavFeatureViewData }

            return TQNavigationBarViewData(
                type = data.type,
                partialId = data.partialId,
                title = data.title,
                variant = NavigationBarVariant.findById(data.variant),
                hideBackTitle = data.hideBackTitle ?: false,
                featureItems = navFeatureItems,
                leadingItems = mapChildren(data.leadingItems) ?: emptyList(),
                trailingItems = mapChildren(data.trailingItems) ?: emptyList(),
                form = formMapper.toViewData(data.form),
                complexTitleVD = complexTitleNavFeature as? TQComplexTitleNavFeatureViewData
            )
        } else {
            return null
        }
    }
}
