/*
 * Groups three fixed integer constants under web view, toolbar and progress names.
 */
package com.jalsalin.fuseappsdk;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class AdViewIds {
    public static final int WEB_VIEW_ID = 2131165491;
    public static final int TOOLBAR_ID = 2131166288;
    public static final int PROGRESS_ID = 2131166289;
}
