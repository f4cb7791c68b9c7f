package auth.refresh

import app.auth.TokenApi
import app.auth.model.RefreshTokenData
import app.auth.model.RefreshTokenRequest
import io.reactivex.Single

class RefreshTokenRemoteDataStore (private val refreshTokenRemote: TokenApi) {
    /**
     * Passes every argument through to TokenApi unchanged and returns its Single as is.
     */
    fun refreshToken(auth: String,
                     tenant: String,
                     apiVersion: String,
                     refreshTokenRequestData: RefreshTokenRequest
    ): Single<RefreshTokenData> =
        refreshTokenRemote.refreshToken(auth, tenant, apiVersion, refreshTokenRequestData).singleOrError()
}
