/*
 * Maps the call status strings from the API to enum constants.
 */
package au.com.sollatra.belloapilibinbox.data.dataStoreFactory.model.call

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class CallStatus(val value: String) {
    ENDED("CallEnded"),
    MISSED("CallMissed"),
    DECLINED("CallDeclined")
    ;

    companion object {
        /**
         * The match on value is exact and case-sensitive: "CallEnded" gives ENDED, while
         * "callended" or any unknown string gives null.
         */
        fun from(status: String): CallStatus? = values().firstOrNull { it.value == status }
    }
}
