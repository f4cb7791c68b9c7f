/*
 * Turns nullable checkbox-card API data into view data, handing the nested child to a
 * ChildDataMapper that is assigned to the mapper after construction instead of being passed in.
 */
package app.viewmapper

import java.util.UUID
import com.sollatra.torq_android_shared.api.model.TQCheckboxCardData
import com.sollatra.torq_android_shared.utils.isTruthy
import com.sollatra.torq_android_shared.utils.translate.SizeTranslate
import com.sollatra.torq_android_shared.widget.checkboxcard.TQCheckboxCardViewData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class CheckboxCardMapper {
    /**
     * While this is null, every card's child maps to null, so set it before calling
     * mapCheckboxCard.
     */
    var typeMapper: ChildDataMapper? = null

    fun mapCheckboxCard(checkboxCardData: TQCheckboxCardData?): TQCheckboxCardViewData? {
        return checkboxCardData?.let {
            // A missing id becomes a fresh random UUID on each call and a missing size becomes
            // LARGE. The value is reduced to its truthiness and stored twice: as text and as
            // isSelected.
            TQCheckboxCardViewData(
                type = it.type,
                id = it.id ?: UUID.randomUUID().toString(),
                size = it.size ?: SizeTranslate.LARGE,
                value = it.value.isTruthy().toString(),
                isSelected = it.value.isTruthy(),
                width = it.width,
                postBack = it.postBack,
                child = typeMapper?.mapChild(it.child),
            )
        }
    }
}
