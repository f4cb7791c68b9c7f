package au.com.sollatra.globalsellmodule.domain.entity.section

import au.com.sollatra.basemodule.compose.domain.model.components.ComposeFormSectionVD
import au.com.sollatra.globalsellmodule.domain.entity.control.ImageControlViewData

/**
 * The view data which represents an image selector [ComposeFormSectionVD].
 */
class ImageSelectorControlViewData(
    val optionsList: List<ImageControlViewData>?
) : ComposeFormSectionVD()
