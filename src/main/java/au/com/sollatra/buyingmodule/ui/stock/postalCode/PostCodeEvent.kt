package au.com.sollatra.buyingmodule.ui.stock.postalCode

import au.com.sollatra.buyingmodule.ui.stock.refine.model.RefinementResultItemDataView
import au.com.sollatra.buyingmodule.ui.stock.postalCode.model.PostCodeViewData

/**
 * What the postcode sheet reacts to: an invalid postcode (the location error dialog), a postcode
 * and distance applied to the search action, or a category picked instead.
 */
sealed class PostCodeEvent {

    object ShowLocationErrorDialog : PostCodeEvent()

    data class PostCodeSelected(
        val actionPlaceHolder: String,
        val postCodeViewData: PostCodeViewData
    ) : PostCodeEvent()

    data class CategorySelected(
        val category: RefinementResultItemDataView.CategoryDataView
    ) : PostCodeEvent()

    companion object {
        fun invalidPostcodeEntered(): PostCodeEvent = ShowLocationErrorDialog

        fun keywordSelected(keyword: String, postCodeViewData: PostCodeViewData): PostCodeEvent =
            PostCodeSelected(keyword, postCodeViewData)

        fun categorySelected(category: RefinementResultItemDataView.CategoryDataView): PostCodeEvent =
            CategorySelected(category)
    }
}
