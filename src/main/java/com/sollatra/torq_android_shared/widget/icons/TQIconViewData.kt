/*
 * Carries what an icon needs to draw: its source, size string, variant, color, background set and
 * an optional drawable size. The type, which defaults to "Icon", is passed up to
 * TQIconBaseViewData.
 */
package com.sollatra.torq_android_shared.widget.icons

import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.widget.ChildSelection
import com.sollatra.torq_android_shared.widget.TQIconBaseViewData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class TQIconViewData(
    override var type: String? = "Icon",
    override val source: String? = null,
    override var size: String? = null,
    var variant: IconsVariant = IconsVariant.NORMAL,
    var color: String? = null,
    var colorBackgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    var drawableSize: TQIconDrawableSize? = null,
) : TQIconBaseViewData(type) {
    /**
     * Always null, since this class has no child view to select.
     */
    override val childSelection: ChildSelection?
        get() = null
}
