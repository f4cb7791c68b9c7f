package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response

import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.basemodule.api.data.commons.tracking.TrackingData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

// Used by stock/detail.
/**
 * A listing (or article) detail as the details endpoint answers it: its id, its sections (the first
 * ones, the further ones, all of them, and the legal disclaimer), the page's tracking, the bnca flags
 * and the url to go to instead of the page, what sharing the page shares (its url and title) and whether the member saved it,
 * and the enquiry bar's buttons (call, call back, email...).
 */
@Instrumented
class DetailResultData : Serializable {
    @SerializedName("id")
    val id: String? = null

    @SerializedName("firstDetailSections")
    val firstDetailSections: List<Section>? = null

    @SerializedName("additionalDetailSections")
    val additionalDetailSections: List<Section>? = null

    @SerializedName("allSections")
    val allSections: List<Section>? = null

    @SerializedName("legalDisclaimerSection")
    val legalDisclaimerSection: Section? = null

    @SerializedName("tracking")
    val tracking: TrackingData? = null

    @SerializedName("bncaAuth")
    val bncaAuth: Boolean? = null

    @SerializedName("bncaEnquiry")
    val bncaEnquiry: Boolean? = null

    @SerializedName("bncaSuccess")
    val bncaSuccess: Boolean? = null

    @SerializedName("redirectUrl")
    val redirectUrl: String? = null

    @SerializedName("share")
    val share: app.search.ShareSourceData? = null

    @SerializedName("save")
    val save: save.SaveData? = null

    @SerializedName("media")
    val media: media.MediaData? = null

    @SerializedName("enquiry")
    val enquiry: au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.enquiry.model.response.EnquiryData? = null

    @SerializedName("appAnnotation")
    val appAnnotation: annotation.AppAnnotationData? = null

    @SerializedName("enquiryCta")
    val enquiryCta: cta.EnquiryCtaData? = null

    @SerializedName("enquiryButtons")
    val enquiryButtons: EnquiryButtonsData? = null
}
