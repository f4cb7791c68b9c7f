package app.signin

import auth.model.SignInRequestEntity
import auth.model.SignInEntity as SignInResponseEntity
import io.reactivex.Flowable

interface SignInService {
    /**
     * Sends the request for the given tenant and API version as a Flowable.
     */
    fun signIn(tenant: String, apiVersion: String, signInRequestEntity: SignInRequestEntity): Flowable<SignInResponseEntity>
}
