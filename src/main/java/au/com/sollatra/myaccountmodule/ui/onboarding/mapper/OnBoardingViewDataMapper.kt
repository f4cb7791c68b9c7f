/*
 * Turns an onboarding page into OnBoardingViewData. The texts and image url are copied as they
 * are. Each button is rebuilt with its action passed through the injected action mapper, and the
 * page's tracking goes through the tracking mapper. The caller supplies both mappers, so this
 * class only picks which fields reach the screen.
 */
package au.com.sollatra.myaccountmodule.ui.onboarding.mapper

import account.onboarding.OnBoardingData
import au.com.sollatra.basemodule.api.data.commons.BaseActionData
import au.com.sollatra.basemodule.api.data.commons.tracking.TrackingData
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.util.DataMapper
import au.com.sollatra.myaccountmodule.ui.myaccount.model.termsandconditions.MyAccountButtonViewData
import au.com.sollatra.myaccountmodule.ui.onboarding.model.OnBoardingViewData

/** Maps an onboarding page to what MyAccountOnBoardingFragment shows. */
class OnBoardingViewDataMapper(
    private val actionMapper: DataMapper<ActionViewData, BaseActionData>,
    private val trackingMapper: DataMapper<TrackingViewData, TrackingData>
) : DataMapper<OnBoardingViewData, OnBoardingData> {

    /**
     * Null input gives null. A null button list stays null rather than becoming empty, and each
     * button keeps its position, title and style.
     */
    override fun executeMapping(type: OnBoardingData?): OnBoardingViewData? = type?.let { data ->
        OnBoardingViewData(
            title = data.title,
            contentTitle = data.contentTitle,
            subTitle = data.subTitle,
            imageUrl = data.imageUrl,
            buttons = data.buttons?.map {
                MyAccountButtonViewData(title = it.title, action = actionMapper.executeMapping(it.action), style = it.style)
            },
            tracking = trackingMapper.executeMapping(data.tracking)
        )
    }
}
