/*
 * Describes one experiment: its name, targeting key, rollout weight in percent, and whether it is
 * switched on.
 */
package app.config6

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.random.Random

@Instrumented
data class FuseExperimentConfig(
    val name: String,
    val key: String,
    val weight: Int,
) {
    /**
     * This field is outside the constructor, so changing it leaves equals and hashCode unchanged
     * for map and set keys.
     */
    var activated = false

    /**
     * nextInt(100) gives a value from 0 to 99. A weight of 30 is true for 30 of those values, and
     * a weight of 0 or less is never true.
     */
    fun rollWeight(): Boolean {
        return Random.nextInt(100) < weight
    }

    fun toTargeting(experimentId: Int, isOn: Boolean): List<FuseTargeting> {
        // An id of 7 with isOn true gives "7_on".
        val value = "${experimentId}_${if (isOn) "on" else "off"}"
        val target = FuseTargeting(key=key, value=listOf(value))
        return listOf(target)
    }
}
