/*
 * Picks the Chime session for an outgoing call. When the pre-enquiry flag is set and the intent
 * holds session_details, that serialized value is reused; otherwise the service creates a new
 * session.
 */
package au.com.sollatra.belloinboxmodule.service.call

import android.content.Intent

import au.com.sollatra.belloinboxmodule.data.model.ChimeSessionDetails
import au.com.sollatra.belloinboxmodule.util.getSerializableArg

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
internal class CallServiceOnOutgoingCall21(
  private val `$preEnquiry`: Boolean,
  private val `$intent`: Intent?,
  private val `$service`: CallService
) {
  suspend fun invokeSuspend(): ChimeSessionDetails =
    if (`$preEnquiry` && `$intent`?.extras?.containsKey("session_details") == true)
          /**
           * A present key whose value comes back null fails with an error here rather than falling
           * back to createSession.
           */
          `$intent`?.extras?.getSerializableArg("session_details", ChimeSessionDetails::class.java)
              ?: error("Session details cannot be null") else `$service`.createSession()
}
