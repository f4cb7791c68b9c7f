package model

import au.com.sollatra.basemodule.api.data.commons.BaseActionData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.common.ad.AdSection
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One option of the select screen's answer (RetailApi.getSelect, SelectData.result): its key, texts and
 * value, the query that refines by it, its order and rank, its nested options, and its category items
 * (with their children and a sponsored search, when the category is sponsored).
 */
data class SelectItemData(
    @SerializedName("key") val key: String? = null,
    @SerializedName("detail") val detail: String? = null,
    @SerializedName("label") val label: String? = null,
    @SerializedName("heading") val heading: String? = null,
    @SerializedName("value") val value: String? = null,
    @SerializedName("hint") val hint: String? = null,
    @SerializedName("sectionLabel") val sectionLabel: String? = null,
    @SerializedName("subject") val subject: String? = null,
    @SerializedName("refineQuery") val refineQuery: SelectStockRefineQuery? = null,
    @SerializedName("isEnabled") val isEnabled: Boolean? = null,
    @SerializedName("sortOrder") val sortOrder: Int? = null,
    @SerializedName("isFeatured") val isFeatured: Boolean? = null,
    @SerializedName("sectionHint") val sectionHint: String? = null,
    @SerializedName("extra") val extra: String? = null,
    @SerializedName("rank") val rank: Int? = null,
    @SerializedName("position") val position: Int? = null,
    @SerializedName("minMaxValues") val minMaxValues: List<SelectStockMinMaxValuesItem?>? = null,
    @SerializedName("items") val items: List<SelectItemData?>? = null,
    @SerializedName("categoryItems") val categoryItems: List<SelectStockCategoryItem?>? = null,
    @SerializedName("extraOne") val extraOne: String? = null,
    @SerializedName("extraTwo") val extraTwo: String? = null,
    @SerializedName("extraThree") val extraThree: String? = null,
    @SerializedName("extraFour") val extraFour: String? = null,
    @SerializedName("extraFive") val extraFive: String? = null
) : Serializable {

    /** The refine query an option applies: the field and its query. */
    data class SelectStockRefineQuery(
        @SerializedName("field") val field: String? = null,
        @SerializedName("query") val query: String? = null
    ) : Serializable

    /** A range option's bounds. */
    data class SelectStockMinMaxValuesItem(
        @SerializedName("min") val min: String? = null,
        @SerializedName("max") val max: String? = null
    ) : Serializable

    /**
     * A category of options: its name and code, its count, whether the search picks it, its children and texts,
     * and its sponsored search.
     */
    data class SelectStockCategoryItem(
        @SerializedName("name") val name: String? = null,
        @SerializedName("children") val children: List<SelectItemData?>? = null,
        @SerializedName("count") val count: Int? = null,
        @SerializedName("code") val code: String? = null,
        @SerializedName("selected") val selected: Boolean? = null,
        @SerializedName("tag") val tag: String? = null,
        @SerializedName("subtitle") val subtitle: String? = null,
        @SerializedName("extra") val extra: String? = null,
        @SerializedName("extraTwo") val extraTwo: String? = null,
        @SerializedName("enabled") val enabled: Boolean? = null,
        @SerializedName("badge") val badge: String? = null,
        @SerializedName("description") val description: String? = null,
        @SerializedName("sponsored") val sponsored: SponsoredSearchModel? = null
    ) : Serializable

    /** A sponsored search shown in a category: its texts, link, action and ad sections. */
    data class SponsoredSearchModel(
        @SerializedName("title") val title: String? = null,
        @SerializedName("subtitle") val subtitle: String? = null,
        @SerializedName("url") val url: String? = null,
        @SerializedName("action") val action: BaseActionData? = null,
        @SerializedName("code") val code: String? = null,
        @SerializedName("label") val label: String? = null,
        @SerializedName("sections") val sections: List<AdSection?>? = null
    ) : Serializable
}
