/*
 * Holds the slots, action and styling of a patterns card, defaulting to the stock card type and a
 * small border radius.
 */
package com.sollatra.torq_android_shared.widget.patterns_card

import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.utils.translate.SizeTranslate
import com.sollatra.torq_android_shared.widget.ChildSelection
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class TQPatternsCardViewData(
    override val type: String?,
    val patternsType: TQPatternsCardType? = TQPatternsCardType.STOCK_CARD,
    val bannerViewData: TQTypeBase? = null,
    val head: TQTypeBase? = null,
    val hero: TQTypeBase? = null,
    val centreAdornment: TQTypeBase? = null,
    val foot: TQTypeBase? = null,
    val body: TQTypeBase? = null,
    val adornment: TQTypeBase? = null,
    val action: TQActionViewData? = null,
    private val withImagePadding: Boolean = false,
    val backgroundColor: String? = null,
    val direction: HashMap<String, String>? = null,
    val end: TQTypeBase? = null,
    val start: TQTypeBase? = null,
    val borderRadius: SizeTranslate? = SizeTranslate.SMALL,
    var screenWidthPercent: String? = null,
    var height: Float? = null,
    val withBorder: Boolean = false,
    val widthAllocation: HashMap<String, String>? = null
) : TQTypeBase(type) {

    /**
     * Lists the view-data slots in a fixed order (banner, head, hero, centre adornment, foot,
     * body, adornment, end, start) and drops null ones; action and the styling values are not
     * included. A card with every slot null yields Many of an empty list, not null.
     */
    override val childSelection: ChildSelection
        get() = ChildSelection.Many(
            listOfNotNull(
                bannerViewData,
                head,
                hero,
                centreAdornment,
                foot,
                body,
                adornment,
                end,
                start
            )
        )
}
