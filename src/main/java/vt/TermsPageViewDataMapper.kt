/*
 * Maps TermsConditionsData to TermsPageViewData. Title, text and page type are copied as given,
 * while the dismiss button's action and the tracking data go through the two injected mappers.
 */
package vt

import app.terms.TermsConditionsData
import au.com.sollatra.basemodule.api.data.commons.BaseActionData
import au.com.sollatra.basemodule.api.data.commons.tracking.TrackingData
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.util.DataMapper
import au.com.sollatra.myaccountmodule.ui.myaccount.model.termsandconditions.MyAccountButtonViewData
import au.com.sollatra.myaccountmodule.ui.myaccount.model.termsandconditions.TermsPageViewData

/** Maps the account service's terms and conditions to what the terms dialog (TNCFragment) shows. */
class TermsPageViewDataMapper(
    private val actionMapper: DataMapper<ActionViewData, BaseActionData>,
    private val trackingMapper: DataMapper<TrackingViewData, TrackingData>
) : DataMapper<TermsPageViewData, TermsConditionsData> {

    /**
     * type?.let makes the mapping null in, null out; neither injected mapper is called for a null
     * input.
     */
    override fun executeMapping(type: TermsConditionsData?): TermsPageViewData? = type?.let { data ->
        TermsPageViewData(
            title = data.title,
            text = data.text,
            dismissButton = data.dismissButton?.let {
                // Only the action goes through actionMapper; title and style are copied. A missing
                // dismiss button gives a null button, not an empty one.
                MyAccountButtonViewData(title = it.title, action = actionMapper.executeMapping(it.action), style = it.style)
            },
            pageType = data.pageType,
            tracking = trackingMapper.executeMapping(data.tracking)
        )
    }
}
