// Stand-in for the New Relic Android agent's com.newrelic.agent.android.instrumentation.Instrumented
// (com.newrelic.agent.android:android-agent, not served). A marker annotation; it does nothing.
package com.newrelic.agent.android.instrumentation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface Instrumented {
}
