/*
 * Maps DEFAULT to a padding of 4 and each other listed brand to 6. A brand that is not listed
 * returns null on lookup.
 */
package app.theme4

import com.sollatra.torq_android_design.model.TQBrands
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
object BrandPaddingSmall {

	val paddingByBrand: Map<TQBrands, Float> = mapOf(
		TQBrands.DEFAULT to 4f,
		TQBrands.HORIZON to 6f,
		TQBrands.BIKESALES to 6f,
		TQBrands.FARMMACHINERYSALES to 6f,
		TQBrands.CONSTRUCTIONSALES to 6f,
		TQBrands.TRUCKSALES to 6f,
		TQBrands.CARAVANCAMPINGSALES to 6f,
		TQBrands.BOATSALES to 6f,
		TQBrands.SOLLATRA to 6f

	)
}
