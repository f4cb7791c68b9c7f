package mapper

import au.com.sollatra.basemodule.util.DataMapper
import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response.SecurityCodeResponseData
import com.sollatra.au.globalmembershipmodule.ui.forgotPassword.resetPasswordMethods.model.SecurityCodeResponseViewData

/** Maps the answer to a security-code request (where it went, and the flow's tracking id). */
open class SecurityCodeResponseMapper : DataMapper<SecurityCodeResponseViewData, SecurityCodeResponseData> {

    override fun executeMapping(type: SecurityCodeResponseData?): SecurityCodeResponseViewData? = type?.run {
        SecurityCodeResponseViewData(pageType = pageType, trackingId = trackingId, method = method, message = message)
    }
}
