package au.com.sollatra.buyingmodule.ui.filter.params

import au.com.sollatra.buyingmodule.ui.stock.selectStock.model.SelectStockCategory
import java.io.Serializable

/**
 * The make filter a select list narrows by: the [make], the category it opens on
 * ([defaultCategory]), its sort [categories] (each label's title is the sort option, its subtitle
 * the sort category) and the location picked on the location search ([location], a predicate).
 */
class SelectStockParams(
    var make: String? = null,
    var defaultCategory: SelectStockCategory.CategoryItem? = null,
    var categories: List<SortCategory>? = null
) : Serializable {

    private var pickedLocation: String? = null

    /** The location predicate picked last; null until one is picked. */
    val location: String?
        get() = pickedLocation

    fun setLocation(predicate: String?) {
        pickedLocation = predicate
    }

    class SortCategory(val label: Label? = null) : Serializable

    class Label(val title: String? = null, val subtitle: String? = null) : Serializable
}
