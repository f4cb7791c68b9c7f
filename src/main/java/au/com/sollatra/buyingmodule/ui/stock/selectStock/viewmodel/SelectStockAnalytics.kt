package au.com.sollatra.buyingmodule.ui.stock.selectStock.viewmodel

import au.com.sollatra.basemodule.analytics.events.AnalyticsEvent

/**
 * The analytics state of the select screens: the analytics event of the page shown (its area,
 * tracking name, location) and the stock event of the last answer.
 */
class SelectStockAnalyticsRepository {

    var analyticsEvent: AnalyticsEvent? = null

    var lastStockEvent: AnalyticsEvent? = null
        private set

    fun setStockEvent(event: AnalyticsEvent?) {
        lastStockEvent = event
    }
}

private val selectStockAnalytics = SelectStockAnalyticsRepository()

/** The select screens' analytics state, one for the app's run. */
internal fun analyticsRepository(): SelectStockAnalyticsRepository = selectStockAnalytics
