package com.sollatra.hmc.ui.fragment;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Injection entry point for HmcFragment. GlobalRetailScreenContract lists it.
 */
@Instrumented
public interface HmcFragmentInjector {
    void injectHmcFragment(HmcFragment fragment);
}
