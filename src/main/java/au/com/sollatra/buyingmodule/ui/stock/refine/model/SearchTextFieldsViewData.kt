package au.com.sollatra.buyingmodule.ui.stock.refine.model

import java.io.Serializable

/**
 * A search field of the refinement screen, named after the category it searches ([name]); its
 * [type] decides whether the select screen shows the location search or the filter search. It
 * travels to the select screen in the intent, so it is Serializable.
 */
data class SearchTextFieldsViewData(
    val name: String? = null,
    val type: SearchTextFieldType? = null,
    /** The filter search's hint, and the text shown when it matches nothing. */
    val hint: String? = null,
    val text: String? = null
) : Serializable
