/*
 * Holds its own non-final static tag, set to the same literal as LogTags but stored separately.
 */
package app.logging2;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class LogTagsAlt {

    public static String tag = "vi0.c";

}
