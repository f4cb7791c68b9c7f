/*
 * Holds two consecutive int compile-time constants, inlined into referencing code when it
 * compiles.
 */
package app.resourceids;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class ResourceIdsD {

    public static final int firstId = 2131034115;
    public static final int secondId = 2131034116;
}
