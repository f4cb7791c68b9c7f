/*
 * Converts a BarCodeData into BarCodeViewData by copying the title and passing each section and
 * the tracking block to the two injected mappers.
 */
package app.barcode

import app.myaccount.mapper.ActionNavigator
import app.tracking.copy.TrackingViewDataMapper2
import au.com.sollatra.myaccountmodule.ui.barcode.model.BarCodeViewData
import barcode.BarCodeData
import mapper.ViewDataMapper

class BarCodeViewDataMapper(
	private val sectionViewDataMapper: ActionNavigator,
	private val trackingViewDataMapper: TrackingViewDataMapper2
) : ViewDataMapper<BarCodeViewData, BarCodeData>{

	override fun executeMapping(type: BarCodeData?): BarCodeViewData? {
		// A null input yields null.
		if (type == null) return null

		val title = type.title
		// A null section list stays null rather than becoming empty.
		val sections = type.sections?.mapTo(mutableListOf()) { sectionViewDataMapper.executeMapping(it) }
		val tracking = trackingViewDataMapper.executeMapping(type.tracking)

		return BarCodeViewData(
			title = title,
			sections = sections,
			tracking = tracking
		)
	}
}
