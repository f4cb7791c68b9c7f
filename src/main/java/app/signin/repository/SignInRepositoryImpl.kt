/*
 * Implements SignInService by passing sign-in to the data store taken from the SignInRepository.
 * The request entity is converted before the call and each result is converted after it.
 */
package app.signin.repository

import app.request.CreateAccountEntityMapper
import app.request.CreateAccountRequestMapper
import app.signin.SignInService
import auth.model.SignInEntity
import auth.model.SignInRequestEntity
import io.reactivex.Flowable
import signin.repo.SignInRepository

class SignInRepositoryImpl constructor(
    private val factory: SignInRepository,
    private val signInRequestMapper: CreateAccountEntityMapper,
    private val signInMapper: CreateAccountRequestMapper
) : SignInService {

    override fun signIn(tenant: String, apiVersion: String, signInRequestEntity: SignInRequestEntity): Flowable<SignInEntity> {
         // The data store is fetched again on every signIn call.
         return factory.getDataStore().signIn(tenant
            , apiVersion
            , signInRequestMapper.toEntity(signInRequestEntity))
             .flatMap {
                 // Wrapping each result in Flowable.just inside flatMap yields exactly one output
                 // per input, so this behaves like a map.
                 Flowable.just(signInMapper.executeMapping(it))
             }

    }
}
