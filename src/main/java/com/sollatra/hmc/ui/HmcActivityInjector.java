package com.sollatra.hmc.ui;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Injection entry point for HMCActivity. GlobalRetailUiContract lists it.
 */
@Instrumented
public interface HmcActivityInjector {
    void injectHMCActivity(HMCActivity activity);
}
