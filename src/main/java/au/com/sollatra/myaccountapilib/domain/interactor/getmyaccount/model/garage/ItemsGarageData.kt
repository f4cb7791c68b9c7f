package au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.garage

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One item of a garage car page; its type ("carInfo", "checkListCarousel", "valuations",
 * "timeToSell", "ownerReviewDriver") says which view the car page builds for it.
 */
data class ItemsGarageData(
    @SerializedName("type") val type: String? = null,
    @SerializedName("disclaimerTitle") val disclaimerTitle: String? = null,
    @SerializedName("disclaimerMessage") val disclaimerMessage: String? = null
) : Serializable
