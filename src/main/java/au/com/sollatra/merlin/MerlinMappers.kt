/*
 * Extension helpers turn API data into view data: they wrap a JSON object as a request body, pick
 * screen-level navigation bars, map child data to widgets, and wrap widgets as partial views. A
 * navigation bar with a null partialId belongs to the whole screen, while one with a partialId
 * belongs to the partial whose key matches it. The map toTypeMap returns has the shape
 * toPartialViews takes as input.
 */
package au.com.sollatra.merlin

import app.viewmapper.ChildDataMapper
import com.sollatra.torq_android_shared.api.model.TQChildData
import com.sollatra.torq_android_shared.utils.isNotEmpty
import com.sollatra.torq_android_shared.widget.TQPartialViewData
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.navigationbar.NavigationBarVariant
import com.sollatra.torq_android_shared.widget.navigationbar.TQNavigationBarViewData
import kotlinx.serialization.json.JsonObject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The body comes from toString() on the receiver, so a null object is sent as the text null with
 * the JSON media type.
 */
fun JsonObject?.toRequestBody(): RequestBody = toString().toRequestBody("application/json".toMediaTypeOrNull())

fun List<TQNavigationBarViewData>?.findBottomNavBar(): TQNavigationBarViewData? {
    // A bottom bar counts only if it has no partialId and at least one feature item; the first
    // match wins, and a null list gives null.
    return this?.firstOrNull { it.variant == NavigationBarVariant.BOTTOM && it.partialId == null && it.featureItems.isNotEmpty() }
}

fun List<TQNavigationBarViewData>?.findTopNavBar(): TQNavigationBarViewData? {
    // Unlike the bottom bar, the top bar needs no feature items.
    return this?.firstOrNull { it.variant == NavigationBarVariant.TOP && it.partialId == null }
}

/**
 * Entries whose child maps to null are dropped, so {a→x, b→y} where y maps to null becomes
 * {a→mapped x}; a null receiver gives an empty map.
 */
fun HashMap<String, TQChildData>?.toTypeMap(managerMapper: ChildDataMapper): HashMap<String, TQTypeBase> {
    return this?.mapValues { childData ->
        managerMapper.mapChild(childData.value)
    }?.filterValues { it != null }?.mapValues { it.value!! }.run { hashMapOf<String, TQTypeBase>().apply { this@run?.let { this.putAll(it) } } }
}

// Builds a partial view for every entry, attaching the top and bottom nav bars whose partialId matches its key.
fun HashMap<String, TQTypeBase>?.toPartialViews(navList: List<TQNavigationBarViewData>?): HashMap<String, TQPartialViewData> =
    this?.mapValues { partialId ->
        val partialNavList = navList?.filter { it.partialId == partialId.key }
        // If navList is null, or no bar carries this key, both bars are null.
        TQPartialViewData(
            topNavBar = partialNavList?.firstOrNull { it.variant == NavigationBarVariant.TOP },
            content = partialId.value,
            bottomNavBar = partialNavList?.firstOrNull { it.variant == NavigationBarVariant.BOTTOM },
            partialId = partialId.key
        )
    }.run { hashMapOf<String, TQPartialViewData>().apply { this@run?.let { this.putAll(it) } } }
