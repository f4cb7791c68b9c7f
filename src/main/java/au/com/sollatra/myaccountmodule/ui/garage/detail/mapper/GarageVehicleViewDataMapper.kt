package au.com.sollatra.myaccountmodule.ui.garage.detail.mapper

import app.garage.model.OwnerReviewData
import au.com.sollatra.basemodule.api.data.commons.BaseActionData
import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.basemodule.api.data.commons.tracking.TrackingData
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.util.DataMapper
import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.button.MyAccountButtonData
import au.com.sollatra.myaccountmodule.ui.garage.detail.model.GarageVehicleViewData
import au.com.sollatra.myaccountmodule.ui.myaccount.model.garage.DeleteOwnerReviewViewData
import au.com.sollatra.myaccountmodule.ui.myaccount.model.garage.ItemsGarageViewData
import au.com.sollatra.myaccountmodule.ui.myaccount.model.garage.OwnerReviewDriverViewData
import au.com.sollatra.myaccountmodule.ui.myaccount.model.garage.RatingReviewViewData
import au.com.sollatra.myaccountmodule.ui.myaccount.model.termsandconditions.MyAccountButtonViewData
import torq.garage.GarageVehicleData
import zr.SummaryMenuViewData
import zr.VehicleSummaryViewData

/**
 * Maps a garage car's page (the vehicle page and the vehicle insights answer the same shape) to the
 * view data of the car screens: its buttons, sections, summary, menu, items and owner review. What
 * the page leaves out stays null.
 */
class GarageVehicleViewDataMapper(
    private val actionMapper: DataMapper<ActionViewData, BaseActionData>,
    private val trackingMapper: DataMapper<TrackingViewData, TrackingData>,
    private val sectionMapper: DataMapper<SectionViewData, Section>,
) : DataMapper<GarageVehicleViewData, GarageVehicleData> {

    override fun executeMapping(type: GarageVehicleData?): GarageVehicleViewData? = type?.let { data ->
        GarageVehicleViewData(
            title = data.title,
            removeCarButton = mapButton(data.removeCarButton),
            sections = data.sections?.mapNotNull { sectionMapper.executeMapping(it) },
            vehicleSummary = data.vehicleSummary?.let { VehicleSummaryViewData(it.odometer, it.rego, it.id) },
            saveChangeButton = mapButton(data.saveChangeButton),
            tracking = trackingMapper.executeMapping(data.tracking),
            menu = data.menu?.let { menu ->
                SummaryMenuViewData(menu.buttons?.map { MyAccountButtonViewData(it.title, actionMapper.executeMapping(it.action)) })
            },
            items = data.items?.map { ItemsGarageViewData(it.type, it.disclaimerTitle, it.disclaimerMessage) },
            ownerReview = data.ownerReview?.let(::mapOwnerReview),
        )
    }

    private fun mapButton(button: MyAccountButtonData?): MyAccountButtonViewData? = button?.let {
        MyAccountButtonViewData(it.title, actionMapper.executeMapping(it.action), it.style)
    }

    private fun mapOwnerReview(review: OwnerReviewData) = OwnerReviewDriverViewData(
        sectionType = review.sectionType,
        author = review.author,
        content = review.content,
        datePublished = review.datePublished,
        published = review.published,
        summary = review.summary,
        title = review.title,
        totalLikes = review.totalLikes,
        deleteReview = review.deleteReview?.let {
            DeleteOwnerReviewViewData(it.title, it.message, it.positiveButtonText, it.negativeButtonText, actionMapper.executeMapping(it.action))
        },
        rating = review.rating?.let { RatingReviewViewData(it.max, it.rating) },
    )
}
