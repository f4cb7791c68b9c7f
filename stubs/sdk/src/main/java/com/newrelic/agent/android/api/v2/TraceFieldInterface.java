// Stand-in for the New Relic Android agent's com.newrelic.agent.android.api.v2.TraceFieldInterface
// (android-agent, not served). Implemented by instrumented classes that hold a trace.
package com.newrelic.agent.android.api.v2;

import com.newrelic.agent.android.tracing.Trace;

public interface TraceFieldInterface {
    void _nr_setTrace(Trace trace);
}
