package com.sollatra.torq_android_shared.api.model.listing

import actionmodel.ExecutableAction
import com.sollatra.torq_android_shared.api.model.TQButtonData
import com.sollatra.torq_android_shared.api.model.TQChildData
import com.sollatra.torq_android_shared.api.model.TQMediaCountBadgeData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Several JSON keys differ from the property names: "action" fills actionViewData, "gallery" fills
 * galleryData, "velveRio" fills mediaCountBadgeData, "title" fills titleData and "keyDetails"
 * fills keyDetailsData. Renaming a property keeps parsing intact, but editing a SerializedName
 * value changes which key is read. enquiryCta is private, so only this class can reach it. Every
 * field is nullable, and any absent key leaves it null.
 */
@Instrumented
class TQListingCardData(
    type: String? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("action")
    val actionViewData: ExecutableAction? = null,
    @SerializedName("gallery")
    val galleryData: TQInlineCarouselData? = null,
    @SerializedName("banner")
    val banner: TQChildData? = null,
    @SerializedName("velveRio")
    val mediaCountBadgeData: TQMediaCountBadgeData? = null,
    @SerializedName("title")
    val titleData: TQChildData? = null,
    @SerializedName("keyDetails")
    val keyDetailsData: TQChildData? = null,
    @SerializedName("keyDetailsTexts")
    val keyDetailsTexts: List<String>? = null,
    @SerializedName("price")
    val price: TQChildData? = null,
    @SerializedName("priceInfo")
    val priceInfo: TQChildData? = null,
    @SerializedName("enquiryCta")
    private val enquiryCta: TQChildData? = null,
    @SerializedName("isSaved")
    val isSaved: Boolean? = null,
    @SerializedName("sellerDetails")
    val sellerDetails: TQChildData? = null,
    @SerializedName("priceBadge")
    val priceBadge: TQChildData? = null,
    @SerializedName("badge")
    val badge: TQChildData? = null,
    @SerializedName("sellerTitle")
    val sellerTitle: TQChildData? = null,
    @SerializedName("sellerSubtitle")
    val sellerSubtitle: TQChildData? = null,
    @SerializedName("sellerSubtitleIconName")
    val sellerSubtitleIconName: String? = null,
    @SerializedName("priceBanner")
    val priceBanner: TQChildData? = null,
    @SerializedName("ctas")
    val ctas: List<TQButtonData>? = null,
    @SerializedName("heading")
    val heading: TQChildData? = null,
    @SerializedName("saveButton")
    val saveButton: TQChildData? = null,
    @SerializedName("detailsBadges")
    val detailsBadges: List<TQChildData>? = null
) : TQChildData(type)
