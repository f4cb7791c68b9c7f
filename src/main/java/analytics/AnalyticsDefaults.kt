/*
 * Declares an empty instrumented class with no members or behaviour.
 */
package analytics

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class AnalyticsDefaults
