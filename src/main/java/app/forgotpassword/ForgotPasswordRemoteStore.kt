/*
 * Implements the forgot-password service by forwarding each request straight to the injected
 * client and returning the client's Single unchanged.
 */
package app.forgotpassword

import app.auth.forgotpassword.ForgotPasswordRequestData
import forgotpassword.response.ForgotPasswordResponse
import auth.password.ForgotPasswordService
import auth.password.ForgotPasswordClient
import io.reactivex.Single

/**
 * Forgot Password RemoteStore for interacting with the API
 */
class ForgotPasswordRemoteStore(private val forgotPasswordRemote: ForgotPasswordClient) : ForgotPasswordService {
    override fun forgotPassword(
        tenant: String,
        apiVersion: String,
        forgotPasswordRequest: ForgotPasswordRequestData
    ): Single<ForgotPasswordResponse?> {
        // Tenant and apiVersion pass through as given, and errors or a null response reach the
        // subscriber without any handling here.
        return forgotPasswordRemote.forgotPassword(tenant, apiVersion, forgotPasswordRequest)
    }

}
