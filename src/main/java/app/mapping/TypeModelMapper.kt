/*
 * Maps refresh token data to a refresh token entity in one direction, copying the tokens, the
 * membership identifier and both email flags field by field.
 */
package app.mapping

import app.auth.model.RefreshTokenData
import auth.RefreshTokenEntity
import mapper.ViewDataMapper

class TypeModelMapper : ViewDataMapper<@JvmSuppressWildcards RefreshTokenEntity, @JvmSuppressWildcards RefreshTokenData> {
    override fun executeMapping(type: RefreshTokenData?): RefreshTokenEntity? {
        // Null input gives a null entity.
        type ?: return null
        return RefreshTokenEntity(
            stopAskingForEmail = type.stopAskingForEmail,
            emailConfirmed = type.emailConfirmed,
            membershipId = type.membershipId,
            accessToken = type.accessToken,
            refreshToken = type.refreshToken
        )
    }


}
