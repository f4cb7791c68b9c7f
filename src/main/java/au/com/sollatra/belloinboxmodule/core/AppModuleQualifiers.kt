/*
 * Holds string constants whose values are the camel-case forms of their names, keeping the
 * release, debug and merlin variants of each instance distinct.
 */
package au.com.sollatra.belloinboxmodule.core

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
object AppModuleQualifiers {
    const val RETROFIT_INSTANCE = "retrofitInstance"
    const val HTTP_CLIENT = "httpClient"
    const val DEBUG_HTTP_CLIENT = "debugHttpClient"
    const val DEBUG_RETROFIT_INSTANCE = "debugRetrofitInstance"
    const val MERLIN_RETROFIT_INSTANCE = "merlinRetrofitInstance"
    const val MERLIN_DEBUG_RETROFIT_INSTANCE = "merlinDebugRetrofitInstance"
    const val OPEN_CONVERSATION_INTENT = "openConversationIntent"
}
