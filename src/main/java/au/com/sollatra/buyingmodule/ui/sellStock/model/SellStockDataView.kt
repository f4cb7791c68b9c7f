/*
 * Bundles an optional title, button list and tracking data into one Java-serializable value.
 */
package au.com.sollatra.buyingmodule.ui.sellStock.model

import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.buyingmodule.ui.base.model.common.button.ButtonViewData
import java.io.Serializable

/**
 * Every property is private, so only this class can read them, though generated equals and
 * hashCode still compare them.
 */
data class SellStockDataView(
    private val title: String?,
    private val buttons: List<ButtonViewData>?,
    private val trackingDataView: TrackingViewData?
) : Serializable
