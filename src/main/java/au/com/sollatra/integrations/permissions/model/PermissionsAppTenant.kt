/*
 * Maps each app tenant constant to a tenantName string that equals the constant's name in
 * lowercase.
 */
package au.com.sollatra.integrations.permissions.model

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class PermissionsAppTenant(val tenantName: String) {
    BIKESALES("bikesales"),
    SOLLATRA("sollatra"),
    CARAVANCAMPINGSALES("caravancampingsales"),
    BOATSALES("boatsales")
}
