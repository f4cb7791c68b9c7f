package com.sollatra.au.globalmembershipmodule.ui;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Entry point the activity base class uses to fill DordaDorActivity's injected fields.
 */
@Instrumented
public interface DordaDorActivityComponent {
  void inject(DordaDorActivity dordaDorActivity);
}
