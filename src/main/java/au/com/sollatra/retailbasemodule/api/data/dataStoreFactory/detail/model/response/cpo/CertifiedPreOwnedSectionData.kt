/*
 * Gson-mapped payload of a certified pre-owned section: program name, title, subtitle, bullet
 * list, two image URLs and two buttons, each bound to its JSON key by @SerializedName. Every field
 * defaults to null, so any key missing from the response stays null.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.cpo

import au.com.sollatra.basemodule.api.data.commons.ButtonData
import au.com.sollatra.basemodule.api.data.commons.Section
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Extends Section, so it can be held wherever a Section is expected.
 */
@Instrumented
class CertifiedPreOwnedSectionData(
    @SerializedName("manufacturerSiteButton")
    val manufacturerSiteButton: ButtonData? = null,

    @SerializedName("subTitle")
    val subTitle: String? = null,

    @SerializedName("bulletList")
    val bulletList: List<String>? = null,

    @SerializedName("programName")
    val programName: String? = null,

    @SerializedName("programDetailsButton")
    val programDetailsButton: ButtonData? = null,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("topImageUrl")
    val topImageUrl: String? = null,

    @SerializedName("manufacturerLogoUrl")
    val manufacturerLogoUrl: String? = null
) : Section()
