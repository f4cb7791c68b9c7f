/*
 * Holds the same string as MerlinGenericUIViewModelClassName, as a reassignable view model tag.
 */
package au.com.sollatra.globalapp.ui.merlingenericui;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class MerlinGenericUIViewModelTag {
    public static String viewModelTag = "au.com.sollatra.globalapp.ui.merlingenericui.MerlinGenericUIViewModel";
}
