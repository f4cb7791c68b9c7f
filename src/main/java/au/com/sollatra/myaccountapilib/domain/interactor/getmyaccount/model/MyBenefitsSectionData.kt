package au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model

import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.odometer.TextBoxData
import com.google.gson.annotations.SerializedName

/**
 * The my-account page's benefits section: its title and subtitle, when the member's benefits
 * expire and one text box per benefit.
 */
class MyBenefitsSectionData(
    @SerializedName("myBenefitsTitle") val myBenefitsTitle: String? = null,
    @SerializedName("myBenefitsSubTitle") val myBenefitsSubTitle: String? = null,
    @SerializedName("benefitsExpirationDate") val benefitsExpirationDate: String? = null,
    @SerializedName("textBoxes") val textBoxes: List<TextBoxData?>? = null,
) : Section()
