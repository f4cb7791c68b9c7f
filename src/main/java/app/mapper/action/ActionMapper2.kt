package app.mapper.action

import app.tracking.copy.TrackingViewDataMapper2
import au.com.sollatra.globalsellmodule.data.api.GlobalSellRestAPIGsonManager.GlobalSellActions
import au.com.sollatra.globalsellmodule.data.entity.action.GlobalSellActionData
import au.com.sollatra.globalsellmodule.domain.entity.action.CreateAdActionViewData
import au.com.sollatra.globalsellmodule.domain.entity.action.ManageAdsActionViewData
import au.com.sollatra.globalsellmodule.domain.entity.action.GlobalSellActionViewData
import au.com.sollatra.globalsellmodule.domain.entity.action.ShowHMCActionViewData
import au.com.sollatra.globalsellmodule.domain.entity.action.SubmitActionViewData
import mapper.ViewDataMapper

/**
 * A sell-flow (GlobalSell) action as the controls dispatch it: create an ad, manage my ads, help me choose and submit
 * (which the sell screens tell apart as SubmitActionViewData) get their own view data, any other action keeps its type, url and method as a plain GlobalSell action; its tracking is
 * mapped too. Null gives null.
 */
class ActionMapper2(
    private val trackingViewDataMapper: TrackingViewDataMapper2 = TrackingViewDataMapper2()
) : ViewDataMapper<GlobalSellActionViewData, GlobalSellActionData> {

    override fun executeMapping(type: GlobalSellActionData?): GlobalSellActionViewData? = type?.let {
        val tracking = trackingViewDataMapper.executeMapping(it.tracking)
        when (it.actionType) {
            GlobalSellActions.ACTION_CREATE_AD.type ->
                CreateAdActionViewData(it.actionType, it.apiUrl, it.method, it.title, it.url, tracking)
            GlobalSellActions.ACTION_MANAGE_ADS.type ->
                ManageAdsActionViewData(it.actionType, it.apiUrl, it.method, it.title, it.url, tracking)
            GlobalSellActions.ACTION_SHOW_HMC.type ->
                ShowHMCActionViewData(actionType = it.actionType, trackingViewData = tracking, apiUrl = it.apiUrl)
            GlobalSellActions.ACTION_SUBMIT.type ->
                SubmitActionViewData(actionType = it.actionType, title = it.title, url = it.url, method = it.method, trackingViewData = tracking)
                    .apply { apiUrl = it.apiUrl }
            else -> GlobalSellActionViewData(
                actionType = it.actionType,
                apiUrl = it.apiUrl,
                method = it.method,
                title = it.title,
                url = it.url,
                trackingViewData = tracking
            )
        }
    }
}
