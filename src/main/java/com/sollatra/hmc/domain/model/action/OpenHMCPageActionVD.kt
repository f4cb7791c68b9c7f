/*
 * Action data whose type, API URL and tracking data override the parent's properties, while web
 * URL, method and page data are held privately.
 */
package com.sollatra.hmc.domain.model.action

import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.viewdata.projectretail.PageViewData

class OpenHMCPageActionVD(
    override val actionType: String?,
    private val webUrl: String?,
    override val apiUrl: String?,
    private val method: String?,
    override var trackingViewData: TrackingViewData?,
    private val page: PageViewData?
) : BaseHMCActionVD()
