package au.com.sollatra.ugvmodule.section.youtube.model

import au.com.sollatra.basemodule.analytics.events.AnalyticsEvent
import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData

/**
 * A YouTube video section: the video's id, whether it opens in full screen, and the event tracked
 * when the member takes it full screen.
 */
open class YoutubeSectionViewData(
    override var sectionType: String? = null,
    var youtubeId: String? = null,
    var fullScreen: Boolean? = null,
    var analyticsEvent: AnalyticsEvent? = null
) : SectionViewData()
