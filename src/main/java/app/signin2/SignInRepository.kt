/*
 * Declares one sign-in call taking a tenant, an API version and request data, and returning an
 * RxJava Flowable of the response.
 */
package app.signin2

import app.model.auth.SignInRequestData2
import com.newrelic.agent.android.instrumentation.Instrumented
import app.model.auth.SignInApiResponse
import io.reactivex.Flowable

@Instrumented
interface SignInRepository {

    fun signIn(tenant : String, apiVersion: String, signInRequestData: SignInRequestData2) : Flowable<SignInApiResponse>
}
