// Stand-in for the New Relic Android agent's com.newrelic.agent.android.tracing.Trace
// (android-agent, not served). The code only stores and passes it on.
package com.newrelic.agent.android.tracing;

public class Trace {
}
