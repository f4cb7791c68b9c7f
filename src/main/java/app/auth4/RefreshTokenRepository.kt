/*
 * Adapts a remote refresh-token call to the RefreshTokenApi contract: the request entity is mapped
 * to its domain form, sent through the factory's remote data store, and the single reply is mapped
 * back to a RefreshTokenEntity.
 */
package app.auth4

import app.auth2.RefreshTokenApi
import app.mapping.TypeDataMapper
import app.mapping.TypeModelMapper
import auth.RefreshTokenEntity
import auth.RefreshTokenRequestEntity
import io.reactivex.Single

class RefreshTokenRepository(
        private val factory: auth.refresh.RefreshTokenRepository,
        private val refreshTokenRequestMapper: TypeDataMapper,
        private val refreshTokenMapper: TypeModelMapper) : RefreshTokenApi {

    override fun refreshToken(auth: String,
                              tenant: String,
                              apiVersion: String,
                              refreshTokenRequestEntity: RefreshTokenRequestEntity): Single<RefreshTokenEntity> {
        return factory
                .refreshTokenRemoteDataStore
                .refreshToken("Bearer $auth",
                        tenant, apiVersion,
                        refreshTokenRequestMapper.toDomain(refreshTokenRequestEntity))
                .flatMap { Single.just(refreshTokenMapper.executeMapping(it)) }
    }
}
