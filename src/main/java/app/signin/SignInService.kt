package app.signin

import auth.model.SignInRequestEntity
import app.signin.entity.SignInResponseEntity
import io.reactivex.e_2

interface SignInService {
    /**
     * Sends the request for the given tenant and API version as an e_2.
     */
    fun signIn(tenant: String, apiVersion: String, signInRequestEntity: SignInRequestEntity): e_2<SignInResponseEntity>
}
