/*
 * Declares read-only accessors for a debug-mode flag, app identifier and app version.
 */
package app.config3

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface AppConfig {

    fun getIsDebugMode(): Boolean
    fun getAppId(): String
    fun getAppVersion(): String
}
