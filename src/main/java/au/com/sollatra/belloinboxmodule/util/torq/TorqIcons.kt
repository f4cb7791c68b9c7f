/*
 * Two string constants, "call" and "call-off", grouped in one object.
 */
package au.com.sollatra.belloinboxmodule.util.torq

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
internal object TorqIcons {

    const val CALL = "call"
    const val CALL_OFF = "call-off"
}
