package com.sollatra.hmc.domain.mapper

import app.action.viewdata.BaseActionViewMapper
import au.com.sollatra.basemodule.api.data.commons.BaseActionData
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.globalsellmodule.data.api.GlobalSellRestAPIGsonManager.GlobalSellActions
import au.com.sollatra.globalsellmodule.domain.entity.action.GlobalSellActionViewData
import com.sollatra.hmc.domain.model.action.CloseAndOpenPageActionVD
import com.sollatra.hmc.domain.model.action.NavigateHMCActionVD
import com.sollatra.hmc.domain.model.action.OpenHMCPageActionVD
import com.sollatra.hmc.domain.model.action.SubmitHMCActionVD

/**
 * The help-me-choose pages' action mapper: a page's sections come through the app's section mappers, which give
 * their actions as sell-flow (GlobalSell) actions; this turns those into the help-me-choose actions that
 * HMCActionHandler runs, by actionType: submit answers in place, openWithPage opens a page on top, closeAndOpenPage
 * (or close, without a page) replaces or closes this page, navigate and webLink open their url. Any other action
 * is handed on as it is. The help-me-choose sections' own actions (BaseActionData, from their mappers in
 * app/mapping/hmc) map by the same types.
 */
object HmcActionMapper : BaseActionViewMapper() {

    override fun toViewData(type: BaseActionData?): ActionViewData? = type?.let {
        when (GlobalSellActions.from(it.actionType)) {
            GlobalSellActions.ACTION_SUBMIT -> SubmitHMCActionVD(it.actionType, it.url, null, null, null)
            GlobalSellActions.ACTION_OPEN_WITH_PAGE -> OpenHMCPageActionVD(it.actionType, null, it.url, null, null, null)
            GlobalSellActions.ACTION_CLOSE_AND_OPEN_PAGE, GlobalSellActions.ACTION_CLOSE -> CloseAndOpenPageActionVD(it.actionType, null, it.url)
            GlobalSellActions.ACTION_NAVIGATE, GlobalSellActions.ACTION_WEBLINK -> NavigateHMCActionVD(it.actionType, it.url, false)
            else -> null
        }
    }

    fun executeMapping(action: ActionViewData): ActionViewData {
        val a = action as? GlobalSellActionViewData ?: return action
        return when (GlobalSellActions.from(a.actionType)) {
            GlobalSellActions.ACTION_SUBMIT -> SubmitHMCActionVD(a.actionType, a.apiUrl ?: a.url, a.method, null, null)
            GlobalSellActions.ACTION_OPEN_WITH_PAGE -> OpenHMCPageActionVD(a.actionType, a.url, a.apiUrl, a.method, a.trackingViewData, a.page)
            GlobalSellActions.ACTION_CLOSE_AND_OPEN_PAGE, GlobalSellActions.ACTION_CLOSE ->
                CloseAndOpenPageActionVD(a.actionType, a.trackingViewData, a.apiUrl, a.method)
            GlobalSellActions.ACTION_NAVIGATE, GlobalSellActions.ACTION_WEBLINK -> NavigateHMCActionVD(a.actionType, a.url, false)
            else -> action
        }
    }
}
