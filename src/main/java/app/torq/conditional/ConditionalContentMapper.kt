/*
 * Converts conditional-content API data into view data, handing validations, the action and the
 * yes and no branch content to other mappers. The child mapper comes through setManagerMapper
 * rather than the constructor and must be set before mapping non-null input, or require throws;
 * null input returns null without that check.
 */
package app.torq.conditional

import java.util.UUID
import com.sollatra.torq_android_shared.api.model.TQConditionalContentData
import com.sollatra.torq_android_shared.widget.conditionalcontent.TQConditionalContentControlType
import com.sollatra.torq_android_shared.widget.conditionalcontent.TQConditionalContentViewData
import app.torqactions.ActionViewDataMapper
import app.viewmapper.ChildDataMapper
import app.viewmapper.ValidationMapper

internal class ConditionalContentMapper(
    private val actionMapper: ActionViewDataMapper,
    private val validationMapper: ValidationMapper
) {
    private var managerMapper: ChildDataMapper? = null

    fun mapConditionalContent(conditionalContent: TQConditionalContentData?): TQConditionalContentViewData? {
        return conditionalContent?.let {
            require(managerMapper != null) {
                "managerMapper must be set before calling executeMapping"
            }
            TQConditionalContentViewData(
                id = it.id ?: UUID.randomUUID().toString(),
                type = it.type,
                validations = it.validations?.mapNotNull { validationMapper.mapValidation(it) },
                label = it.label,
                controlType = TQConditionalContentControlType.findById(it.controlType),
                yesLabel = it.yesLabel,
                noLabel = it.noLabel,
                yesContent = managerMapper?.mapChild(it.yesContent),
                noContent = managerMapper?.mapChild(it.noContent),
                responsiveSpacing = it.responsiveSpacing,
                value = it.value.orEmpty(),
                trackableValueId = it.trackableValueId,
                action = actionMapper.mapAction(it.action)
            )
        }
    }

    fun setManagerMapper(m: ChildDataMapper?) {
        this.managerMapper = m
    }
}
