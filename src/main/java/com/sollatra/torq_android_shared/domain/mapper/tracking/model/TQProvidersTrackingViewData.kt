package com.sollatra.torq_android_shared.domain.mapper.tracking.model

import com.sollatra.torq_android_shared.widget.listing.TQFbViewData
import java.io.Serializable

/**
 * The tracking of one event per analytics provider. Screens add their own attributes to the
 * providers' maps before the event is sent.
 */
data class TQProvidersTrackingViewData(
    val adobe: TQProviderEventViewData? = null,
    val ga5: TQProviderEventViewData? = null,
    val fb: TQFbViewData? = null,
) : Serializable

/**
 * One provider's event: its name, its attributes and the attributes added on top by the screen.
 */
data class TQProviderEventViewData(
    val event: String? = null,
    val attributes: HashMap<String, String>? = null,
    val additionalAttributes: HashMap<String, String>? = null,
) : Serializable
