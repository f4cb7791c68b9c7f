package lib.membership.sdk.auth.domain.account.login.usecase

import com.sollatra.au.globalmembershipapilib.data.GlobalSignInDataRepository
import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response.EnterData
import result.ApiResult

/** Loads the sign-in entry page ("sign in or join") from the auth service. */
class EnterUseCase(private val globalSignInDataRepository: GlobalSignInDataRepository) {

    suspend fun execute(): ApiResult<EnterData> = globalSignInDataRepository.getEnterViewData()
}
