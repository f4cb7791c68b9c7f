package app.config6

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Zones whose codes share a leading [prefix] and differ only in a trailing number, such as
 * "detail_1", "detail_2"; [zones] keeps their config order, so the next zone of a family follows
 * the one before it.
 */
@Instrumented
data class ZoneFamily(
    val prefix: String,
    val zones: List<AdZone>,
)
