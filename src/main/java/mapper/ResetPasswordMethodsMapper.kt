package mapper

import au.com.sollatra.basemodule.util.DataMapper
import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response.ResetPasswordMethodsData
import com.sollatra.au.globalmembershipmodule.ui.forgotPassword.resetPasswordMethods.model.ResetPasswordMethodsViewData

/** Maps the reset-password methods page (its ways to receive a code) to its view data; the page type is its id. */
open class ResetPasswordMethodsMapper : DataMapper<ResetPasswordMethodsViewData, ResetPasswordMethodsData> {

    override fun executeMapping(type: ResetPasswordMethodsData?): ResetPasswordMethodsViewData? = type?.run {
        ResetPasswordMethodsViewData(
            id = pageType,
            title = title,
            email = email,
            trackingId = trackingId,
            methods = methods?.map { it.toViewData() },
            sendCodeButtonText = sendCodeButtonText
        )
    }
}
