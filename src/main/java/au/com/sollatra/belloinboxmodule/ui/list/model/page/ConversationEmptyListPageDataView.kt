/*
 * Describes the page data for an empty conversation list, with heading, subheading, paragraph and
 * an optional action, and is Serializable.
 */
package au.com.sollatra.belloinboxmodule.ui.list.model.page

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.belloinboxmodule.ui.list.model.common.PageDataView

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

/**
 * pageType and sectionType both default to "empty-conversation-list", but only pageType overrides
 * PageDataView; subHeading and paragraph can still change after construction.
 */
@Instrumented
data class ConversationEmptyListPageDataView(
    override var pageType: String? = "empty-conversation-list",
    val sectionType: String? = "empty-conversation-list",
    val heading: String? = null,
    var subHeading: String? = null,
    var paragraph: String? = null,
    val action: ActionViewData? = null,
) : PageDataView(), Serializable
