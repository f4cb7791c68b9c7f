/*
 * Checks how FuseExperimentConfig's weight bounds its random roll and how it formats its
 * targeting.
 */
package app.config6

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class FuseExperimentConfigTest {

    @Test
    fun weightBoundsDecideTheRoll() {
        // Weights 0 and 100 give the roll a single outcome, so 200 repetitions can assert it every
        // time.
        val never = FuseExperimentConfig(name = "off", key = "exp", weight = 0)
        val always = FuseExperimentConfig(name = "on", key = "exp", weight = 100)
        repeat(200) {
            assertFalse(never.rollWeight())
            assertTrue(always.rollWeight())
        }
    }

    @Test
    fun targetingCarriesTheExperimentIdAndState() {
        val config = FuseExperimentConfig(name = "sticky", key = "fuse_exp", weight = 50)
        // The value joins id and state with an underscore under the config's key: 3 and on give
        // "3_on", 12 and off give "12_off".
        assertEquals(listOf(FuseTargeting("fuse_exp", listOf("3_on"))), config.toTargeting(3, isOn = true))
        assertEquals(listOf(FuseTargeting("fuse_exp", listOf("12_off"))), config.toTargeting(12, isOn = false))
    }
}
