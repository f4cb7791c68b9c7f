/*
 * Turns a carousel API model into carousel view data. Each child goes to the card mapper, the
 * patterns mapper or a settable child mapper, chosen by its runtime type. The child mapper is
 * stored in a field and passed to both injected mappers at the start of every conversion, so
 * setChildMapper must be called before toCarouselViewData; until then, other child kinds and the
 * heading item map to null.
 */
package app.carousel.mapper

import app.mapper.card.CardMapper
import app.viewmapper.ChildDataMapper
import com.sollatra.torq_android_shared.api.model.TQCardData
import com.sollatra.torq_android_shared.api.model.TQCarouselData
import com.sollatra.torq_android_shared.api.model.TQPatternsCardData
import com.sollatra.torq_android_shared.utils.dictionary.TypographyDictionary
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.carousel.TQCarouselViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import patterns.card.mapper.PatternsCardViewDataMapper
import java.util.UUID

@Instrumented
class CarouselViewDataMapper(
        private val cardsMapper: CardMapper,
        private val patternsMapper: PatternsCardViewDataMapper,
) {

    /**
     * Stays null until setChildMapper is called. While it is null, the else-branch children are
     * dropped and headingItem maps to null.
     */
    private var childMapper: ChildDataMapper? = null

    fun toCarouselViewData(data: TQCarouselData?): TQCarouselViewData? {
        cardsMapper.setChildMapper(childMapper)
        patternsMapper.setTypeMapper(childMapper)
        return data?.run {
            val type = type
            val string = heading
            // A missing id is replaced by a random UUID string, so converting the same id-less
            // data twice gives two different ids.
            val string2 = id ?: UUID.randomUUID().toString()
            val textVariants = TypographyDictionary.fromToken(headingVariant) ?: TypographyDictionary.BODY_DEFAULT
            // Null values are removed before the copy into a HashMap, so the non-null assertion
            // holds. For example, {a=2, b=null} becomes {a=2}, and a null map stays null.
            val int = numberOfItems?.filterValues { it != null }?.mapValuesTo(HashMap()) { it.value!! }
            // Children that map to null are left out, so cardList can be shorter than
            // childrenList.
            val arrayList: ArrayList<TQTypeBase>? = childrenList?.mapNotNullTo(ArrayList()) {
                when (it) {
                    is TQCardData -> {
                        // Receives the carousel's own id, which may be null, not the UUID fallback
                        // held in string2.
                        cardsMapper.setScreenId(id)
                        cardsMapper.map(it)
                    }
                    is TQPatternsCardData -> patternsMapper.toViewData(it)
                    else -> childMapper?.mapChild(it)
                }
            }
            val boolean = isCenteredMode
            val boolean2 = isLoop
            val headingItem = headingItem
            val childViewItem = childMapper?.mapChild(headingItem)

            TQCarouselViewData(
                    type = type,
                    id = string2,
                    header = string,
                    headingVariant = textVariants,
                    headingItem = childViewItem,
                    numberOfItems = int,
                    cardList = arrayList,
                    centeredMode = boolean,
                    loop = boolean2
            )
        }
    }

    fun setChildMapper(mapper: ChildDataMapper?) {
        childMapper = mapper
    }
}
