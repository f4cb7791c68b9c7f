/*
 * Builds a lenient Json: unknown keys are skipped, non-strict syntax is accepted, and nulls or
 * unknown enum values fall back to property defaults.
 */
package app.config.di

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

fun createJson(): Json {
    return Json { configureJson(this) }
}

private fun configureJson(config: JsonBuilder) {
    config.ignoreUnknownKeys = true
    config.isLenient = true
    config.coerceInputValues = true
}
