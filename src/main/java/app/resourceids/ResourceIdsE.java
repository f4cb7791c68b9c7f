/*
 * Holds two int compile-time constants; the second is nine above the first.
 */
package app.resourceids;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class ResourceIdsE {

    public static final int firstId = 2131114868;
    public static final int secondId = 2131114877;
}
