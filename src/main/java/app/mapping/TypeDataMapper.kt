/*
 * Converts a refresh token request between the app model and the entity, copying the device,
 * membership and refresh token fields in both directions.
 */
package app.mapping

import auth.RefreshTokenRequestEntity
import app.auth.model.RefreshTokenRequest
import mapper.ViewDataMapper

class TypeDataMapper : ViewDataMapper<@JvmSuppressWildcards RefreshTokenRequestEntity, @JvmSuppressWildcards RefreshTokenRequest> {
    override fun executeMapping(type: RefreshTokenRequest?): RefreshTokenRequestEntity? {
        // A null request maps to null instead of an entity.
        type ?: return null
        return RefreshTokenRequestEntity(
            deviceId = type.deviceId,
            membershipId = type.membershipId,
            refreshToken = type.refreshToken
        )
    }

    /**
     * Unlike executeMapping, this direction takes and returns non-null values.
     */
    fun toDomain(type: RefreshTokenRequestEntity): RefreshTokenRequest {
        return RefreshTokenRequest(
            refreshToken = type.refreshToken,
            membershipId = type.membershipId,
            deviceId = type.deviceId
        )
    }
}
