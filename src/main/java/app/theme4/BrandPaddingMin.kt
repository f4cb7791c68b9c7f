/*
 * Holds a padding of 2 for DEFAULT only, so looking up any other brand returns null.
 */
package app.theme4

import com.sollatra.torq_android_design.model.TQBrands
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
object BrandPaddingMin {

	val paddingByBrand: Map<TQBrands, Float> = mapOf(
		TQBrands.DEFAULT to 2f

	)

}
