/*
 * Lists the environment kinds that API and environment entries can carry.
 */
package au.com.sollatra.environmenttoggle.model

enum class AppEnvironment {
    ENV_PRODUCTION,
    ENV_STAGING,
    ENV_PRE_PROD,
    ENV_CUSTOM,
    ENV_UNKNOWN
}
