/*
 * Describes a media gallery section: its photos and videos, their upper limits, tooltip sections,
 * error messages and a submit key. Only the section type and the imperfection flag can change
 * after construction. Several texts and identifiers are private, so only this class can read them.
 */
package au.com.sollatra.globalsellmodule.domain.entity.section

import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.CloseTooltipButtonViewData
import au.com.sollatra.globalsellmodule.domain.entity.ErrorMessagesItemViewData
import au.com.sollatra.globalsellmodule.domain.entity.control.NextControlViewData
import au.com.sollatra.ugvmodule.photo.ui.viewcomponent.showphoto.model.MediaItemViewData

/**
 * Being open, subclasses may extend it, but they cannot reach the private constructor values.
 */
open class MainGallerySectionViewData(
    override var sectionType: String?,
    override val isFormSection: Boolean,
    private val type: String?,
    private val advertId: String?,
    private val title: String?,
    private val videoTitleText: String?,
    val videoPositionText: String?,
    val tooltipTitle: SectionViewData?,
    val tooltipText: SectionViewData?,
    val closeTooltipButton: CloseTooltipButtonViewData?,
    val freeAdVideoTooltipTitle: SectionViewData?,
    val errors: List<ErrorMessagesItemViewData>?,
    private val rotateImageUrl: String?,
    val photosRequiredMessage: String?,
    val media: List<MediaItemViewData>?,
    val maxPhotos: Int?,
    val maxVideos: Int?,
    private val addPhotosText: String?,
    private val addVideoText: String?,
    private val hideVideoTooltip: String?,
    val submitKey: String?,
    private val nextControl: NextControlViewData?
) : SectionViewData() {
    /**
     * Starts false and is not a constructor parameter, so callers must set it after building the
     * section.
     */
    var isImperfectionGallery: Boolean = false
}
