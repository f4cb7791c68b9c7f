/*
 * Enumerates the four deployment environments, from staging to production.
 */
package au.com.sollatra.common.model

enum class Environment {
    STAGING, QA, PRE_PROD, PRODUCTION
}
