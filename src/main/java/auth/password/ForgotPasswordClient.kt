/*
 * Declares the client contract for a forgot-password call that takes a tenant, API version and
 * request data and yields a Single of a possibly null response.
 */
package auth.password

import app.auth.forgotpassword.ForgotPasswordRequestData
import com.newrelic.agent.android.instrumentation.Instrumented
import io.reactivex.Single
import forgotpassword.response.ForgotPasswordResponse

@Instrumented
interface ForgotPasswordClient {
    fun forgotPassword(tenant: String, apiVersion: String, forgotPasswordRequest: ForgotPasswordRequestData):
            Single<ForgotPasswordResponse?>
}
