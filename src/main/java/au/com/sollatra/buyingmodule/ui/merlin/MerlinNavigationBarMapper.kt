package au.com.sollatra.buyingmodule.ui.merlin

import app.viewmapper.ChildDataMapper
import com.sollatra.torq_android_shared.api.model.TQChildData
import com.sollatra.torq_android_shared.widget.TQPartialViewData
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.navigationbar.NavigationBarVariant
import com.sollatra.torq_android_shared.widget.navigationbar.TQNavigationBarViewData

/**
 * Finds the bottom navigation bar if exists
 */
fun List<TQNavigationBarViewData>?.findBottomNavBar(): TQNavigationBarViewData? {
    // Only screen-level bars count, meaning those with no partialId. A bottom bar with no feature
    // items is skipped and the search moves on, so the first non-empty one wins.
    this?.forEach { data ->
        if (data.variant == NavigationBarVariant.BOTTOM && data.partialId == null) {
            if (data.featureItems.isNotEmpty()) {
                return data
            }
        }
    }
    // Also reached when the list is null or empty.
    return null
}

/**
 * Finds the top navigation bar. If navBar not found and returnDefaultIfMissing is true it returns a default navBar
 */
fun List<TQNavigationBarViewData>?.findTopNavBar(
    returnDefaultIfMissing: Boolean = false
): TQNavigationBarViewData? {
    this?.forEach { data ->
        if (data.variant == NavigationBarVariant.TOP && data.partialId == null) {
            // The first screen-level top bar wins, even if later ones exist.
            return data
        }
    }
    if (returnDefaultIfMissing) {
        // A fresh bar with only the variant set and everything else at its defaults.
        return TQNavigationBarViewData(variant = NavigationBarVariant.TOP)
    }
    return null
}

/**
 * Maps each child through the manager mapper, dropping entries that map to null.
 */
fun HashMap<String, TQChildData>?.mapChildDataToTypes(
    managerMapper: ChildDataMapper
): HashMap<String, TQTypeBase> {
    val typesMap = LinkedHashMap<String, TQTypeBase>()
    // A null receiver skips mapping entirely and yields an empty map.
    this?.mapValues { childData ->
        managerMapper.mapChild(childData.value)
    }?.forEach { (key, value) ->
        if (value != null) {
            typesMap[key] = value
        }
    }
    // Copied into a HashMap, so the mapper's iteration order is not kept in the result.
    return HashMap(typesMap)
}

/**
 * Packages each child view with the top and bottom navigation bars that belong to its partial id.
 * The top bar found for a partial has its back arrow hidden.
 */
fun HashMap<String, TQTypeBase>?.toPartialViews(
    navList: List<TQNavigationBarViewData>?,
): HashMap<String, TQPartialViewData> {
    // A null receiver spreads an empty array, giving an empty map.
    return hashMapOf(
        *this?.mapValues {
            // With a null navList both bars end up null for every partial.
            val navBarData = navList?.filter { barData ->
                barData.partialId == it.key
            }
            // This mutates the bar object held in navList, because filter keeps the same
            // references, so the caller sees showBackArrow turned off too.
            navBarData?.find { el ->
                el.variant == NavigationBarVariant.TOP
            }?.let { barData ->
                barData.showBackArrow = false
            }
            TQPartialViewData(
                topNavBar = navBarData?.find { data ->
                    data.variant == NavigationBarVariant.TOP
                },
                content = it.value,
                bottomNavBar = navBarData?.find { data ->
                    data.variant == NavigationBarVariant.BOTTOM
                },
                partialId = it.key
            )
        }?.toList()?.toTypedArray() ?: emptyArray()
    )
}

/**
 * Maps the child data to partial views without navigation bars.
 */
fun HashMap<String, TQChildData>?.toPartialViewMap(
    managerMapper: ChildDataMapper
): HashMap<String, TQPartialViewData> {

    // A null receiver gives an empty map here and so an empty result.
    val childViewDataMap = mapChildDataToTypes(managerMapper)

    return childViewDataMap.toPartialViews(
        navList = null
    )
}

/**
 * The same lookups for callers that go through the mapper by name
 * (MerlinNavigationBarMapper.findTopNavBar(bars)); each passes its first argument as the receiver.
 */
object MerlinNavigationBarMapper {
    fun findBottomNavBar(navList: List<TQNavigationBarViewData>?): TQNavigationBarViewData? =
        navList.findBottomNavBar()

    fun findTopNavBar(
        navList: List<TQNavigationBarViewData>?,
        returnDefaultIfMissing: Boolean = false
    ): TQNavigationBarViewData? = navList.findTopNavBar(returnDefaultIfMissing)

    fun mapChildDataToTypes(
        children: HashMap<String, TQChildData>?,
        managerMapper: ChildDataMapper
    ): HashMap<String, TQTypeBase> = children.mapChildDataToTypes(managerMapper)

    fun toPartialViews(
        views: HashMap<String, TQTypeBase>?,
        navList: List<TQNavigationBarViewData>?
    ): HashMap<String, TQPartialViewData> = views.toPartialViews(navList)

    fun toPartialViewMap(
        children: HashMap<String, TQChildData>?,
        managerMapper: ChildDataMapper
    ): HashMap<String, TQPartialViewData> = children.toPartialViewMap(managerMapper)
}
