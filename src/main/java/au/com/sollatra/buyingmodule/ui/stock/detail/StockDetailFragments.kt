package au.com.sollatra.buyingmodule.ui.stock.detail

import android.os.Bundle

/**
 * The listing detail opened by its item url (item-details actions and deep links,
 * NavigationActionManagerKt): StockDetailFragment loads by the url when it has no network id.
 */
fun newStockDetailFragment(detailsUrl: String): StockDetailFragment =
    StockDetailFragment().apply {
        arguments = Bundle().apply { putString("detailsUrlParams", detailsUrl) }
    }

/**
 * The listing detail opened by its network id (StockDetailActivity); the silo stays the
 * fragment's default, "stock".
 */
fun newInstance(networkId: String): StockDetailFragment =
    StockDetailFragment().apply {
        arguments = Bundle().apply { putString("networkId", networkId) }
    }
