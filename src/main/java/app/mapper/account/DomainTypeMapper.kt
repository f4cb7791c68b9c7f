/*
 * Turns a sign-in entity into its view model by copying stopAskingForEmail, emailConfirmed,
 * membershipId, accessToken and refreshToken unchanged; a null entity yields null rather than an
 * empty view.
 */
package app.mapper.account

import au.com.sollatra.basemodule.util.DataMapper
import auth.model.SignInEntity
import auth.view.SignInDataView
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Mapper object - Transform [SignInEntity] into [SignInDataView]
 */
@Instrumented
open class DomainTypeMapper : DataMapper<SignInDataView,SignInEntity>{
    override fun executeMapping(type: SignInEntity?): SignInDataView? {
        return if (type!=null) {
            // The tokens pass through as they are, so callers get the same access and refresh
            // strings as the entity.
            SignInDataView(
                stopAskingForEmail = type.stopAskingForEmail,
                emailConfirmed = type.emailConfirmed,
                membershipId = type.membershipId,
                accessToken = type.accessToken,
                refreshToken = type.refreshToken)
        } else {
            null
        }
    }
}
