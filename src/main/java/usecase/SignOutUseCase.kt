package usecase

import com.sollatra.au.globalmembershipapilib.data.GlobalSignInDataRepository
import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response.SignOutResponseData
import result.ApiResult

/** Ends the member's session at the auth service (the sign-out view model runs it on IO). */
class SignOutUseCase(private val repository: GlobalSignInDataRepository) {

    suspend fun execute(): ApiResult<SignOutResponseData> = repository.signOut()
}
