package signin.repo

/**
 * Open so members can be overridden; the sign-in service is exposed as signInRemoteDataStore.
 */
open class SignInRepository(open val signInRemoteDataStore: SignInService)
{
    /** The remote data store as a flow (SignInRepositoryImpl signs in through it). */
    open fun getDataStore(): app.signin2.SignInRepository = object : app.signin2.SignInRepository {
        override fun signIn(tenant: String, apiVersion: String, signInRequestData: app.model.auth.SignInRequestData2) =
            signInRemoteDataStore.signIn(tenant, apiVersion, signInRequestData).toFlowable()
    }
}
