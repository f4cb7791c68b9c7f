/*
 * Serializable bundle for one partial: its content node, optional top and bottom bars, a required
 * id and a changeable title.
 */
package com.sollatra.torq_android_shared.widget

import com.sollatra.torq_android_shared.widget.navigationbar.TQNavigationBarViewData
import java.io.Serializable

class TQPartialViewData (
    val topNavBar: TQNavigationBarViewData? = null,
    val content: TQTypeBase,
    val bottomNavBar: TQNavigationBarViewData? = null,
    val partialId: String,
    var title: String? = null
) : Serializable {
    /**
     * Set after construction rather than passed in, so it starts as null.
     */
    var pushNavBar: TQNavigationBarViewData? = null
}
