/*
 * Implements Marker with an empty class that adds no members.
 */
package app.marker

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class MarkerImpl: Marker
