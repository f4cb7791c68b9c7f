/*
 * Serializable action data that carries a tab, a mobiURL, a silo, a vertical and an optional
 * contextual prompt. actionType and trackingViewData are not kept as properties here; they are
 * passed on to the ActionViewData constructor, and tracking is passed by name.
 */
package au.com.sollatra.retailbasemodule.sectionview.linktomediagallery.model

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.common.viewdata.action.contextualprompt.ContextualPromptActionViewData
import au.com.sollatra.basemodule.tracking.model.TrackingViewData

import java.io.Serializable

/**
 * Every argument defaults to null, so a bare instance can be built.
 */
class ShowMediaGalleryActionViewData(
        val tabToShow: String? = null,
        val mobiURL: String? = null,
        val silo: String? = null,
        val vertical: String? = null,
        actionType: String? = null,
        trackingViewData: TrackingViewData? = null,
        val contextualPromptAction: ContextualPromptActionViewData? = null
) : ActionViewData(actionType, trackingViewData = trackingViewData), Serializable
