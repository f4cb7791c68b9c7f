/*
 * Holds a single int compile-time constant that referencing code inlines at build time.
 */
package app.resourceids;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class ResourceIdsJ {

    public static final int firstId = 2131427338;
}
