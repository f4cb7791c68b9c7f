/*
 * Mutable holder for a member's token, ids and contact details, which can be blanked with clear()
 * or refilled from a string map.
 */
package com.sollatra.au.globalmembershipmodule.service

import com.sollatra.torq_android_shared.utils.emptyString
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class SavedUserSession(
    var accessToken: String?,
    var memberId: String?,
    var trackingId: String?,
    var email: String?,
    var postcode: String? = null,
    var phone: String? = null,
    var name: String? = null
) {

    fun clear() {
        // Every field is set to the value of String.emptyString() rather than left as it was,
        // including the three optional contact fields.
        accessToken = String.emptyString()
        memberId = String.emptyString()
        trackingId = String.emptyString()
        email = String.emptyString()
        postcode = String.emptyString()
        phone = String.emptyString()
        name = String.emptyString()
    }

    /**
     * Only four keys are read, and "token" fills accessToken; a missing key sets its field to
     * null, while postcode, phone and name keep their old values.
     */
    fun updateFromMap(data: Map<String, String>) {
        accessToken = data.get("token")
        trackingId = data.get("trackingId")
        memberId = data.get("memberId")
        email = data.get("email")
    }
}
