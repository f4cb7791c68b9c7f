package com.sollatra.torq_android_shared.widget.slider

import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.widget.ChildSelection
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.text.TQTextViewData

/**
 * A slider refinement: its heading, the options it steps through, the value chosen, the variant
 * (one thumb, a range, or the body-default style), which labels and markers show, and the action
 * sent when the value changes.
 */
class TQSliderViewData(
    override var type: String? = "Slider",
    val options: List<SliderOption>? = null,
    val heading: TQTextViewData? = null,
    val value: String? = null,
    val variant: SliderVariant = SliderVariant.NORMAL,
    val showLabel: Boolean? = null,
    val showRangeLabel: Boolean? = null,
    val showMarker: Boolean? = null,
    val onValueChangedAction: TQActionViewData? = null
) : TQTypeBase(type) {

    /** The steps as the widget reads them: the options, their index range and the stops between. */
    val labels: List<SliderOption>? get() = options
    val range: Pair<Float, Float> get() = 0f to ((options?.size ?: 2) - 1).coerceAtLeast(1).toFloat()
    val steps: Int get() = ((options?.size ?: 2) - 2).coerceAtLeast(0)
    val label: TQTextViewData? get() = heading
    val action: TQActionViewData? get() = onValueChangedAction
    /** Steps are option indexes, shown whole with no unit; the page sends no text around the value. */
    val isInteger: Boolean get() = true
    val suffix: String get() = ""
    val valueLabel: Pair<String, String>? get() = null

    /** The heading, when there is one. */
    override val childSelection: ChildSelection?
        get() = heading?.let { ChildSelection.One(it) }
}

/** One step of a slider: the label shown and the value sent. */
data class SliderOption(
    val label: String? = null,
    val value: String? = null
) : java.io.Serializable

/** How a slider is drawn, by the variant the page names. */
enum class SliderVariant(val id: String) {
    NORMAL("normal"),
    RANGE("range"),
    BODY_DEFAULT("body-default");

    companion object {
        /** The variant a page names; a missing or unknown one is NORMAL. */
        fun parse(value: String?): SliderVariant = entries.firstOrNull { it.id == value } ?: NORMAL
    }
}
