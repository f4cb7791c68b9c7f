package au.com.sollatra.basemodule

/**
 * The source of the AWS WAF token the app's requests carry (the WAF mobile SDK's token provider, which the
 * application registers as AppContext.wafTokenProvider once it has started it). refreshWafToken stores the
 * token's value for the requests made before the provider is up.
 */
interface WafTokenProvider {
    val token: Token?

    class Token(val value: String?)
}
