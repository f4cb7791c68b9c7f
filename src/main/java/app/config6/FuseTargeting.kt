package app.config6

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Custom targeting key-value pairs.
 */
@Serializable
@SerialName("com.jalsalin.mobile.shared.config.models.FuseTargeting")
public data class FuseTargeting(val key: String, val value: List<String>) {
    companion object {
        /** The form the test-mode zones write: several values under one key. */
        operator fun invoke(key: String, values: List<String>): FuseTargeting = FuseTargeting(key = key, value = values)
    }
}
