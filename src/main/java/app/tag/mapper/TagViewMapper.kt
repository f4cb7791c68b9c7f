/*
 * Turns API tag data into tag view data. Actions are converted by the optional
 * ActionViewDataMapper, and state, variant and size go through their own lookup helpers.
 */
package app.tag.mapper

import com.sollatra.torq_android_shared.api.model.TQTagData
import com.sollatra.torq_android_shared.utils.translate.SizeTranslate
import com.sollatra.torq_android_shared.widget.tag.TQTagViewData
import com.sollatra.torq_android_shared.widget.tag.TagState
import com.sollatra.torq_android_shared.widget.tag.TagVariant
import com.newrelic.agent.android.instrumentation.Instrumented
import app.torqactions.ActionViewDataMapper

@Instrumented
class TagViewMapper(private val actionMapper: ActionViewDataMapper?) {
    /**
     * Null data yields null. With no action mapper, both action and clearAction are null whatever
     * the data holds.
     */
    fun map(data: TQTagData?): TQTagViewData? {
        data ?: return null

        return TQTagViewData(
            type = data.type,
            label = data.label,
            action = actionMapper?.mapAction(data.action),
            clearAction = actionMapper?.mapAction(data.clearAction),
            state = TagState.findOrDefault(data.state),
            variant = TagVariant.findById(data.variant),
            size = SizeTranslate.fromValue(data.size),
        )
    }
}
