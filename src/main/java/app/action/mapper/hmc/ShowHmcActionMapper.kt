package app.action.mapper.hmc

import app.tracking.copy.TrackingViewDataMapper2
import au.com.sollatra.basemodule.api.data.dataStoreFactory.common.action.ShowHMCActionData
import au.com.sollatra.basemodule.common.viewdata.action.showHmc.ShowHMCActionVD
import au.com.sollatra.basemodule.util.DataMapper

/** Maps the help-me-choose actions (showHmc, inlineHmc, showAlert, showAddOdometer) to their view data: the page url and title. A null action maps to null. */
class ShowHmcActionMapper(private val trackingViewDataMapper: TrackingViewDataMapper2) : DataMapper<ShowHMCActionVD, ShowHMCActionData> {

    override fun executeMapping(type: ShowHMCActionData?): ShowHMCActionVD? = type?.let {
        ShowHMCActionVD(it.actionType, title = it.title, hmcUrl = it.hmcUrl)
    }
}
