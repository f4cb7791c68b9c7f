/*
 * Turns a GarageVehicleData into GarageVehicleViewData by copying plain fields and passing each
 * nested part through a helper. Actions go through the injected action mapper, tracking through
 * the tracking mapper, sections through the section mapper, and odometers through a private
 * OdometerViewDataMapper. Buttons become one of three view types by position:
 * MyAccountButtonViewData for the car's own buttons, ButtonViewData for item, add-car and
 * valuation buttons, and ActionGarageButtonVD for garage buttons, the time-to-sell disclaimer and
 * checklists. A null input gives null, and a null nested part stays null rather than empty.
 */
package au.com.sollatra.myaccountmodule.ui.garage.detail.mapper

import app.garage.model.OwnerReviewData
import au.com.sollatra.basemodule.api.data.commons.BaseActionData
import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.basemodule.api.data.commons.tracking.TrackingData
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.common.viewdata.detail.button.ButtonViewData
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.util.DataMapper
import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.button.MyAccountButtonData
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.garage.ItemsGarageData
import au.com.sollatra.myaccountmodule.ui.garage.detail.model.FormGroupItemViewData
import au.com.sollatra.myaccountmodule.ui.garage.detail.model.GarageVehicleViewData
import au.com.sollatra.myaccountmodule.ui.garage.listing.model.ActionGarageButtonVD
import au.com.sollatra.myaccountmodule.ui.garage.listing.model.GarageItemViewData
import au.com.sollatra.myaccountmodule.ui.garage.valuationwidget.model.ActionViewDisclaimerViewData
import au.com.sollatra.myaccountmodule.ui.garage.valuationwidget.model.ValuationWidgetItemViewData
import au.com.sollatra.myaccountmodule.ui.myaccount.model.garage.DeleteOwnerReviewViewData
import au.com.sollatra.myaccountmodule.ui.myaccount.model.garage.ItemsGarageViewData
import au.com.sollatra.myaccountmodule.ui.myaccount.model.garage.OwnerReviewDriverViewData
import au.com.sollatra.myaccountmodule.ui.myaccount.model.garage.RatingReviewViewData
import au.com.sollatra.myaccountmodule.ui.myaccount.model.termsandconditions.MyAccountButtonViewData
import au.com.sollatra.myaccountmodule.ui.odometer.add.mapper.OdometerViewDataMapper
import au.com.sollatra.myaccountmodule.ui.odometer.add.mapper.TextBoxViewDataMapper
import app.garage.ViewDisclaimerActionData
import torq.garage.GarageVehicleData
import zr.SummaryMenuViewData
import zr.VehicleSummaryViewData

/**
 * Maps a garage car's page (the vehicle page and the vehicle insights answer the same shape) to the
 * view data of the car screens: its buttons, sections, summary, menu, items (with every field their
 * views read) and owner review. What the page leaves out stays null.
 */
class GarageVehicleViewDataMapper(
    private val actionMapper: DataMapper<ActionViewData, BaseActionData>,
    private val trackingMapper: DataMapper<TrackingViewData, TrackingData>,
    private val sectionMapper: DataMapper<SectionViewData, Section>,
) : DataMapper<GarageVehicleViewData, GarageVehicleData> {

    /**
     * Built here rather than passed in; one instance serves every mapping.
     */
    private val odometerMapper = OdometerViewDataMapper(TextBoxViewDataMapper())

    /**
     * Sections use mapNotNull, so a section the section mapper returns null for is dropped: three
     * sections with one unmapped give two. Menu buttons and items keep one entry per element. Menu
     * buttons are built with only a title and action, while removeCarButton and saveChangeButton
     * keep their style through mapButton.
     */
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
            items = data.items?.map(::mapItem),
            ownerReview = data.ownerReview?.let(::mapOwnerReview),
        )
    }

    /**
     * Keeps the button's style; a null button gives null.
     */
    private fun mapButton(button: MyAccountButtonData?): MyAccountButtonViewData? = button?.let {
        MyAccountButtonViewData(it.title, actionMapper.executeMapping(it.action), it.style)
    }

    /**
     * Form fields keep their key, initial text, date values, validators and control type
     * unchanged. The checklist uses mapNotNull, so entries that mapGarageButton turns to null are
     * dropped.
     */
    private fun mapItem(item: ItemsGarageData) = ItemsGarageViewData(
        type = item.type,
        disclaimerTitle = item.disclaimerTitle,
        disclaimerMessage = item.disclaimerMessage,
        subtitle = item.subtitle,
        formItems = item.formItems?.map { FormGroupItemViewData(it.key, it.initialText, it.displayDate, it.timestamp, it.validators, it.controlType) },
        garageItems = item.garageItems?.map {
            // Each garage card gets its action, its garage button and its odometer mapped
            // separately; any of them can be null.
            GarageItemViewData(actionMapper.executeMapping(it.action), mapGarageButton(it.actionGarageButton), odometerMapper.executeMapping(it.odometer))
        },
        addCarButton = mapViewButton(item.addCarButton),
        button = mapViewButton(item.button),
        timeToSellDisclaimer = mapGarageButton(item.timeToSellDisclaimer),
        checkList = item.checkList?.mapNotNull(::mapGarageButton),
        valuations = item.valuations?.map {
            // The valuation's action button goes through mapViewButton, so it becomes a
            // ButtonViewData with no style.
            ValuationWidgetItemViewData(it.image, it.title, it.subtitle, it.instantOffer, mapViewButton(it.actionButton), it.estimatedText, it.reasonForSelling)
        },
        viewDisclaimer = item.viewDisclaimer?.let { link ->
            ViewDisclaimerActionData(link.title, link.action?.let { ActionViewDisclaimerViewData(it.actionType, trackingMapper.executeMapping(it.tracking), it.title, it.text) })
        },
    )

    /**
     * Only the title and the mapped action carry over; the style is dropped.
     */
    private fun mapViewButton(button: MyAccountButtonData?): ButtonViewData? = button?.let {
        ButtonViewData(title = it.title, actionViewData = actionMapper.executeMapping(it.action))
    }

    /**
     * Keeps the style, unlike mapViewButton.
     */
    private fun mapGarageButton(button: MyAccountButtonData?): ActionGarageButtonVD? = button?.let {
        ActionGarageButtonVD(it.title, actionMapper.executeMapping(it.action), it.style)
    }

    /**
     * Copies the review's text and counts as they are, mapping only the delete dialog's action and
     * the rating's max and value.
     */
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
            // The dialog's texts are copied; only its action needs the action mapper.
            DeleteOwnerReviewViewData(it.title, it.message, it.positiveButtonText, it.negativeButtonText, actionMapper.executeMapping(it.action))
        },
        rating = review.rating?.let { RatingReviewViewData(it.max, it.rating) },
    )
}
