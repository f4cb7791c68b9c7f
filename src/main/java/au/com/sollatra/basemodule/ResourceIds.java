/*
 * Holds a single fixed integer resource ID as a public constant.
 */
package au.com.sollatra.basemodule;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class ResourceIds {
    public static final int defaultId = 2131034123;
}
