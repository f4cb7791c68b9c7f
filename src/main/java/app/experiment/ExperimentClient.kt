/*
 * Holds one A/B testing client for the app and answers experiment queries against it. initialize
 * records the installation id as the user id and then starts the SDK, whose callback stores the
 * client. Until that callback runs, variation lookups return null or false and tracked events are
 * dropped.
 */
package app.experiment

import com.optimizely.ab.android.sdk.OptimizelyClient as AbTestClient
import com.optimizely.ab.android.sdk.OptimizelyManager as AbTestManager
import au.com.sollatra.basemodule.GlobalHolder
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
object ExperimentClient {

    private var optimizelyClient: AbTestClient? = null
    private lateinit var userId: String
    private var attributes: Map<String, String>? = null

    private fun setOptimizelyClient(value: AbTestClient?) {
        optimizelyClient = value
    }

    /**
     * While the client is unset the safe call stops before activate, so userId is not read before
     * initialize has set it.
     */
    fun getVariationKey(experimentKey: String) = optimizelyClient?.activate(experimentKey, userId)?.key

    fun isVariationEnabled(experimentKey: String, type: String): Boolean {
        return (optimizelyClient?.activate(experimentKey, userId))?.run {
            `is`(type)
        } ?: false
    }

    fun initialize(apiKey: String, appInstallationId: String) {
        userId = appInstallationId
        attributes = mapOf(
            "platform" to "android",
            "vertical" to "cars"
        )

        AbTestManager.builder().withSdkKey(apiKey).build(GlobalHolder.requireInstance())
            .initialize(GlobalHolder.requireInstance(), null) {
                setOptimizelyClient(it)
            }
    }

    fun trackEvent(event: String) {
        optimizelyClient?.track(event, userId)
    }
}
