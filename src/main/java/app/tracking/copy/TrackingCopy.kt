/*
 * Builds copies of tracking view data in which every nested map and list is a new container, so
 * entries added to or removed from a copy's collections leave the original untouched.
 * copyTrackingViewData copies each tracker section that is present through its own helper and
 * keeps absent sections null. Values inside the collections are shared, except GA items and BI map
 * lists, which are copied one level further.
 */
package app.tracking.copy

import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.tracking.model.adobe.AdobeViewData
import au.com.sollatra.basemodule.tracking.model.bi.BiViewData
import au.com.sollatra.basemodule.tracking.model.fabric.FabricViewData
import au.com.sollatra.basemodule.tracking.model.facebook.FbViewData
import au.com.sollatra.basemodule.tracking.model.ga.GaViewData
import au.com.sollatra.basemodule.tracking.model.ga5.Ga5ViewData
import au.com.sollatra.basemodule.tracking.model.optimizely.OptimizelyViewData
import tracking.TrackingEvent

/**
 * fabric and each element of fabrics are copied separately, and a null fabrics list stays null.
 */
fun TrackingViewData.copyTrackingViewData(): TrackingViewData {
    return TrackingViewData(
        fabric = this.fabric?.copyFabricViewData(),
        fabrics = this.fabrics?.map { fabricViewData ->
            fabricViewData.copyFabricViewData()
        },
        ga = this.ga?.copyGaViewData(),
        ga5 = this.ga5?.copyGa5ViewData(),
        fb = this.fb?.copyFbViewData(),
        bi = this.bi?.copyBiViewData(),
        optimizely = this.optimizely?.copyOptimizelyViewData(),
        adobe = this.adobe?.copyAdobeViewData(),
        trackingEvent = this.trackingEvent?.copyMapViewData()
    )
}

fun AdobeViewData.copyAdobeViewData(): AdobeViewData {
    return AdobeViewData(
        map = this.map?.let { mapValue ->
            HashMap<String?, Any?>(mapValue)
        }
    )
}

/**
 * For map {"a" to [1, 2]}, the copy gets a new HashMap whose "a" is a new list, so appending to it
 * leaves the original [1, 2] intact.
 */
fun BiViewData.copyBiViewData(): BiViewData {
    return this.copy(
        list = this.list?.let { listValue ->
            listValue.toMutableList()
        },
        map = this.map?.mapValuesTo(HashMap(), { entry -> entry.value.toList() })
    )
}

fun FabricViewData.copyFabricViewData(): FabricViewData {
    return this.copy(
        map = this.map?.let { mapValue ->
            HashMap(mapValue)
        }
    )
}

fun FbViewData.copyFbViewData(): FbViewData {
    return this.copy(
        map = this.map?.let { mapValue ->
            HashMap(mapValue)
        }
    )
}

/**
 * Each item gets its own data class copy, null items stay null, and the result is a mutable list.
 */
fun GaViewData.copyGaViewData(): GaViewData {
    return this.copy(
        items = this.items?.map { gaItemViewData ->
            gaItemViewData?.copy()
        }?.toMutableList()
    )
}

/**
 * category is carried over as is, and each of the seven maps is duplicated, with null maps kept
 * null.
 */
fun Ga5ViewData.copyGa5ViewData(): Ga5ViewData {
    return Ga5ViewData(
        category = this.category,
        dimensions = this.dimensions?.let { mapValue ->
            HashMap(mapValue)
        },
        metrics = this.metrics?.let { mapValue ->
            HashMap(mapValue)
        },
        products = this.products?.let { mapValue ->
            HashMap(mapValue)
        },
        customDimensions = this.customDimensions?.let { mapValue ->
            HashMap(mapValue)
        },
        customMetrics = this.customMetrics?.let { mapValue ->
            HashMap(mapValue)
        },
        ecommerce = this.ecommerce?.let { mapValue ->
            HashMap(mapValue)
        },
        promotions = this.promotions?.let { mapValue ->
            HashMap(mapValue)
        }
    )
}

fun OptimizelyViewData.copyOptimizelyViewData(): OptimizelyViewData {
    return this.copy(
        events = this.events?.let { listValue ->
                listValue.toList()
        }
    )
}

/**
 * The when is returned as a value, so it must cover every TrackingEvent subtype; a new subtype
 * needs its own branch here or the function no longer compiles.
 */
fun TrackingEvent.copyMapViewData(): TrackingEvent {
    return when (this) {
        is TrackingEvent.AnalyticsEvent -> {
            this.copy(
                 attributes = this.attributes?.let { mapValue ->
                    HashMap(mapValue)
                }
            )
        }
        is TrackingEvent.ErrorEvent -> {
            this.copy(
                 attributes = this.attributes?.let { mapValue ->
                    HashMap(mapValue)
                }
            )
        }
    }
}
