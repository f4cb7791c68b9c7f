/*
 * Serializable cache settings, turned into a FuseCacheConfig with size passed through and ttl made
 * a Duration.
 */
package app.config5

import app.config6.FuseCacheConfig
import kotlin.time.Duration.Companion.minutes
import kotlinx.serialization.Serializable

@Serializable
data class CacheConfig(
    val size: Int? = null,
    val ttl: Int? = null
) {
    // ttl is configured in minutes
    fun toCacheOptions(): FuseCacheConfig {
        // A null ttl stays null, while ttl 5 becomes a five-minute Duration.
        return FuseCacheConfig(size = size, expiryDuration = ttl?.minutes)
    }
}
