/*
 * Holds one price range entry as a section, with its range text, price, symbol, action text and a
 * selection flag. Every setter is private, and isSelected has no public getter. Equality, hashing
 * and toString all cover the same five fields.
 */
package au.com.sollatra.globalsellmodule.domain.entity.viewComponent

import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class PriceRange : SectionViewData() {


    var priceRange: String? = null
        private set
    var price: String? = null
        private set
    private var isSelected: Boolean = false
    var symbol: String? = null
        private set
    var actionText: String? = null
        private set

    override fun equals(other: Any?): Boolean {

        if (this === other) return true
        // PriceRange is not open, so this check admits only exact PriceRange instances.
        if (other !is PriceRange) return false

        val rsPriceRange = other as PriceRange

        return (priceRange == rsPriceRange.priceRange
                && price == rsPriceRange.price
                && isSelected == rsPriceRange.isSelected
                && symbol == rsPriceRange.symbol
                && actionText == rsPriceRange.actionText)
    }

    override fun hashCode(): Int {

        // The hash starts from priceRange, or 0 when it is null. Each later field is folded in as
        // 31 * result + its hash, following the fields equals compares, so equal objects hash
        // alike.
        var result = priceRange?.hashCode() ?: 0
        result = 31 * result + (price?.hashCode() ?: 0)
        result = 31 * result + isSelected.hashCode()
        result = 31 * result + (symbol?.hashCode() ?: 0)
        result = 31 * result + (actionText?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PriceRange(priceRange=$priceRange, price=$price, isSelected=$isSelected, symbol=$symbol, actionText=$actionText)"
    }
}
