/*
 * Holds one int compile-time constant; code using it must be recompiled to see a change.
 */
package app.resourceids;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class ResourceIdsB {

    public static final int firstId = 2130771980;
}
