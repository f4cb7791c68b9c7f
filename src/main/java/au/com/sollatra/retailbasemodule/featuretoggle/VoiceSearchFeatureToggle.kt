/*
 * Serves whether voice search is enabled as a cold Flow, delegating to the injected config reader
 * for the VOICE_SEARCH flag. Each collection emits exactly one value: the stored availability when
 * it holds one, otherwise the flag read at that moment, which is not stored.
 */
package au.com.sollatra.retailbasemodule.featuretoggle

import au.com.sollatra.retailbasemodule.common.viewdata.config.ConfigFeatures

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow

import config.ConfigFeatureReader

@Instrumented
class VoiceSearchFeatureToggle(
        private val configFeatureReader: ConfigFeatureReader) : ConfigFeatureReader {
    private val availability = MutableStateFlow<Boolean?>(null)

    override fun isEnabled(feature: ConfigFeatures): Boolean {
        return configFeatureReader.isEnabled(feature)
    }


    fun isVoiceSearchEnabled(): Flow<Boolean> {
        return flow {
            if (availability.value == null) {
                var value = isEnabled(ConfigFeatures.VOICE_SEARCH)
                emit(value)
            } else {
                emit(availability.value!!)
            }
        }
    }
}
