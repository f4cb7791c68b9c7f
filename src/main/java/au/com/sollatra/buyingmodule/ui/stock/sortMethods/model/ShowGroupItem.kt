package au.com.sollatra.buyingmodule.ui.stock.sortMethods.model

import java.io.Serializable

/**
 * One sort option of the sort sheets. The sheets mark the chosen option through [isSelected] in
 * place; a listing selects by [getId]. Options that need a signed-in user have [requiresLogin].
 * The home screen and the saved screens build one from just an editorial id, a selected value or
 * a key.
 */
data class ShowGroupItem(
    val key: String? = null,
    val label: String? = null,
    var isSelected: Boolean = false,
    val requiresLogin: Boolean = false,
    val editorialId: String? = null,
    val selectedValue: String? = null
) : Serializable {
    /**
     * The sort key, or for an item built from an editorial id or a selected value, that value.
     */
    fun getId(): String? = key ?: editorialId ?: selectedValue
}
