/*
 * Copies a sign-in API response into a SignInEntity field by field, including the access and
 * refresh tokens; a null response maps to null.
 */
package app.request

import mapper.ViewDataMapper
import app.model.auth.SignInApiResponse
import auth.model.SignInEntity
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
open class CreateAccountRequestMapper : ViewDataMapper<SignInEntity, SignInApiResponse> {
    override fun executeMapping(type: SignInApiResponse?): SignInEntity? {
        type ?: return null
        return SignInEntity(
            stopAskingForEmail = type.stopAskingForEmail,
            emailConfirmed = type.emailConfirmed,
            membershipId = type.membershipId,
            accessToken = type.accessToken,
            refreshToken = type.refreshToken
        )
    }
}
