package securitycodemapper

import au.com.sollatra.basemodule.util.DataMapper
import com.sollatra.au.globalmembershipmodule.ui.forgotPassword.securityCode.model.SecurityCodePostViewData
import securitycode.SecurityCodeSubmitResult

/** Maps the answer to a submitted security code to its view data; a null answer maps to null. */
open class SecurityCodePostMapper : DataMapper<SecurityCodePostViewData, SecurityCodeSubmitResult> {

    override fun executeMapping(type: SecurityCodeSubmitResult?): SecurityCodePostViewData? = type?.let {
        SecurityCodePostViewData(
            success = it.success,
            trackingId = it.trackingId,
            token = it.token,
            pageType = it.pageType,
            twoFactorAuth = it.twoFactorAuth,
            errorMessage = it.message,
        )
    }
}
