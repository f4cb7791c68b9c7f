/*
 * Holds the ad setup: zones, bidding, cache and experiments. Lets callers merge extra zones and
 * apply experiment variants to it. The two body fields are not constructor values, so copy()
 * resets them and each copy must set them again by hand.
 */
package app.config6

import com.newrelic.agent.android.instrumentation.Instrumented
import app.logging.Logger

@Instrumented
data class FuseConfig(
    val version: Long,
    val configVersion: Int,
    val prebid: FusePrebidConfig?,
    val amazon: FuseAmazonConfig?,
    val zones: List<AdZone>,
    val publicationId: Int,
    val accountCode: String?,
    val tenantCode: String?,
    val experiments: List<FuseExperimentConfig>?,
    val cache: FuseCacheConfig?,
    val autoAppOpen: FuseAutoAppOpenConfig?,
    val enableAdwizard: Boolean?,
) {
    /**
     * This is the config as it was before any experiments, so applying them again starts from it
     * rather than stacking.
     */
    private var base: FuseConfig? = null
    private var activeExperiments: Set<FuseExperimentConfig>? = null

    fun withExtraZones(extraZones: List<AdZone>?): FuseConfig {
        if (extraZones.isNullOrEmpty()) return this

        val zoneCodes = zones.map { it.code }.toSet()
        // Only zones whose code is already present are dropped. Two extra zones sharing a new code
        // are both added.
        val extra = extraZones.filter { zone ->
            zone.code !in zoneCodes
        }
        return copy(zones = zones + extra).also {
            it.activeExperiments = activeExperiments
            // The base gets the same zones so that a later applyExperiments keeps them.
            it.base = base?.withExtraZones(extraZones)
        }
    }

    fun applyExperiments(values: Map<String, Boolean>?, registry: ExperimentRegistry): FuseConfig {
        // On the first call base is null, so this config itself becomes the base.
        val prev = base ?: copy()
        val active = registry.resolve(experiments, values)
        // Each variant gets the result of the one before it, in map order.
        val next = active.entries.fold(prev) { c, (config, exp) ->
            exp.apply(c, config)
        }
        return next.copy().also {
            it.activeExperiments = active.keys
            it.base = prev
        }
    }

    fun findZone(code: String): AdZone? = zones.firstOrNull { it.code == code }

    /**
     * Unknown names and configs without experiments both give false.
     */
    fun isExperimentActive(name: String): Boolean {
        val exp = activeExperiments?.firstOrNull { it.name == name }
        return exp?.activated ?: false
    }

    fun logExperiments() {
        val exps = activeExperiments
        if (exps != null) {
            exps.forEachIndexed { idx, exp ->
                val item = idx + 1
                val info = "${exp.name}, key: ${exp.key}, weight: ${exp.weight}, activated: ${exp.activated}"
                Logger.log("Experiment $item: $info")
            }
        } else {
            Logger.log("No experiments found in the config")
        }
    }
}
