/*
 * Wraps a Boolean flow so its collectors receive only the true values, and every false value is
 * dropped.
 */
package au.com.sollatra.globalapp

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter

@Instrumented
class RegisterInstallationFilterFlow(val source: Flow<Boolean>) :
    Flow<Boolean> by source.filter({ it }) {

}
