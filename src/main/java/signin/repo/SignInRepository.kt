package signin.repo

/**
 * Open so members can be overridden; the sign-in service is exposed as signInRemoteDataStore.
 */
open class SignInRepository(open val signInRemoteDataStore: SignInService)
