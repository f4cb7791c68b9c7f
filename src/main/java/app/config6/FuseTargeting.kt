package app.config6

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Custom targeting key-value pairs.
 */
@Serializable
@SerialName("com.jalsalin.mobile.shared.config.models.FuseTargeting")
public data class FuseTargeting(val key: String, val value: List<String>)
