/*
 * Gives the raw config response for a tenant and build type; AppConfigMapper turns it into the
 * model.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.config.repository

import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.config.data.AppConfigResponse

/** Where the app config comes from. */
interface ConfigRepository {
    suspend fun getAppConfig(appTenant: String, buildType: String): AppConfigResponse
}
