package au.com.sollatra.basemodule.api

/**
 * The different types of headers.
 *
 * @property id                The ID to be used.
 * @property isMerlin          `true` if Merlin, `false` otherwise.
 */
enum class HeadersType(val id: String, val isMerlin: Boolean) {

    /** The accept language. */
    ACCEPT_LANGUAGE("Accept-Language", false),

    /** The x csn user agent. */
    X_CSN_USER_AGENT("X-CSN-USER-AGENT", false),

    /** The cookie.*/
    COOKIE("Cookie", false),

    /** The api key. */
    API_KEY("apikey", false),

    /** The x csn ga app instance id. */
    X_CSN_GA_APP_INSTANCE_ID("X-CSN-GA-APP-INSTANCE-ID", false),

    /** The x aep ecid. */
    X_AEP_ECID("X-AEP-ECID", false),

    /** The user agent. */
    USER_AGENT("user-agent", false),

    /** The x csngaid. */
    X_CSN_GAID("X-CSN-GAID", false),

    /** The x csn apikey. */
    X_CSN_APIKEY("X-CSN-APIKEY", false),

    /** The accept. */
    ACCEPT("accept", false),

    /** The x csn simulator device. */
    X_CSN_SIMULATOR_DEVICE("x-csn-simulator-device", false),

    /** The x csn session id. */
    X_CSN_SESSION_ID("X-CSN-SESSION-ID", false),

    /** The x csn kuid. */
    X_CSN_KUID("X-CSN-KUID", false),

    /** The x csn ksg. */
    X_CSN_KSG("X-CSN-KSG", false),

    /** The x csn ga session id. */
    X_CSN_GA_SESSION_ID("X-CSN-GA-SESSION-ID", false),

    /** The x csn device density. */
    X_CSN_DEVICE_DENSITY("X-CSN-DEVICE-DENSITY", false),

    /** Adaptive breakpoint. */
    ADAPTIVE_BREAKPOINT("adaptive-breakpoint", true),

    /** Device platform. */
    X_CSN_PLATFORM("x-csn-platform", true),

    /** The x forwarded host. */
    X_FORWARDED_HOST("x-forwarded-host", true),

    /** Device features. */
    X_CSN_DEVICE_FEATURES("x-csn-device-features", true),

    /** Mitigation header */
    X_MITIGATION("X-MITIGATION", true),

    /** x csn timezone */
    X_CSN_TIMEZONE("x-csn-timezone", false)
}
