/*
 * Declares one call that trades a refresh-token request, plus auth, tenant and API version values,
 * for token data emitted through an RxJava Observable.
 */
package app.auth

import app.auth.model.RefreshTokenRequest
import app.auth.model.RefreshTokenData
import com.newrelic.agent.android.instrumentation.Instrumented
import io.reactivex.Observable

@Instrumented
interface TokenApi {
    fun refreshToken(
        auth: String,
        tenant: String,
        apiVersion: String,
        refreshTokenRequestData: RefreshTokenRequest
    ): Observable<RefreshTokenData>
}
