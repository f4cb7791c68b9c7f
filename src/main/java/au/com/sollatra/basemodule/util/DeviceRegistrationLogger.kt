package au.com.sollatra.basemodule.util

import android.util.Log
import au.com.sollatra.belloinboxmodule.model.util.tracking.DeviceRegistrationStatus
import com.newrelic.agent.android.NewRelic

/**
 * Records how registering this device for inbox pushes ended (success, API failure, time-out, no membership
 * service) as a New Relic custom event, so failed registrations show on the dashboards.
 */
object DeviceRegistrationLogger {

    const val EVENT_TYPE = "DeviceRegistration"
    const val STATUS = "status"

    fun log(status: DeviceRegistrationStatus) {
        Log.d(EVENT_TYPE, status.value)
        NewRelic.recordCustomEvent(EVENT_TYPE, mapOf<String, Any>(STATUS to status.value))
    }
}

/** The inbox service's name for the same log (InboxReceivedServiceImpl.logDeviceRegistrationEvent). */
object DeviceRegistrationTracker {

    fun trackDeviceRegistration(status: DeviceRegistrationStatus) = DeviceRegistrationLogger.log(status)
}
