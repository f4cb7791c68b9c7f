// Stand-in for the New Relic Android agent's com.newrelic.agent.android.tracing.TraceMachine
// (android-agent, not served). No agent runs here, so tracing records nothing.
package com.newrelic.agent.android.tracing;

import java.util.ArrayList;

public final class TraceMachine {
    private TraceMachine() {
    }

    public static void startTracing(String name) {
    }

    public static void enterMethod(Trace trace, String name, ArrayList<String> annotationParams) {
    }

    public static void exitMethod() {
    }
}
