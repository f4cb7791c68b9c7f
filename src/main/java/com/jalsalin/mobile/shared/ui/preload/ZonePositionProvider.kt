package com.jalsalin.mobile.shared.ui.preload

import app.config6.AdZone
import com.jalsalin.mobile.shared.ui.AdParams
import com.jalsalin.mobile.shared.ui.ZoneResolver

/**
 * ZonePositionProvider is a [PreloadStrategy].
 *
 * This Preload strategy advertises a preload of the next zone in a zone family.
 * The next zone's targeting replaces the values of matching keys in the given params.
 * If there is no family, the family does not contain the given zone, or the given zone is the last one
 * in its family, the given zone is used.
 *
 * The trailing number of the [positionKeyName] targeting value is incremented if present.
 */
public class ZonePositionProvider(
    private val familySupplier: ZoneResolver? = null,
    private val positionKeyName: String = "pos",
) : PreloadStrategy {
    override fun resolvePreloads(
        zone: AdZone,
        params: AdParams?,
        previousInstanceWasCached: Boolean,
    ): List<PreloadStrategy.PreloadResult> {
        // An invalid zone produces no preloads at all, not a fallback to the same zone.
        if (!zone.isValid()) {
            return emptyList()
        }
        // A null from nextZone (the family lacks this zone) or no family falls back to the given
        // zone. The last zone in a family maps to itself.
        val nextZone =
            familySupplier?.resolveZone(zone.zoneId)?.let { family ->
                nextZone(family, zone)
            } ?: zone
        val targeting = nextZone.targetingList?.associate { it.key to it.value }
        // Merging comes before incrementing, so the position that gets incremented may be the next
        // zone's value. Null params stay null.
        val preloadParams = params?.mergeTargeting(targeting)?.incrementTargeting(positionKeyName)
        return listOf(
            PreloadStrategy.PreloadResult(
                zone = nextZone,
                params = preloadParams,
            ),
        )
    }
}
