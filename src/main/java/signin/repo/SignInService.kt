package signin.repo

import app.model.auth.SignInRequestData2
import app.signin2.SignInRemote
import io.reactivex.Single
import response.SignInApiResponse

class SignInService(private val signInRemote: SignInRemote) {

    fun signIn(tenant: String, apiVersion: String, signInRequestData: SignInRequestData2): Single<SignInApiResponse> {
        // Passes all arguments unchanged to signIn2 and returns its result without extra handling.
        return signInRemote.signIn2(
            tenant,
            apiVersion,
            signInRequestData
        )
    }
}
