/*
 * Converts notification data to seller notification view data. The header and footer go through
 * the section mapper, the control goes through the base control mapper, and the message is copied.
 * Null input returns null. Null parts are still handed to their mappers, whose own rules decide
 * the result.
 */
package app.sell.mapper

import au.com.sollatra.basemodule.util.DataMapper
import au.com.sollatra.globalsellmodule.data.entity.NotificationData
import au.com.sollatra.globalsellmodule.domain.entity.SellerNotificationViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import globalsell.mapping.SectionViewMapper
import globalsell.control.BaseControlMapper

@Instrumented
class SellerNotificationMapper(
    private val sectionMapper: SectionViewMapper,
    private val baseControlMapper: BaseControlMapper
) : DataMapper<SellerNotificationViewData?, NotificationData?> {
    override fun executeMapping(type: NotificationData?): SellerNotificationViewData? {
        return type?.run {
            SellerNotificationViewData(
                header = sectionMapper.executeMapping(this.header),
                footer = sectionMapper.executeMapping(this.footer),
                control = baseControlMapper.executeMapping(this.control),
                message = this.message
            )
        }
    }
}
