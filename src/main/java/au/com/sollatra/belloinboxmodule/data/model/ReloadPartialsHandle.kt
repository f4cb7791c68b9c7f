/*
 * Declares a handle type with a single release() operation, plus one shared instance whose release
 * does nothing.
 */
package au.com.sollatra.belloinboxmodule.data.model

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface ReloadPartialsHandle {
    fun release()

    companion object {
        val NOOP: ReloadPartialsHandle = object : ReloadPartialsHandle {
            override fun release() {
                // no-op
            }
        }
    }
}
