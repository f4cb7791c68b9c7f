package au.com.sollatra.globalsellmodule.data.entity.request

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

/**
 * The card part of a PayRequestData, sent under "creditCardData". No screen of the app fills it
 * in (card payments go through the web payment page), so it carries no fields and a request
 * serialises it as an empty object when it is set at all.
 */
@Instrumented
class CreditCardRequestData : Serializable
