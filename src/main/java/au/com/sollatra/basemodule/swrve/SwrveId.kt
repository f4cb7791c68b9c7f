/*
 * Names the user attribute keys sent to Swrve; country is the only one.
 */
package au.com.sollatra.basemodule.swrve

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class SwrveId(val id: String) {
    COUNTRY("country");
}
