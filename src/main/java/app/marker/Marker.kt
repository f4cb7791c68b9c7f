/*
 * Declares an empty interface with no members, implemented by MarkerImpl.
 */
package app.marker

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface Marker
