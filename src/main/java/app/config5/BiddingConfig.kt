/*
 * Serializable holder for optional PrebidConfig and AmazonConfig settings, both null unless given.
 */
package app.config5

import kotlinx.serialization.Serializable

@Serializable
data class BiddingConfig(
    val prebid: PrebidConfig? = null,
    val amazon: AmazonConfig? = null
)
