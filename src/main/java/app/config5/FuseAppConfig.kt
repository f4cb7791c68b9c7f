/*
 * Serializable root of the ad config. It can be layered over another config with merge, which
 * combines the two field by field and prefers this one's values. resolve then turns the raw
 * sections into a runtime FuseConfig, dropping or nulling invalid entries and reporting them
 * through telemetry.
 */
package app.config5

import app.config6.AdZone
import app.config6.ExperimentRegistry
import app.config6.FuseConfig
import com.jalsalin.mobile.shared.Telemetry
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.jalsalin.mobile.shared.config.internal.FuseAppConfig")
data class FuseAppConfig(
    val fusegen: FuseGenConfig,
) {
    // Fallback full-width banner sizes used when the config lists none
    private val defaultSizes: List<String>? get() = when (fusegen.generation.tenantCode) {
        "sollatra" -> listOf("350x50", "350x60", "350x85", "360x460", "360x500", "382x215")
        else -> null
    }

    // Entries of this config take precedence over those of [other]
    fun merge(other: FuseAppConfig?): FuseAppConfig {
        // A null other returns this instance unchanged.
        if (other == null) return this;

        // Keeps all of this config's zones and appends only those of other whose code does not
        // appear here.
        val zones = (fusegen.zones + other.fusegen.zones.filter { otherZone ->
            fusegen.zones.all { it.code != otherZone.code }
        })
        val thisBreakpoints = fusegen.breakpoints
        // Keys of other that already exist here are filtered out, so this config's breakpoint wins
        // for each shared key.
        val breakpoints = thisBreakpoints + other.fusegen.breakpoints.filterKeys {
            it !in thisBreakpoints.keys
        }
        val thisExperiments = fusegen.experiments
        // Experiments are matched by name, and other's entries whose name already exists here are
        // dropped.
        val experiments = thisExperiments + other.fusegen.experiments.filter {
            e -> thisExperiments.none { it.name == e.name }
        }

        // When both lists are non-empty they are concatenated with this list first and duplicates
        // kept, so [350x50] and [350x50, 382x215] give three entries. Otherwise this list is used
        // if non-empty, else other's as it stands.
        val bannerSizes = when {
            !fusegen.fullWidthBannerSizes.isNullOrEmpty() ->
                if (!other.fusegen.fullWidthBannerSizes.isNullOrEmpty())
                    fusegen.fullWidthBannerSizes + other.fusegen.fullWidthBannerSizes
                else
                    fusegen.fullWidthBannerSizes
            else -> other.fusegen.fullWidthBannerSizes
        }

        // Starts from other's prebid. If this config also has one, url, accountId and enabled come
        // from this one, and sizesMapping is other's entries followed by this one's.
        var prebid = other.fusegen.bidding?.prebid;
        if (fusegen.bidding?.prebid != null) {
            if (prebid != null) {
                prebid = PrebidConfig(
                    url = fusegen.bidding.prebid.url,
                    accountId = fusegen.bidding.prebid.accountId,
                    sizesMapping = prebid.sizesMapping.orEmpty() + fusegen.bidding.prebid.sizesMapping.orEmpty(),
                    enabled = fusegen.bidding.prebid.enabled,
                )
            } else {
                prebid = fusegen.bidding.prebid;
            }
        }

        // Same pattern for amazon, but built by copying other's config so its remaining fields
        // survive. appKey and bidPriceCorrection come from this one, and slotsFormats are
        // concatenated with other's first.
        var amazon = other.fusegen.bidding?.amazon;
        if (fusegen.bidding?.amazon != null) {
            if (amazon != null) {
                amazon = amazon.copy(
                    appKey = fusegen.bidding.amazon.appKey,
                    slotsFormats = amazon.slotsFormats.orEmpty() + fusegen.bidding.amazon.slotsFormats.orEmpty(),
                    bidPriceCorrection = fusegen.bidding.amazon.bidPriceCorrection,
                )
            } else {
                amazon = fusegen.bidding.amazon;
            }
        }

        // The base is other's fusegen, so fields not listed, such as version, generation, cache
        // and gamPathTemplates, come from other. Bidding keeps this config's remaining bidding
        // fields when it has any, else other's, and stays null when neither has bidding.
        return copy(fusegen = other.fusegen.copy(
            zones = zones,
            breakpoints = breakpoints,
            fullWidthBannerSizes = bannerSizes,
            experiments = experiments,
            bidding = (fusegen.bidding ?: other.fusegen.bidding)?.copy(
                prebid = prebid,
                amazon = amazon,
            ),
            autoAppOpen = fusegen.autoAppOpen ?: other.fusegen.autoAppOpen,
            enableAdwizard = fusegen.enableAdwizard ?: fusegen.enableZoneInspector ?:
                other.fusegen.enableAdwizard ?: other.fusegen.enableZoneInspector,
        ))
    }

    /**
     * Converts the raw sections into a FuseConfig, applies experimentValues through the registry,
     * and only then adds extraZones.
     */
    fun resolve(
        experimentValues: Map<String, Boolean>? = null,
        registry: ExperimentRegistry = ExperimentRegistry.instance,
        extraZones: List<AdZone>? = null,
        telemetry: Telemetry,
    ): FuseConfig {
        val se = fusegen
        // An IllegalArgumentException from either bidder conversion is reported and leaves that
        // bidder null instead of failing the whole resolve.
        val prebid = try { se.bidding?.prebid?.toBidderConfig(telemetry) } catch (ex: IllegalArgumentException) { telemetry.reportException(ex); null }
        val amazon = try { se.bidding?.amazon?.toAmazonConfig(telemetry) } catch (ex: IllegalArgumentException) { telemetry.reportException(ex); null }

        // Zones that fail to build and invalid experiments are dropped by mapNotNull. A missing
        // publication id becomes 0, and enableAdwizard falls back to enableZoneInspector.
        return FuseConfig(
            version = se.version,
            configVersion = se.configVersion,
            prebid = prebid,
            amazon = amazon,
            zones = se.zones.mapNotNull { it.buildZone(se.breakpoints, se.gamPathTemplates, se.fullWidthBannerSizes ?: defaultSizes, telemetry) },
            publicationId = se.publicationMetadata?.publicationId ?: 0,
            accountCode = se.generation.accountCode,
            tenantCode = se.generation.tenantCode,
            experiments = se.experiments.mapNotNull { it.toExperiment(telemetry) },
            cache = se.cache?.toCacheOptions(),
            autoAppOpen = se.autoAppOpen?.toAutoAppOpenConfig(telemetry),
            enableAdwizard = se.enableAdwizard ?: se.enableZoneInspector,
        ).applyExperiments(experimentValues, registry).withExtraZones(extraZones)
    }
}
