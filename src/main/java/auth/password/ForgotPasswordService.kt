/*
 * Declares the service contract for a forgot-password call, taking tenant, API version and request
 * data and yielding a Single of a possibly null response.
 */
package auth.password

import app.auth.forgotpassword.ForgotPasswordRequestData
import com.newrelic.agent.android.instrumentation.Instrumented
import io.reactivex.Single
import forgotpassword.response.ForgotPasswordResponse

@Instrumented
interface ForgotPasswordService {

    fun forgotPassword ( tenant: String, apiVersion:String,
        forgotPasswordRequest: ForgotPasswordRequestData
    ): Single<ForgotPasswordResponse?>
}
