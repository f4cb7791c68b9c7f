package viewevent

import com.sollatra.au.globalmembershipmodule.ui.forgotPassword.resetPasswordMethods.model.ResetPasswordMethodsViewData
import request.SecurityCodeRequestBody

/**
 * What the reset-password method screen does next: fetch the methods, show them, request a code for
 * the picked method, go on to the code screen once it is sent, send it again, or go back.
 */
sealed class ViewEvent {

    class FetchMethods(val trackingId: String?) : ViewEvent()
    class ShowMethods(val data: ResetPasswordMethodsViewData?) : ViewEvent()
    class RequestSecurityCode(val data: SecurityCodeRequestBody) : ViewEvent()
    class NavigateToSecurityCode(val trackingId: String?, val method: String?) : ViewEvent()
    class SendSecurityCode(val method: String?, val trackingId: String?) : ViewEvent()
    object Back : ViewEvent()

    companion object {
        fun dismiss(): ViewEvent = Back
        fun fetchMethods(trackingId: String?): ViewEvent = FetchMethods(trackingId)
        fun sendCode(methodSelected: String?, trackingId: String?): ViewEvent = SendSecurityCode(methodSelected, trackingId)
        fun requestSecurityCode(data: SecurityCodeRequestBody): ViewEvent = RequestSecurityCode(data)
        fun securityCodeResponse(data: com.sollatra.au.globalmembershipmodule.ui.forgotPassword.resetPasswordMethods.model.SecurityCodeResponseViewData?): ViewEvent =
            NavigateToSecurityCode(data?.trackingId, data?.method)
        fun methodSelected(data: ResetPasswordMethodsViewData?): ViewEvent = ShowMethods(data)
    }
}
