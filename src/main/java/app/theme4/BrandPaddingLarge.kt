/*
 * Maps DEFAULT to a padding of 8 and each other listed brand to 12, which is twice the Compact
 * values. A brand that is not listed returns null.
 */
package app.theme4

import com.sollatra.torq_android_design.model.TQBrands
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
object BrandPaddingLarge {

	val paddingByBrand: Map<TQBrands, Float> = mapOf(
		TQBrands.DEFAULT to 8f,
		TQBrands.HORIZON to 12f,
		TQBrands.BIKESALES to 12f,
		TQBrands.FARMMACHINERYSALES to 12f,
		TQBrands.CONSTRUCTIONSALES to 12f,
		TQBrands.TRUCKSALES to 12f,
		TQBrands.CARAVANCAMPINGSALES to 12f,
		TQBrands.BOATSALES to 12f,
		TQBrands.SOLLATRA to 12f

	)
}
