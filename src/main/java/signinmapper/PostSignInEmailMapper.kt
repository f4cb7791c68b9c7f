package signinmapper

import au.com.sollatra.basemodule.util.DataMapper
import com.sollatra.au.globalmembershipmodule.ui.common.model.ButtonViewData
import com.sollatra.au.globalmembershipmodule.ui.email.model.signin.model.FailedAuthenticateUserViewData
import com.sollatra.au.globalmembershipmodule.ui.email.model.signin.model.SucceedAuthenticateUserViewData
import forms.FormButton
import response.SignInEmailResult
import signinviewdata.AuthenticateUserViewData

/** Maps the answer to the email step: an existing member goes on to the password, anyone else is offered to join. */
open class PostSignInEmailMapper : DataMapper<AuthenticateUserViewData, SignInEmailResult> {

    override fun executeMapping(type: SignInEmailResult?): AuthenticateUserViewData? = type?.let {
        if (it.isExistingMember == true) SucceedAuthenticateUserViewData(trackingId = it.trackingId, email = it.email)
        else FailedAuthenticateUserViewData(it.title, it.message, it.primaryButton?.toViewData(), it.secondaryButton?.toViewData())
    }
}

private fun FormButton.toViewData() = ButtonViewData(styleType, null, title)
