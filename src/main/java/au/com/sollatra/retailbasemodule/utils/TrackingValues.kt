package au.com.sollatra.retailbasemodule.utils

import com.sollatra.torq_android_shared.domain.mapper.tracking.model.TQTrackingViewData

/**
 * Puts [value] where the tracking's attribute values hold [placeholder] (the screen's own and each
 * provider's), in place, and hands the tracking back.
 */
fun TQTrackingViewData.replaceTrackingValue(placeholder: String, value: String): TQTrackingViewData {
    listOfNotNull(
        additionalAttributes,
        providers?.adobe?.attributes,
        providers?.adobe?.additionalAttributes,
        providers?.ga5?.attributes,
        providers?.ga5?.additionalAttributes,
        providers?.fb?.attributes,
    ).forEach { attributes ->
        attributes.replaceAll { _, attribute -> attribute.replace(placeholder, value) }
    }
    return this
}
