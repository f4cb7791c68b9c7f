package au.com.sollatra.myaccountmodule.ui.myaccount.model.garage

import au.com.sollatra.basemodule.common.viewdata.detail.button.ButtonViewData
import au.com.sollatra.myaccountmodule.ui.garage.detail.model.FormGroupItemViewData
import au.com.sollatra.myaccountmodule.ui.garage.listing.model.ActionGarageButtonVD
import au.com.sollatra.myaccountmodule.ui.garage.listing.model.GarageItemViewData
import au.com.sollatra.myaccountmodule.ui.garage.valuationwidget.model.ValuationWidgetItemViewData
import app.garage.ViewDisclaimerActionData
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

/**
 * One item of a garage car page (ItemsGarageData); its type ("carInfo", "checkListCarousel",
 * "valuations", "timeToSell", "ownerReviewDriver") says which view the car page builds for it, and
 * that view reads the fields of its type: the info disclaimer, the subtitle, the form items and
 * garage items with the add-car button, the item's button and the time-to-sell disclaimer, the
 * checklist's entries, the valuations' ways to sell with their disclaimer.
 */
@Instrumented
data class ItemsGarageViewData(
    val type: String? = null,
    val disclaimerTitle: String? = null,
    val disclaimerMessage: String? = null,
    val subtitle: String? = null,
    val formItems: List<FormGroupItemViewData>? = null,
    val garageItems: List<GarageItemViewData>? = null,
    val addCarButton: ButtonViewData? = null,
    val button: ButtonViewData? = null,
    val timeToSellDisclaimer: ActionGarageButtonVD? = null,
    val checkList: List<ActionGarageButtonVD>? = null,
    val valuations: List<ValuationWidgetItemViewData?>? = null,
    val viewDisclaimer: ViewDisclaimerActionData? = null
) : Serializable
