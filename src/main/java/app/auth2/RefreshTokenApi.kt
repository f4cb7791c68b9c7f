/*
 * Declares one call taking auth, tenant and API-version strings plus a refresh request, emitting
 * one RefreshTokenEntity.
 */
package app.auth2

import auth.RefreshTokenEntity
import auth.RefreshTokenRequestEntity
import io.reactivex.Single

interface RefreshTokenApi {

    fun refreshToken(
        auth: String,
        tenant: String,
        apiVersion: String,
        refreshTokenRequestEntity: RefreshTokenRequestEntity
    ): Single<RefreshTokenEntity>

}
