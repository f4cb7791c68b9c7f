package app.config6

/**
 * What a registered experiment changes in the resolved config. [apply] gets the experiment as
 * rolled (its activated flag set) and returns the config for this session: the control group
 * loses the feature under test, and every zone is targeted with the experiment's "<id>_on" /
 * "<id>_off" value so that ad reports can be split by group.
 */
interface ExperimentVariant {
    val id: Int

    fun apply(config: FuseConfig, experiment: FuseExperimentConfig): FuseConfig
}

/**
 * Base for the variants below: tags every zone with the experiment targeting, then lets the
 * variant change the zone (or the config) for the control group.
 */
abstract class TargetingExperimentVariant(override val id: Int) : ExperimentVariant {
    protected open fun changeZone(zone: AdZone, activated: Boolean): AdZone = zone

    protected open fun changeConfig(config: FuseConfig, activated: Boolean): FuseConfig = config

    override fun apply(config: FuseConfig, experiment: FuseExperimentConfig): FuseConfig {
        val activated = experiment.activated
        // An experiment the config does not list (the registry's fallback, weight -1) and no value
        // switched on leaves the config as it is.
        if (experiment.weight < 0 && !activated) return config
        val targeting = experiment.toTargeting(id, activated)
        val zones = config.zones.map { zone ->
            changeZone(zone, activated).let { it.copy(fusions = it.fusions.orEmpty() + targeting) }
        }
        return changeConfig(config.copy(zones = zones), activated)
    }
}

/** Zones preload their ads only in the experiment group. */
class PreloadingVariant : TargetingExperimentVariant(1) {
    override fun changeZone(zone: AdZone, activated: Boolean): AdZone =
        if (activated) zone else zone.copy(preload = false)
}

/** Adaptive inline banner sizes are requested only in the experiment group. */
class AdaptiveInlineVariant : TargetingExperimentVariant(2) {
    override fun changeZone(zone: AdZone, activated: Boolean): AdZone {
        if (activated) return zone
        fun BreakpointArray?.withoutAdaptive() = this?.copy(sizes = sizes.filterNot { it is AdSize2.GamAdaptiveInline })
        val breakpoints = zone.breakpoints
        return zone.copy(
            breakpoints = breakpoints.copy(
                xs = breakpoints.xs.withoutAdaptive(),
                s = breakpoints.s.withoutAdaptive(),
                m = breakpoints.m.withoutAdaptive(),
                l = breakpoints.l.withoutAdaptive(),
                xl = breakpoints.xl.withoutAdaptive(),
            ),
            fullWidthBannerSizes = zone.fullWidthBannerSizes?.filterNot { it is AdSize2.GamAdaptiveInline },
        )
    }
}

/** The app-open ad is shown automatically on foregrounding only in the experiment group. */
class AutoAppOpenVariant : TargetingExperimentVariant(3) {
    override fun changeConfig(config: FuseConfig, activated: Boolean): FuseConfig =
        if (activated) config else config.copy(autoAppOpen = null)
}
