/*
 * Holds detail-screen state in mutable fields with defaults: share, save and enquiry flags,
 * gallery size starting at zero, and an empty photo URL list.
 */
package au.com.sollatra.buyingmodule.ui.stock.detail.viewmodel

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class DetailSaveInstanceData(
    var showEnquiries: Boolean = false,
    var galleryHeight: Int = 0,
    var galleryWidth: Int = 0,
    var showItemShared: Boolean = false,
    var showItemSaved: Boolean = false,
    var isSaved: Boolean = false,
    var isItemSavedItemPressed: Boolean = false,
    var mediaPhotosUrls: ArrayList<String>? = arrayListOf()
)
