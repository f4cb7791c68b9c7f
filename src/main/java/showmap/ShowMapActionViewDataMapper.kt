package showmap

import app.tracking.copy.TrackingViewDataMapper2
import au.com.sollatra.basemodule.util.DataMapper
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.action.ShowMapActionData
import au.com.sollatra.myaccountmodule.ui.base.model.ShowMapActionViewData

/** Maps a my-account "showMap" action to its view data: the common action fields and the map's link. A null action maps to null. */
class ShowMapActionViewDataMapper(
    private val trackingMapper: TrackingViewDataMapper2 = TrackingViewDataMapper2()
) : DataMapper<ShowMapActionViewData, ShowMapActionData> {

    override fun executeMapping(type: ShowMapActionData?): ShowMapActionViewData? = type?.let {
        ShowMapActionViewData(it.actionType, it.target, trackingMapper.executeMapping(it.tracking), it.clickTrackingUrls, it.url, it.googleLink)
    }
}
