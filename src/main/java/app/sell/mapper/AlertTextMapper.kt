/*
 * Converts alert data to view data. It maps the icon section through the section mapper and copies
 * the title, subtitle and link fields. After construction it attaches a Compose component built
 * from the mapped icon's component and the view data's background color.
 */
package app.sell.mapper

import au.com.sollatra.basemodule.compose.domain.model.components.TextIconComponentVD
import au.com.sollatra.globalsellmodule.data.entity.section.AlertTextData
import au.com.sollatra.globalsellmodule.domain.entity.component.AlertTextComponentVD
import au.com.sollatra.globalsellmodule.domain.entity.section.AlertTextViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import globalsell.mapping.SectionViewMapper
import mapper.ViewDataMapper

@Instrumented
class AlertTextMapper(private val sectionMapper: SectionViewMapper) :
    ViewDataMapper<AlertTextViewData?, AlertTextData?> {
    override fun executeMapping(type: AlertTextData?): AlertTextViewData? {
        return type?.let { item ->
            AlertTextViewData(
                item.title,
                sectionMapper.executeMapping(item.iconSection),
                item.subtitle,
                item.linkText,
                item.linkUrl
            ).apply {
                // The safe cast yields null when the icon is absent or its component is not a
                // TextIconComponentVD, so a mismatched icon leaves textIcon empty instead of
                // throwing a cast error.
                this.composeComponentVD = AlertTextComponentVD(textIcon = this.textIcon?.composeComponentVD as? TextIconComponentVD, backgroundColorString = this.backgroundColor)
            }
        }
    }
}
