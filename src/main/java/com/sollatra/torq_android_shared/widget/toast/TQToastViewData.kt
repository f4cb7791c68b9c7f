/*
 * Describes one toast: label, close-control flag, optional size and button, and icon kind;
 * equality covers every constructor property.
 */
package com.sollatra.torq_android_shared.widget.toast

import com.sollatra.torq_android_shared.utils.translate.SizeTranslate
import com.sollatra.torq_android_shared.widget.ChildSelection
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.button.TQButtonViewData

data class TQToastViewData(
    override var type: String? = "Toast",
    override val fieldId: String? = null,
    val label: String,
    val showClose: Boolean = false,
    val size: SizeTranslate? = null,
    val icon: TQToastIconsEnum = TQToastIconsEnum.DEFAULT,
    val buttonVD: TQButtonViewData? = null,
) : TQTypeBase(type) {

    /**
     * Always null, so buttonVD is not exposed through childSelection.
     */
    override val childSelection: ChildSelection? get() = null
}
