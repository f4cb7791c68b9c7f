/*
 * Holds one fixed integer constant, exposed as a public static field.
 */
package com.jalsalin.fuseappsdk;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class AdIds {
    public static final int LAYOUT_ID = 2131115137;
}
