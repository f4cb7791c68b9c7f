/*
 * Checks that a FuseAppConfig was generated for the expected tenant code and tag id, logging a
 * warning and returning false on a null config, a null fusegen, or either mismatch.
 */
package com.jalsalin.mobile.shared.config

import com.newrelic.agent.android.instrumentation.Instrumented
import app.config5.FuseAppConfig
import logging.Logger

@Instrumented
internal class ConfigTenantMatcher(
    private val tenantCode: String,
    private val tagId: String,
) {
    fun matchesTenantAndTag(config: FuseAppConfig?): Boolean {
        if (config == null || config.fusegen == null) {
            Logger.instance.warn("Config is null")
            return false
        }
        if (config.fusegen.generation.tenantCode != tenantCode) {
            Logger.instance.warn("Resolved config tenant code does not match the expected tenant code")
            return false
        }
        // tagId is compared through toString, so the generation's value must print exactly as the
        // expected string.
        if (config.fusegen.generation.tagId.toString() != tagId) {
            Logger.instance.warn("Resolved config fuse id does not match the expected tag id")
            return false
        }
        return true
    }
}
