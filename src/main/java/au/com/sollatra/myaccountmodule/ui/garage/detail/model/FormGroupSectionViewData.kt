/*
 * Describes a garage form group section with a section type, an optional action, form items, a
 * vehicle summary and buttons.
 */
package au.com.sollatra.myaccountmodule.ui.garage.detail.model

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import au.com.sollatra.myaccountmodule.ui.odometer.add.model.TextBoxViewData
import zr.VehicleSummaryViewData

/**
 * Only sectionType and items are readable outside; the private properties still count in generated
 * equals, hashCode and toString.
 */
data class FormGroupSectionViewData(
    override var sectionType: String? = null,
    private val action: ActionViewData? = null,
    val items: List<FormGroupItemViewData>? = null,
    private val vehicleSummary: VehicleSummaryViewData? = null,
    private val buttons: TextBoxViewData? = null
) : SectionViewData()
