/*
 * Holds one shared string tag; it is not final, so any assignment changes it for every reader.
 */
package app.logging2;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class LogTags {

    public static String tag = "vi0.c";

}
