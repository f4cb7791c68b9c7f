package app.request

import app.mapper.ViewDataMapper
import auth.api.SignInApiResponse
import auth.model.SignInEntity
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
open class CreateAccountRequestMapper : ViewDataMapper<SignInEntity, SignInApiResponse> {
    /**
     * Copies every field one-to-one, including accessToken and refreshToken. None is transformed
     * or defaulted.
     */
    override fun executeMapping(type: SignInApiResponse): SignInEntity {
        return SignInEntity(
            stopAskingForEmail = type.stopAskingForEmail,
            emailConfirmed = type.emailConfirmed,
            membershipId = type.membershipId,
            accessToken = type.accessToken,
            refreshToken = type.refreshToken
        )
    }
}
