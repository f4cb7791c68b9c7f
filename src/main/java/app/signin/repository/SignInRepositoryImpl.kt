package app.signin.repository

import app.request.CreateAccountEntityMapper
import app.request.CreateAccountRequestMapper
import app.signin.SignInService
import auth.model.SignInEntity
import auth.model.SignInRequestEntity
import io.reactivex.e_2
import signin.repo.SignInRepository

class SignInRepositoryImpl constructor(
    private val factory: SignInRepository,
    private val signInRequestMapper: CreateAccountEntityMapper,
    private val signInMapper: CreateAccountRequestMapper
) : SignInService {

    override fun signIn(tenant: String, apiVersion: String, signInRequestEntity: SignInRequestEntity): e_2<SignInEntity> {
         // The data store is fetched from factory on each call. The request goes through
         // signInRequestMapper before sending, and the result goes through signInMapper.
         return factory.getDataStore().signIn(tenant
            , apiVersion
            , signInRequestMapper.toEntity(signInRequestEntity))
             .f {
                 e_2.j(signInMapper.executeMapping(it))
             }

    }
}
