package refine.tracking

import app.tracking.copy.copyTrackingViewData
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.buyingmodule.ui.stock.refine.model.NonAspectTrackingViewData

/** The tap event's Google Analytics 4 part, whose custom dimensions carry the placeholder. */
private val TrackingViewData.tap get() = ga5

/**
 * Returns a new instance; the receiver's dimension maps are only read, never written. A null
 * trackingName removes the placeholder, e.g. "srp-<!aspect.trackingname!>" becomes "srp-" instead
 * of "srp-Make". Null dimension values stay null.
 */
fun NonAspectTrackingViewData.withAspectTrackingName(trackingName: String?, parentPageTrackingData: TrackingViewData?): NonAspectTrackingViewData {
    // Deep / recurrsive copy
    val copy = NonAspectTrackingViewData(
        saveSearchOverlayTrackingViewData = saveSearchOverlayTrackingViewData?.copyTrackingViewData(),
        locationOverlayTrackingViewData = locationOverlayTrackingViewData?.copyTrackingViewData(),
        tapRegionOverlayTrackingViewData = tapRegionOverlayTrackingViewData?.copyTrackingViewData(),
        locationAccessTrackingViewData = locationAccessTrackingViewData?.copyTrackingViewData()
    )

    // Replace the tracking name placeholder in the save search overlay tracking
    saveSearchOverlayTrackingViewData?.tap?.let { originalSaveActionTracking ->
        copy.saveSearchOverlayTrackingViewData?.tap?.let { copySaveActionTracking ->
            copySaveActionTracking.customDimensions = originalSaveActionTracking.customDimensions?.mapValues { entry ->
                entry.value?.replace("<!aspect.trackingname!>", trackingName ?: "")
            }?.let { HashMap(it as Map<String, String>) }
        }
    }

    // Replace the tracking name placeholder in the location overlay tracking
    locationOverlayTrackingViewData?.tap?.let { originalNewSearchTracking ->
        copy.locationOverlayTrackingViewData?.tap?.let { copyNewSearchTracking ->
            copyNewSearchTracking.customDimensions = originalNewSearchTracking.customDimensions?.mapValues { entry ->
                entry.value?.replace("<!aspect.trackingname!>", trackingName ?: "")
            }?.let { HashMap(it as Map<String, String>) }
        }
    }

    // Replace the tracking name placeholder in the tap region overlay tracking
    tapRegionOverlayTrackingViewData?.tap?.let { originalCancelTracking ->
        copy.tapRegionOverlayTrackingViewData?.tap?.let { copyCancelTracking ->
            copyCancelTracking.customDimensions = originalCancelTracking.customDimensions?.mapValues { entry ->
                entry.value?.replace("<!aspect.trackingname!>", trackingName ?: "")
            }?.let { HashMap(it as Map<String, String>) }
        }
    }

    // Replace the tracking name placeholder in the location access tracking and add the parent page dimensions
    locationAccessTrackingViewData?.tap?.let { originalApplyChangesTracking ->
        copy.locationAccessTrackingViewData?.tap?.let { copyApplyChangesTracking ->
            copyApplyChangesTracking.customDimensions = originalApplyChangesTracking.customDimensions?.mapValues { entry ->
                entry.value?.replace("<!aspect.trackingname!>", trackingName ?: "")
            }?.let { HashMap(it as Map<String, String>) }
            // Runs after the replacement, so parent values win on shared keys and are not searched
            // for the placeholder. If the original dimensions were null, the copy's map is null
            // and the parent dimensions are dropped.
            parentPageTrackingData?.tap?.customDimensions?.let { parentCustomDimensions -> copyApplyChangesTracking.customDimensions?.putAll(parentCustomDimensions) }
        }
    }

    return copy
}
