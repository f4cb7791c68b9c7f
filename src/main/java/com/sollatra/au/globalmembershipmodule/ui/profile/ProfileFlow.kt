/*
 * Names the change flows for email, phone and password.
 */
package com.sollatra.au.globalmembershipmodule.ui.profile

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class ProfileFlow {
    CHANGE_EMAIL,
    CHANGE_PHONE,
    CHANGE_PASSWORD,
}
