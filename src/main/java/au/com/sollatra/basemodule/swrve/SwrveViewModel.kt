/*
 * Pushes the user's country code to Swrve as a user attribute from a view model.
 */
package au.com.sollatra.basemodule.swrve

import androidx.lifecycle.viewModelScope

import au.com.sollatra.basemodule.util.viewModel.BaseViewModel

import com.newrelic.agent.android.instrumentation.Instrumented
import com.swrve.sdk.SwrveSDK

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Instrumented
class SwrveViewModel() : BaseViewModel() {

    fun swrveSendCountryCode(countryCode: String) {
        // Runs on the IO dispatcher within viewModelScope, so the work is cancelled when the view
        // model is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            val country = hashMapOf(
                SwrveId.COUNTRY.id to countryCode,
            )

            SwrveSDK.userUpdate(country as Map<String?, String?>?)
            SwrveSDK.flushToDisk()
        }
    }
}
