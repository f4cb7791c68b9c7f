/*
 * Decides whether Global Identity is available and serves the answer as a Flow, keeping the last
 * resolved result in a state flow. checkAvailability asks the repository pre-check first, falls
 * back to the GLOBAL_IDENTITY config flag when that returns null, and stores the outcome.
 * isGlobalIdentityEnabled emits the stored answer when one exists and otherwise runs
 * checkAvailability, so later collections skip the repository.
 */
package au.com.sollatra.retailbasemodule.featuretoggle

import au.com.sollatra.retailbasemodule.api.domain.interactor.globalIdentity.GlobalIdentityRepository
import au.com.sollatra.retailbasemodule.common.viewdata.config.ConfigFeatures

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow

import config.ConfigFeatureReader

/**
 * Global Identity Feature Toggle
 *
 * A feature toggle to switch between the features of Global Identity
 */
@Instrumented
class GlobalIdentityFeatureToggle(private val configFeatureReader: ConfigFeatureReader,
                                  private val globalIdentityRepository: GlobalIdentityRepository
) : ConfigFeatureReader {
    /**
     * Null means not resolved yet; checkAvailability always writes a non-null value before reading
     * it back.
     */
    private val availability = MutableStateFlow<Boolean?>(null)

    override fun isEnabled(feature: ConfigFeatures): Boolean {
        return configFeatureReader.isEnabled(feature)
    }

    /**
     * Runs in full on every call, even when an answer is stored, so it refreshes that answer.
     * Example: pre-check null with the config flag true returns true; pre-check false returns
     * false whatever the flag says.
     */
    suspend fun checkAvailability(): Boolean {

        // The repository pre-check result, when present, takes precedence over the config flag.
        var value = isEnabled(ConfigFeatures.GLOBAL_IDENTITY)

        globalIdentityRepository.globalIdentityPreCheck()?.let {
            availability.value = it
        } ?: kotlin.run {
            availability.value = value
        }

        return availability.value ?: false
    }

    fun isGlobalIdentityEnabled(): Flow<Boolean> {
        return flow {
            if (availability.value != null) {
                availability.value?.let {
                    emit(it)
                }
            }
            else {
                emit(checkAvailability())
            }
        }
    }
}
