package app.shared.buying.core.stock.data.remote.selectstock.model.request

import java.io.Serializable

/**
 * What a select list asks for (RetailApi.getSelect): the aspect it lists ([categories]), the
 * search it lists it under ([template], a predicate), the text typed into its search
 * ([keywords]/[keyword]), the make filter's sort option and category and [make], and the [silo].
 */
data class StockDataRequest(
    val categories: String,
    val template: String,
    val keywords: String,
    val sortOption: String,
    val sortCategory: String,
    val make: String,
    val keyword: String,
    val silo: String = "stock"
) : Serializable
