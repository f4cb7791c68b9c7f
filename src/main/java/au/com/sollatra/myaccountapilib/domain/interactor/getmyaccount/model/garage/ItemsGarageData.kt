package au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.garage

import au.com.sollatra.basemodule.api.data.commons.BaseActionData
import au.com.sollatra.basemodule.api.data.commons.tracking.TrackingData
import au.com.sollatra.basemodule.util.fieldValidatorManager.ValidatorItem
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.button.MyAccountButtonData
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.odometer.OdometerData
import au.com.sollatra.myaccountmodule.ui.garage.valuationwidget.model.ImageViewData
import au.com.sollatra.myaccountmodule.ui.garage.valuationwidget.model.ReasonForSellingViewData
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One item of a garage car page; its type ("carInfo", "checkListCarousel", "valuations",
 * "timeToSell", "ownerReviewDriver") says which view the car page builds for it, and that view reads
 * the fields of its type: the disclaimer, the subtitle, the edit form's fields, the info grid with
 * its edit button, the item's button and time-to-sell disclaimer, the checklist's entries, the ways
 * to sell with their disclaimer link.
 */
data class ItemsGarageData(
    @SerializedName("type") val type: String? = null,
    @SerializedName("disclaimerTitle") val disclaimerTitle: String? = null,
    @SerializedName("disclaimerMessage") val disclaimerMessage: String? = null,
    @SerializedName("subtitle") val subtitle: String? = null,
    @SerializedName("formItems") val formItems: List<FormItemData>? = null,
    @SerializedName("garageItems") val garageItems: List<GarageItemData>? = null,
    @SerializedName("addCarButton") val addCarButton: MyAccountButtonData? = null,
    @SerializedName("button") val button: MyAccountButtonData? = null,
    @SerializedName("timeToSellDisclaimer") val timeToSellDisclaimer: MyAccountButtonData? = null,
    @SerializedName("checkList") val checkList: List<MyAccountButtonData>? = null,
    @SerializedName("valuations") val valuations: List<ValuationData>? = null,
    @SerializedName("viewDisclaimer") val viewDisclaimer: ViewDisclaimerData? = null
) : Serializable {

    /** A field of the car's edit form: the key its value is sent under, its text, a date picker's date, its checks and its control type. */
    data class FormItemData(
        @SerializedName("key") val key: String? = null,
        @SerializedName("initialText") val initialText: String? = null,
        @SerializedName("displayDate") val displayDate: String? = null,
        @SerializedName("timestamp") val timestamp: String? = null,
        @SerializedName("validators") val validators: List<ValidatorItem>? = null,
        @SerializedName("controlType") val controlType: String? = null
    ) : Serializable

    /** A cell of the car's info grid: the action it opens, its button and its reading (an odometer's title and text box). */
    data class GarageItemData(
        @SerializedName("action") val action: BaseActionData? = null,
        @SerializedName("actionGarageButton") val actionGarageButton: MyAccountButtonData? = null,
        @SerializedName("odometer") val odometer: OdometerData? = null
    ) : Serializable

    /** A way to sell the car: its icon, title, subtitle, instant-offer text, button or estimate, and the reasons to sell that way. */
    data class ValuationData(
        @SerializedName("image") val image: ImageViewData? = null,
        @SerializedName("title") val title: String? = null,
        @SerializedName("subtitle") val subtitle: String? = null,
        @SerializedName("instantOffer") val instantOffer: String? = null,
        @SerializedName("actionButton") val actionButton: MyAccountButtonData? = null,
        @SerializedName("estimatedText") val estimatedText: String? = null,
        @SerializedName("reasonForSelling") val reasonForSelling: ReasonForSellingViewData? = null
    ) : Serializable

    /** The valuations' disclaimer link: its label and the disclaimer it opens (title and text, with its tracking). */
    data class ViewDisclaimerData(
        @SerializedName("title") val title: String? = null,
        @SerializedName("action") val action: DisclaimerActionData? = null
    ) : Serializable

    /** The disclaimer a link opens: its action type, title and text, and what it tracks. */
    data class DisclaimerActionData(
        @SerializedName("actionType") val actionType: String? = null,
        @SerializedName("title") val title: String? = null,
        @SerializedName("text") val text: String? = null,
        @SerializedName("tracking") val tracking: TrackingData? = null
    ) : Serializable
}
