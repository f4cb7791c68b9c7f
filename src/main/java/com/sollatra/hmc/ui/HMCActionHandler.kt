package com.sollatra.hmc.ui

import androidx.fragment.app.Fragment
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.util.DeviceUtils
import com.sollatra.hmc.domain.mapper.HmcActionMapper
import com.sollatra.hmc.domain.model.HMCRequestData
import com.sollatra.hmc.domain.model.action.BaseHMCActionVD
import com.sollatra.hmc.domain.model.action.CloseAndOpenPageActionVD
import com.sollatra.hmc.domain.model.action.NavigateHMCActionVD
import com.sollatra.hmc.domain.model.action.PopUpActionVD
import com.sollatra.hmc.domain.model.action.SubmitHMCActionVD
import com.sollatra.hmc.domain.model.page.BaseHMCPageVD

/**
 * Handles the actions of help-me-choose pages: a pop-up shows its sections through the callback
 * the page attached; a submit loads the answer page with the action's parameters in place of this
 * page; close-and-open replaces this page with the action's page; a plain HMC action with an API
 * url opens that page on top; a navigate action opens its url outside the flow. The host activity
 * (an HmcNavigator) does the page changes; without one, only pop-ups and links work. A section's sell-flow action
 * is first mapped to its help-me-choose action (HmcActionMapper).
 */
object HMCActionHandler {

    fun handleAction(sectionAction: ActionViewData, fragment: Fragment, hmcPageVD: BaseHMCPageVD? = null) {
        val action = HmcActionMapper.executeMapping(sectionAction)
        val navigator = fragment.activity as? HmcNavigator
        when (action) {
            is PopUpActionVD -> action.onShowPopUp?.invoke(action.content.orEmpty())
            is NavigateHMCActionVD -> DeviceUtils.openUrl(fragment.requireContext(), action.url)
            is SubmitHMCActionVD -> action.url?.let { url ->
                navigator?.loadHmcPage(HMCRequestData(url, action.parameters))
            }
            is CloseAndOpenPageActionVD -> {
                val url = action.apiUrl
                if (url != null) navigator?.loadHmcPage(HMCRequestData(url, action.parameters)) else navigator?.closeHmcPage()
            }
            is BaseHMCActionVD -> {
                val url = action.apiUrl
                if (url != null) navigator?.openHmcPage(HMCRequestData(url)) else DeviceUtils.openUrl(fragment.requireContext(), action.url)
            }
            else -> DeviceUtils.openUrl(fragment.requireContext(), action.url)
        }
    }
}

/** The action as handled on the page it came from. */
fun ActionViewData.handleHmcAction(fragment: Fragment, vd: BaseHMCPageVD? = null) =
    HMCActionHandler.handleAction(this, fragment, vd)

fun handleAction(actionViewData: ActionViewData, fragment: Fragment, pageVD: BaseHMCPageVD? = null) =
    HMCActionHandler.handleAction(actionViewData, fragment, pageVD)
