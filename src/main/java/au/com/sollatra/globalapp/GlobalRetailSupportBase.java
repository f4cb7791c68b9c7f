package au.com.sollatra.globalapp;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Groups yz0.b_2, d01.a_2.a_3, d01.b_2.d_2 and g01.a_2 under one abstract type. It adds no members
 * of its own.
 */
@Instrumented
public abstract class GlobalRetailSupportBase implements
        yz0.b_2,
        d01.a_2.a_3,
        d01.b_2.d_2,
        g01.a_2 {
}
