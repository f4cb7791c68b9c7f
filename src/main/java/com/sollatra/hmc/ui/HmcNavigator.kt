package com.sollatra.hmc.ui

import com.sollatra.hmc.domain.model.HMCRequestData

/**
 * What the help-me-choose host (HMCActivity) does for the pages' actions: open a page on top of
 * the current one, load the answer to an action in place of the current page, or close the
 * current page (the flow ends when the last one closes).
 */
interface HmcNavigator {
    fun openHmcPage(request: HMCRequestData)

    fun loadHmcPage(request: HMCRequestData)

    fun closeHmcPage()
}
