/*
 * Supplies the retail API interceptor to the client setup and turns network logs on in every
 * environment except production.
 */
package network.client

import au.com.sollatra.basemodule.util.NameModules
import au.com.sollatra.common.model.Environment
import au.com.sollatra.network.config.NetworkConfig
import au.com.sollatra.retailbasemodule.api.data.retail.RetailApiInterceptor
import okhttp3.Interceptor

class RetailNetworkConfig(
    private val nameModule: NameModules,
    private val environment: Environment
) : NetworkConfig {
    /**
     * Each read of this property creates a new RetailApiInterceptor instance.
     */
    override val interceptor: Interceptor get() {
        return RetailApiInterceptor(true, nameModule)
    }

    override val isNetworkLogsEnabled: Boolean get() {
        return environment != Environment.PRODUCTION
    }
}
