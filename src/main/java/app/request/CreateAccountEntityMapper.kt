/*
 * Converts sign-in request data to SignInRequestEntity and back, copying password, deviceId and
 * username unchanged in both directions. executeMapping returns null for a null input, while
 * toEntity accepts only a non-null entity.
 */
package app.request

import mapper.ViewDataMapper
import auth.model.SignInRequestEntity
import app.model.auth.SignInRequestData2
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
open class CreateAccountEntityMapper : ViewDataMapper<SignInRequestEntity, SignInRequestData2> {
    override fun executeMapping(type: SignInRequestData2?): SignInRequestEntity? {
        type ?: return null
        with(type) {
            return SignInRequestEntity(
                password = password,
                deviceId = deviceId,
                username = username
            )
        }
    }

    /**
     * This is the reverse of executeMapping: it builds the data object from an entity.
     */
    fun toEntity(type: SignInRequestEntity): SignInRequestData2 {
        with(type) {
            return SignInRequestData2(
                password = password,
                deviceId = deviceId,
                username = username
            )
        }
    }
}
