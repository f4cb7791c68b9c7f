/*
 * Read-only host settings for the membership module: debug flag, client credentials, app version,
 * environment and the base, login and sign-up URLs.
 */
package com.sollatra.au.globalmembershipmodule.service

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface MembershipConfig {

    val isDebug: Boolean
    val clientId: String
    val clientSecret: String
    val appVersion: String
    val environment: String
    val baseUrl: String
    val loginUrl: String
    val signUpUrl: String

}
