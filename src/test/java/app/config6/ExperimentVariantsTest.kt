/*
 * Builds a config around one zone that preloads and applies experiment outcomes to it three times:
 * all off, all on, and nothing configured. Outcomes are passed as a map of experiment name to
 * on/off. Each case checks the zone's preload flag, its targeting, and the auto app-open setting.
 */
package app.config6

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * A configured experiment splits sessions: the control group loses the feature under test, both
 * groups are targeted with the experiment's on/off value, and an experiment the config does not
 * list changes nothing.
 */
class ExperimentVariantsTest {

    /**
     * The zone starts with preload true, so the control case can show it switched off.
     */
    private val zone = AdZone(code = "home_banner_1", gamPath = "/123/home", preload = true)

    /**
     * Built anew for each case. Auto app-open is set so the control case can show it removed.
     */
    private fun config(experiments: List<FuseExperimentConfig>?) = FuseConfig(
        version = 1, configVersion = 1, prebid = null, amazon = null, zones = listOf(zone),
        publicationId = 0, accountCode = null, tenantCode = null, experiments = experiments,
        cache = null, autoAppOpen = FuseAutoAppOpenConfig("app_open", 3000), enableAdwizard = null,
    )

    @Test
    fun controlGroupLosesTheFeatureAndIsTargeted() {
        val registry = ExperimentRegistry.instance
        val experiments = listOf(
            FuseExperimentConfig(name = "preloading", key = "exp_preload", weight = 50),
            FuseExperimentConfig(name = "autoappopen", key = "exp_appopen", weight = 50),
        )

        // Both experiments off: the control group of each.
        val control = config(experiments).applyExperiments(mapOf("preloading" to false, "autoappopen" to false), registry)
        val controlZone = control.findZone("home_banner_1")!!
        assertFalse(controlZone.preload)
        assertEquals(null, control.autoAppOpen)
        // The control zone is tagged under key exp_preload with value 1_off; the treated zone
        // below gets 1_on for the same key.
        assertTrue(controlZone.fusions!!.contains(FuseTargeting("exp_preload", listOf("1_off"))))
        assertFalse(control.isExperimentActive("preloading"))

        val treated = config(experiments).applyExperiments(mapOf("preloading" to true, "autoappopen" to true), registry)
        assertTrue(treated.findZone("home_banner_1")!!.preload)
        assertEquals("app_open", treated.autoAppOpen!!.code)
        assertTrue(treated.findZone("home_banner_1")!!.fusions!!.contains(FuseTargeting("exp_preload", listOf("1_on"))))

        // Nothing configured: the config stays as written.
        val plain = config(null).applyExperiments(null, registry)
        // With no experiments and a null map, preload stays on, no targeting is added and auto
        // app-open remains.
        assertTrue(plain.findZone("home_banner_1")!!.preload)
        assertEquals(null, plain.findZone("home_banner_1")!!.fusions)
        assertEquals("app_open", plain.autoAppOpen!!.code)
    }
}
