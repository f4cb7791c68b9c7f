/*
 * Turns a deserialized experiment entry into a FuseExperimentConfig, but only when both its key
 * and name are non-blank. Otherwise it reports an IllegalArgumentException through telemetry and
 * returns null.
 */
package app.config5

import app.config6.FuseExperimentConfig
import com.jalsalin.mobile.shared.Telemetry
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.jalsalin.mobile.shared.config.internal.ExperimentConfig")
data class ExperimentConfig(
    val name: String? = null,
    val key: String? = null,
    val weight: Int? = null,
) {
    /**
     * The key is checked before the name, so an entry missing both reports only the key error. A
     * missing weight becomes 0.
     */
    fun toExperiment(telemetry: Telemetry): FuseExperimentConfig? = when {
        key.isNullOrBlank() -> {
            telemetry.reportException(IllegalArgumentException("the experiment config key should not be null or empty"))
            null
        }
        name.isNullOrBlank() -> {
            telemetry.reportException(IllegalArgumentException("the experiment config name should not be null or empty"))
            null
        }
        else -> FuseExperimentConfig(name, key, weight ?: 0)
    }
}
