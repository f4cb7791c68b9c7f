package app.config5

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The "fusegen" block of the remote Fuse config file: the tenant it was generated for, its zones,
 * breakpoints and experiments, the header-bidding setup and the app-wide options. Lists missing
 * from the file are empty, everything else optional is null.
 */
@Serializable
@SerialName("com.jalsalin.mobile.shared.config.internal.FuseGenConfig")
data class FuseGenConfig(
    val version: Long = 0,
    val configVersion: Int = 0,
    val generation: GenerationConfig,
    val zones: List<ZoneConfig> = emptyList(),
    val breakpoints: Map<String, BreakpointConfig> = emptyMap(),
    val gamPathTemplates: List<String>? = null,
    val fullWidthBannerSizes: List<String>? = null,
    val experiments: List<ExperimentConfig> = emptyList(),
    val bidding: BiddingConfig? = null,
    val publicationMetadata: PublicationMetadataConfig? = null,
    val cache: CacheConfig? = null,
    val autoAppOpen: AutoAppOpenConfig? = null,
    val enableAdwizard: Boolean? = null,
    val enableZoneInspector: Boolean? = null,
)
