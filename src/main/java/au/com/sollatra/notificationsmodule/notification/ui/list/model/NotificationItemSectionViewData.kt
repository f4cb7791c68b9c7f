/*
 * Carries the data for one notification entry in a section list: badge, title, subtitle, footer,
 * image URL, message type, and the view, read and delete actions. Only viewAction and id are
 * readable from outside.
 */
package au.com.sollatra.notificationsmodule.notification.ui.list.model

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.common.viewdata.badges.BadgesVD
import au.com.sollatra.basemodule.util.isNotNullOrFalse
import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class NotificationItemSectionViewData(
    private val badge: BadgesVD? = null,
    private val footer: String? = null,
    private val readAction: ActionViewData? = null,
    private val subtitle: String? = null,
    private val imageUrl: String? = null,
    val viewAction: ActionViewData? = null,
    isRead: Boolean? = null,
    val id: String? = null,
    private val title: String? = null,
    private val messageType: String? = null,
    private val deleteAction: ActionViewData? = null,
    private var isAppInForeground: Boolean? = true
) : SectionViewData() {
    private var isRead: Boolean
    private var isEnabled: Boolean

    /**
     * The nullable isRead argument is reduced to a plain Boolean by isNotNullOrFalse, and every
     * instance starts enabled.
     */
    init {
        this.isRead = isRead.isNotNullOrFalse()
        this.isEnabled = true
    }
}
