package au.com.sollatra.globalsellmodule.domain.entity

import au.com.sollatra.globalsellmodule.domain.entity.control.ControlViewData
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * A package an advert can be upgraded to: its name, price and price range, and the button that
 * chooses it.
 */
@Instrumented
open class PackageViewData(
    val packageName: String? = null,
    val price: String? = null,
    val priceRange: String? = null,
    val button: ControlViewData? = null
)
