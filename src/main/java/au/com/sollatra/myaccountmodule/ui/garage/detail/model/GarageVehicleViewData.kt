/*
 * Carries the page data for a garage vehicle: title, buttons, sections, summary, menu, items and
 * owner review. pageType and tracking are handed straight to PageViewData.
 */
package au.com.sollatra.myaccountmodule.ui.garage.detail.model

import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import au.com.sollatra.myaccountmodule.ui.base.model.PageViewData
import au.com.sollatra.myaccountmodule.ui.myaccount.model.garage.ItemsGarageViewData
import au.com.sollatra.myaccountmodule.ui.myaccount.model.garage.OwnerReviewDriverViewData
import au.com.sollatra.myaccountmodule.ui.myaccount.model.termsandconditions.MyAccountButtonViewData
import zr.SummaryMenuViewData
import zr.VehicleSummaryViewData

/**
 * This is a plain class, not a data class, so two instances are equal only when they are the same
 * object. Its private properties cannot be read from outside it.
 */
class GarageVehicleViewData(
    val title: String? = null,
    private val removeCarButton: MyAccountButtonViewData? = null,
    private val sections: List<SectionViewData>? = null,
    private val vehicleSummary: VehicleSummaryViewData? = null,
    val saveChangeButton: MyAccountButtonViewData? = null,
    pageType: String? = null,
    tracking: TrackingViewData? = null,
    private val menu: SummaryMenuViewData? = null,
    val items: List<ItemsGarageViewData>? = null,
    val ownerReview: OwnerReviewDriverViewData? = null,
): PageViewData(pageType, tracking)
