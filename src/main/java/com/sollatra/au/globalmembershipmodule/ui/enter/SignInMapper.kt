package com.sollatra.au.globalmembershipmodule.ui.enter

import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response.SignInResponseData
import com.sollatra.au.globalmembershipmodule.ui.enter.model.SignInViewData

/** Maps the auth service's sign-in answer to the session the screens save. */
class SignInMapper {

    fun executeMapping(type: SignInResponseData?): SignInViewData = SignInViewData(
        token = type?.accessToken,
        memberId = type?.memberId,
        email = type?.email,
        givenName = type?.profile?.firstName,
        familyName = type?.profile?.lastName
    )
}
