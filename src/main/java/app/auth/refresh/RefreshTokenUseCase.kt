package app.auth.refresh

import app.auth2.RefreshTokenApi
import auth.RefreshTokenEntity
import auth.RefreshTokenRequestEntity
import com.newrelic.agent.android.instrumentation.Instrumented
import executor.PostExecutionThread
import executor.ThreadExecutor
import io.reactivex.Single
import usecase.UseCase

@Instrumented
class RefreshTokenUseCase(
    private val refreshTokenRepository: RefreshTokenApi,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : UseCase<RefreshTokenEntity, Array<Any?>?>(threadExecutor, postExecutionThread) {

    // Expected params: engineVersion, buildFlavor, authorization, refreshToken, membershipId, deviceId
    override fun buildUseCaseObservable(params: Array<Any?>?): Single<RefreshTokenEntity> {
        // Exactly six String entries are expected, in the order listed above. A null array, a
        // shorter array or a non-String entry throws here, before any request is built.
        val engineVersion = params!![0] as String
        val buildFlavor = params[1] as String
        val authorization = params[2] as String
        val refreshToken = params[3] as String
        val membershipId = params[4] as String
        val requestedDeviceId = params[5] as String
        val rtRequest = RefreshTokenRequestEntity(
            deviceId = requestedDeviceId,
            membershipId = membershipId,
            refreshToken = refreshToken
        )
        // The API takes authorization first, then the tenant (buildFlavor) and the API version
        // (engineVersion), which is not the order used in params.
        return refreshTokenRepository.refreshToken(
            authorization,
            buildFlavor,
            engineVersion,
            rtRequest
        )
    }

}
