/*
 * Holds one int id, assigned once by a static initializer when the class loads.
 */
package resources;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class ResourceIds {
    public static final int appNameResId;

    static {
        appNameResId = 2131362316;
    }
}
