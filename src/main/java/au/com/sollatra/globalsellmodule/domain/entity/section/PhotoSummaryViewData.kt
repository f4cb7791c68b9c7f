package au.com.sollatra.globalsellmodule.domain.entity.section

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import au.com.sollatra.ugvmodule.photo.ui.viewcomponent.showphoto.model.MediaItemViewData

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The photos part of an ad on its summary page: status, the media so far (and as image/video sections in components), how many more can be added, and the action that adds them.
 */
@Instrumented
open class PhotoSummaryViewData(
    override var sectionType: String? = null,
    val title: String? = null,
    val subtitles: List<String>? = null,
    var status: String? = null,
    val isEnabled: Boolean? = null,
    val actionUrl: String? = null,
    val secondActionLabel: String? = null,
    val components: List<Any>? = null,
    val actionViewData: ActionViewData? = null,
    val postedDateText: String? = null,
    val maxPhotosText: String? = null,
    val media: List<MediaItemViewData?>? = null,
    val maxNumberOfPhotos: Int? = null,
    val actionLabel: String? = null,
    val linkText: String? = null,
    val networkId: String? = null
) : SectionViewData()
