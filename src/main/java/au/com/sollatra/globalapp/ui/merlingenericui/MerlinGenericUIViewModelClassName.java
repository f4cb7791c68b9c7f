/*
 * Holds the fully qualified MerlinGenericUIViewModel class name in a public static field that is
 * not final.
 */
package au.com.sollatra.globalapp.ui.merlingenericui;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class MerlinGenericUIViewModelClassName {
    public static String viewModelClassName = "au.com.sollatra.globalapp.ui.merlingenericui.MerlinGenericUIViewModel";
}
