package au.com.sollatra.buyingmodule.ui.stock.listing.adapter

/** The paging state of the results list: a next page loading, or none. */
enum class LoadingState {
    LOADING,
    IDLE
}
