package au.com.sollatra.basemodule.common.viewdata.tabbedlist.sections.comments

import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import com.newrelic.agent.android.instrumentation.Instrumented

/** The seller's comments: a title over the comment text. */
@Instrumented
open class CommentsSectionVD(
    val title: String? = null,
    val comments: String? = null,
) : SectionViewData() {
    override var sectionType: String? = "comments"
}
