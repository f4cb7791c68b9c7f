package au.com.sollatra.globalsellmodule.domain.entity

import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

/**
 * What a submit action sends with its request: the product picked, whether it upgrades the
 * advert's package, the valuation, and where to go once it succeeds (successApiUrl in the app,
 * successWebUrl on the web).
 */
@Instrumented
data class ParametersViewData(
    val productId: String? = null,
    val isPackageUpgrade: Boolean? = null,
    val valuation: String? = null,
    val successApiUrl: String? = null,
    val successWebUrl: String? = null
) : Serializable
