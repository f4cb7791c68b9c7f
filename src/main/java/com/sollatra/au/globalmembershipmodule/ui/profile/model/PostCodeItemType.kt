/*
 * Distinguishes four kinds of postcode item, including error and empty states.
 */
package com.sollatra.au.globalmembershipmodule.ui.profile.model

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class PostCodeItemType {
    ITEM,
    NOT_MATCHING,
    ERROR,
    EMPTY
}
