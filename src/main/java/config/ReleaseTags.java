/*
 * Holds one reassignable static tag string, initialized like DebugTags.tag.
 */
package config;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class ReleaseTags {
    public static String tag = "db0.a";
}
