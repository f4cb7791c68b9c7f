/*
 * Holds named experiment variants and pairs each one with its experiment config.
 * FuseConfig.applyExperiments takes that map and folds each variant over the config.
 */
package app.config6

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ExperimentRegistry {
    private val variants = mutableMapOf<String, ExperimentVariant>()

    fun resolve(
        experimentConfigs: List<FuseExperimentConfig>?,
        values: Map<String, Boolean>?,
    ): Map<FuseExperimentConfig, ExperimentVariant> {
        // This walks the registered variants, not the configs. A config with no registered variant
        // is dropped, and a variant with no config still gets an entry.
        return variants.map { (name, exp) ->
            val config = experimentConfigs?.firstOrNull { it.name == name }
            if (config != null) {
                // An explicit value wins over the random roll. The flag is set on the caller's
                // config object itself.
                config.activated = values?.get(name) ?: config.rollWeight()
                config to exp
            } else {
                // A weight of -1 marks a fallback config. It is activated only when values holds
                // true for its name.
                val fallback = FuseExperimentConfig(
                    name = name,
                    key = name,
                    weight = -1,
                )
                fallback.activated = values?.get(name) ?: false
                fallback to exp
            }
        }.toMap()
    }

    fun register(name: String, experiment: ExperimentVariant) {
        // Registering a name again replaces the earlier variant.
        variants[name] = experiment
    }

    companion object {
        /**
         * The shared instance is created with three variants already registered.
         */
        @JvmStatic
        val instance = ExperimentRegistry().apply {
            register("preloading", PreloadingVariant())
            register("adaptiveinline", AdaptiveInlineVariant())
            register("autoappopen", AutoAppOpenVariant())
        }
    }
}
