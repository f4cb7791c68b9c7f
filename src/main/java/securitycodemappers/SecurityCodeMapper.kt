package securitycodemappers

import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.util.DataMapper
import com.sollatra.au.globalmembershipmodule.ui.forgotPassword.securityCode.model.SecurityCodeViewData
import securitycode.SecurityCodeViewData2

/** Maps the enter-the-code page to its view data; the page type is the screen tracked. */
open class SecurityCodeMapper : DataMapper<SecurityCodeViewData, SecurityCodeViewData2> {

    override fun executeMapping(type: SecurityCodeViewData2?): SecurityCodeViewData? = type?.run {
        SecurityCodeViewData(
            title = title,
            trackingId = trackingId,
            method = method,
            codeLength = codeLength,
            trackingData = TrackingViewData(screenName = pageType)
        )
    }
}
