package mapper

import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response.SignOutResponseData
import com.sollatra.au.globalmembershipmodule.ui.signout.model.SignOutViewData

/** Maps the auth service's sign-out answer to the sign-out view model's view data. */
class SignOutMapper {

    fun executeMapping(data: SignOutResponseData): SignOutViewData = SignOutViewData(data.memberId, data.ssoPath)
}
