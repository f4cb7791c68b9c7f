package auth.refresh

import app.auth.TokenApi
import app.auth.model.RefreshTokenData
import app.auth.request.RefreshTokenRequest
import io.reactivex.e_2

class RefreshTokenRemoteDataStore (private val refreshTokenRemote: TokenApi) {
    /**
     * Passes every argument through to TokenApi unchanged and returns its e_2 as is.
     */
    fun refreshToken(auth: String,
                     tenant: String,
                     apiVersion: String,
                     refreshTokenRequestData: RefreshTokenRequest
    ): e_2<RefreshTokenData> =
        refreshTokenRemote.refreshToken(auth, tenant, apiVersion, refreshTokenRequestData)
}
