/*
 * Holds a RefreshTokenRemoteDataStore as an open property that subclasses may override.
 */
package auth.refresh

open class RefreshTokenRepository(open val refreshTokenRemoteDataStore: RefreshTokenRemoteDataStore)
