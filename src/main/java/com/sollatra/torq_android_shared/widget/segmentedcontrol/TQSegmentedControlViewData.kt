/*
 * Configures a segmented-control form field with its segments, one shared action, a width and an
 * initially selected index. Each instance gets a fresh random id unless one is given.
 */
package com.sollatra.torq_android_shared.widget.segmentedcontrol

import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.utils.emptyString
import com.sollatra.torq_android_shared.widget.SizeType
import com.sollatra.torq_android_shared.widget.TQFormTypeBase
import java.util.UUID

data class TQSegmentedControlViewData(
    override val type: String? = "SegmentedControl",
    override var id: String = UUID.randomUUID().toString(),
    override val fieldId: String? = null,
    override var value: String = String.emptyString(),
    private val action: TQActionViewData? = null,
    private val segments: List<TQSegmentItemViewData> = emptyList(),
    private val width: SizeType = SizeType.FULL,
    private val indexFirstSelect: Int = 0,
) : TQFormTypeBase(type) {

    fun getAction(): TQActionViewData? {
        return action
    }

    fun getIndexFirstSelect(): Int {
        return indexFirstSelect
    }

    fun getSegments(): List<TQSegmentItemViewData> {
        return segments
    }

    fun getWidth(): SizeType {
        return width
    }
}
