package signin.repo

import app.model.auth.SignInRequestData2
import app.api.account.AccountApi as SignInRemote
import io.reactivex.Single
import app.model.auth.SignInApiResponse

class SignInService(private val signInRemote: SignInRemote) {

    fun signIn(tenant: String, apiVersion: String, signInRequestData: SignInRequestData2): Single<SignInApiResponse> {
        // Passes all arguments unchanged to signIn and returns its result without extra handling.
        return signInRemote.signIn(
            tenant,
            apiVersion,
            signInRequestData
        )
    }
}
