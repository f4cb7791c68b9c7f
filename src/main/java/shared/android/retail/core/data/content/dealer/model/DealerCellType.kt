package shared.android.retail.core.data.content.dealer.model

/** How a dealer cell asks: for a quote (drawn on grey, padded) or for an enquiry (drawn on white, flush). */
enum class DealerCellType {
    DEALER_CELL_QUOTE,
    DEALER_CELL_ENQUIRE
}
