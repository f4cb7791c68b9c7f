/*
 * Gson model of a garage vehicle screen payload. It carries the title, the remove and save
 * buttons, sections, a vehicle summary, tracking, the menu, garage items and the owner review.
 * Every property is nullable and defaults to null, so a key missing from the JSON leaves it null.
 */
package torq.garage

import app.garage.model.MenuGarageData
import app.garage.model.OwnerReviewData
import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.basemodule.api.data.commons.tracking.TrackingData
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.button.MyAccountButtonData
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.garage.ItemsGarageData
import com.google.gson.annotations.SerializedName

/**
 * Each serialized name matches its property, so renaming a property keeps the JSON key unchanged.
 */
data class GarageVehicleData(
	/* Title */
	@SerializedName("title")
	val title: String? = null,
	@SerializedName("removeCarButton")
	val removeCarButton: MyAccountButtonData? = null,
	/* Array of sections */
	@SerializedName("sections")
	val sections : List<Section>? = null,
	@SerializedName("vehicleSummary")
	val vehicleSummary: VehicleSummaryData? = null,
	@SerializedName("tracking")
	val tracking: TrackingData? = null,
	@SerializedName("saveChangeButton")
	val saveChangeButton: MyAccountButtonData? = null,
	@SerializedName("menu")
	val menu: MenuGarageData? = null,
	/* Array of garage items */
	@SerializedName("items")
	val items: List<ItemsGarageData>? = null,
	@SerializedName("ownerReview")
	val ownerReview: OwnerReviewData? = null,

)
