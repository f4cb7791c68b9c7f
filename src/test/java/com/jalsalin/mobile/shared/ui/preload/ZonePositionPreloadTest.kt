package com.jalsalin.mobile.shared.ui.preload

import app.config6.AdZone
import app.config6.FuseConfig
import com.jalsalin.mobile.shared.config.ConfigFuseZoneFamilySupplier
import com.jalsalin.mobile.shared.ui.FuseAdViewParamsInternal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/**
 * Preloading the next ad of a list: zones that differ only in a trailing position number form a
 * family, and the preload for one position asks for the next zone with the "pos" targeting
 * moved on by one.
 */
class ZonePositionPreloadTest {

    private fun zone(code: String) = AdZone(code = code, gamPath = "/123/$code")

    private fun config(vararg codes: String) = FuseConfig(
        version = 1, configVersion = 1, prebid = null, amazon = null,
        zones = codes.map(::zone), publicationId = 0, accountCode = null, tenantCode = null,
        experiments = null, cache = null, autoAppOpen = null, enableAdwizard = null,
    )

    @Test
    fun preloadTakesTheNextZoneOfTheFamilyAndTheNextPosition() {
        val families = ConfigFuseZoneFamilySupplier()
        families.onConfigChanged(config("results_mrec_2", "results_mrec_1", "results_mrec_3", "home_hero"))

        val family = families.resolveZone("results_mrec_1")!!
        assertEquals(listOf("results_mrec_1", "results_mrec_2", "results_mrec_3"), family.zones.map { it.code })
        // A zone without siblings belongs to no family.
        assertNull(families.resolveZone("home_hero"))

        val params = FuseAdViewParamsInternal(customTargeting = mapOf("pos" to listOf("mrec 1"), "make" to listOf("ford")))
        val preload = ZonePositionProvider(families).resolvePreloads(zone("results_mrec_1"), params, false).single()
        assertEquals("results_mrec_2", preload.zone.code)
        assertEquals(mapOf("pos" to listOf("mrec 2"), "make" to listOf("ford")), preload.params!!.customTargeting)

        // The last zone of a family preloads itself.
        assertEquals("results_mrec_3", ZonePositionProvider(families).resolvePreloads(zone("results_mrec_3"), null, false).single().zone.code)
    }
}
