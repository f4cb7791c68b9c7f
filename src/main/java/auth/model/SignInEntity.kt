/*
 * Sign-in result data: email flags, membership id and tokens, all nullable and defaulting to null.
 */
package auth.model

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class SignInEntity(
    val stopAskingForEmail: Boolean? = null,
    val emailConfirmed: Boolean? = null,
    val membershipId: String? = null,
    val accessToken: String? = null,
    val refreshToken: String? = null
)
