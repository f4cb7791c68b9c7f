/*
 * Action data holding an API URL, method, request parameters and tracking data, each nullable.
 */
package com.sollatra.hmc.domain.model.action

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.tracking.model.TrackingViewData

import java.util.HashMap

class CloseAndOpenPageActionVD(
    override val actionType: String? = null,
    override var trackingViewData: TrackingViewData? = null,
    val apiUrl: String? = null,
    val method: String? = null,
    val parameters: HashMap<String, String>? = null
) : ActionViewData() {
    /**
     * Defaults to false and is not in the constructor, so it must be set after construction.
     */
    var checkForValidation: Boolean = false
}
