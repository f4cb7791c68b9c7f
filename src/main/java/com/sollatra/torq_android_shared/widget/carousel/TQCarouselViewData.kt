/*
 * Holds the display data for a carousel widget: an optional header with its typography, an
 * optional heading item, a list of cards and layout flags. Its child selection lists the heading
 * item first, then the cards.
 */
package com.sollatra.torq_android_shared.widget.carousel

import com.sollatra.torq_android_shared.utils.dictionary.TypographyDictionary
import com.sollatra.torq_android_shared.utils.translate.SizeTranslate
import com.sollatra.torq_android_shared.widget.ChildSelection
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.UUID

@Instrumented
data class TQCarouselViewData(
    override val type: String? = "Carousel",
    override var id: String = UUID.randomUUID().toString(),
    val header: String? = null,
    val headingVariant: TypographyDictionary = TypographyDictionary.BODY_DEFAULT,
    val headingItem: TQTypeBase? = null,
    val numberOfItems: HashMap<String, Float>? = HashMap(),
    val cardList: List<TQTypeBase>? = emptyList(),
    private val border: SizeTranslate = SizeTranslate.SMALL,
    val centeredMode: Boolean = false,
    private val loop: Boolean = false,
) : TQTypeBase(type) {


    override val childSelection: ChildSelection.Many
        get() {
            // The heading item, if any, comes before the cards
            val nonNullChildren = listOfNotNull(headingItem) + (cardList ?: emptyList())

            // With no heading item and a null cardList this wraps an empty list, never null.
            return ChildSelection.Many(nonNullChildren)
        }
}
